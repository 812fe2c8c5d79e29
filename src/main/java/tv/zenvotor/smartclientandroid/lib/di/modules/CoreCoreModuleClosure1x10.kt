/*
 * Exposes the scope's WebViewController as a CoreCommandDispatcher, so both types resolve to the
 * same object. The cast throws ClassCastException if the resolved controller does not implement
 * CoreCommandDispatcher.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.CoreCommandDispatcher
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.WebViewController

internal object CoreCoreModuleClosure1x10 : (Scope, DefinitionParameters) -> CoreCommandDispatcher {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): CoreCommandDispatcher = scope.get<WebViewController>() as CoreCommandDispatcher
}
