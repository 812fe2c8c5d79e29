/*
 * Returns the MainCoroutineScope registered in Koin, fetching it from the root scope with the
 * stored qualifier and parameters at each call.
 */
package tv.zenvotor.smartclientandroid.lib

import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SxSequencerSpecialInlinedInjectClosure3(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?)  : () -> MainCoroutineScope {
    override operator fun invoke(): MainCoroutineScope {
        // The lookup always goes through the root scope, not a scope tied to thisInject.
        val koin = thisInject.getKoin()
        val rootScope = koin._scopeRegistry.rootScope
        return rootScope.get<MainCoroutineScope>(
            qualifier = qualifier,
            parameters = parameters
        )
    }

}
