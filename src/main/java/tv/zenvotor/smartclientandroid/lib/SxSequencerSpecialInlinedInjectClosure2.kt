/*
 * Resolves a DefaultCoroutineScope from the Koin root scope on every invoke, and uses the
 * KoinComponent only to reach its Koin instance.
 */
package tv.zenvotor.smartclientandroid.lib

import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SxSequencerSpecialInlinedInjectClosure2(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?)  : () -> DefaultCoroutineScope {
    override operator fun invoke(): DefaultCoroutineScope {
        val koin = thisInject.getKoin()
        val rootScope = koin._scopeRegistry.rootScope
        // Nothing is cached here, so whether repeated calls return the same scope depends on how
        // its definition is registered.
        return rootScope.get<DefaultCoroutineScope>(
            qualifier = qualifier,
            parameters = parameters
        )
    }

}
