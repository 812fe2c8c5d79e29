/*
 * Obtains the InstreamStateMachine from the Koin root scope each time it is called, with the same
 * qualifier and parameters every time.
 */
package tv.zenvotor.smartclientandroid.lib

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import tv.zenvotor.smartclientandroid.lib.instream.InstreamStateMachine

internal class SxSequencerSpecialInlinedInjectClosure6(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?)  : () -> InstreamStateMachine {
    override operator fun invoke(): InstreamStateMachine {
        // Each call reads the root scope afresh from the component's Koin instance rather than
        // keeping a reference.
        val koin = thisInject.getKoin()
        val rootScope = koin._scopeRegistry.rootScope
        return rootScope.get<InstreamStateMachine>(
            qualifier = qualifier,
            parameters = parameters
        )
    }

}
