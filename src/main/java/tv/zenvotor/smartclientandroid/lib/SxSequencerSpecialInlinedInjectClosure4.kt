/*
 * Fetches the SxInstreamVideoPlayerWrapper from Koin's root scope whenever invoked, so the lookup
 * happens at first use rather than at construction.
 */
package tv.zenvotor.smartclientandroid.lib

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper

internal class SxSequencerSpecialInlinedInjectClosure4(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?)  : () -> SxInstreamVideoPlayerWrapper {
    override operator fun invoke(): SxInstreamVideoPlayerWrapper {
        val koin = thisInject.getKoin()
        val rootScope = koin._scopeRegistry.rootScope
        // Koin throws if no definition matches this type and qualifier, and nothing here catches
        // that.
        return rootScope.get<SxInstreamVideoPlayerWrapper>(
            qualifier = qualifier,
            parameters = parameters
        )
    }

}
