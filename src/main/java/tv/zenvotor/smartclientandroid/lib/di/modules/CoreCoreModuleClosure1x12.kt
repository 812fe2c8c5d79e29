/*
 * Hands out the scope's WebViewController under the EventDispatcher type, sharing one object with
 * the dispatcher and proxy bindings. A controller lacking that interface makes the cast throw
 * ClassCastException.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.EventDispatcher
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.WebViewController

internal object CoreCoreModuleClosure1x12 : (Scope, DefinitionParameters) -> EventDispatcher {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): EventDispatcher = scope.get<WebViewController>() as EventDispatcher
}
