/*
 * Koin definition function that builds an InstreamStateMachine from the IKoinDi instance resolved
 * in the calling scope, ignoring any definition parameters.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.instream.InstreamStateMachine

internal object InstreamInstreamModuleClosure1x14 : (Scope, DefinitionParameters) -> InstreamStateMachine {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InstreamStateMachine {
        return InstreamStateMachine(scope.get<IKoinDi>())
    }
}
