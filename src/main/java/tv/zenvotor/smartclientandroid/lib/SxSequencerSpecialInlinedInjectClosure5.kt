/*
 * Looks up the InstreamPlayerDelegate in the Koin root scope on each invoke, forwarding the
 * qualifier and parameters given at construction unchanged.
 */
package tv.zenvotor.smartclientandroid.lib

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import tv.zenvotor.smartclientandroid.lib.instream.InstreamPlayerDelegate

internal class SxSequencerSpecialInlinedInjectClosure5(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?)  : () -> InstreamPlayerDelegate {
    override operator fun invoke(): InstreamPlayerDelegate {
        val koin = thisInject.getKoin()
        val rootScope = koin._scopeRegistry.rootScope
        // The parameters lambda is handed to Koin as is, and this class never calls it itself.
        return rootScope.get<InstreamPlayerDelegate>(
            qualifier = qualifier,
            parameters = parameters
        )
    }

}
