/*
 * Resolves MainCoroutineScope from the Koin root scope of the given component on every invoke,
 * forwarding the optional qualifier and parameter definition; the lookup throws when no matching
 * definition is registered.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WebViewControllerSpecialInlinedInjectClosure2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MainCoroutineScope {

    override fun invoke(): MainCoroutineScope =
        component.getKoin()._scopeRegistry.rootScope
            .get(MainCoroutineScope::class, qualifier, parameters)
}
