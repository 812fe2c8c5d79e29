/*
 * Koin definition function that serves the scope's SxInstreamVideoPlayerWrapper wherever an
 * SxVideoPlayerWrapper is requested.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerWrapper

internal object InstreamInstreamModuleClosure1x6 : (Scope, DefinitionParameters) -> SxVideoPlayerWrapper {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SxVideoPlayerWrapper {
        // The cast only widens the type, so callers of the general wrapper get the instream one;
        // definition parameters are ignored.
        return scope.get<SxInstreamVideoPlayerWrapper>() as SxVideoPlayerWrapper
    }
}
