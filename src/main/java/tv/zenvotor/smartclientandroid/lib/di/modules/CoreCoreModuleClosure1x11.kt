/*
 * Returns the WebViewController resolved from the scope, cast to JavaScriptProxy, so proxy users
 * and controller users hold one instance. If the controller does not implement JavaScriptProxy,
 * resolution throws ClassCastException.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.JavaScriptProxy
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.WebViewController

internal object CoreCoreModuleClosure1x11 : (Scope, DefinitionParameters) -> JavaScriptProxy {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): JavaScriptProxy = scope.get<WebViewController>() as JavaScriptProxy
}
