/*
 * Resolves SmartCoreJsInterface from the Koin root scope of the given component on every invoke,
 * passing the optional qualifier and parameter definition on to the lookup.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WebViewControllerSpecialInlinedInjectClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SmartCoreJsInterface {

    override fun invoke(): SmartCoreJsInterface =
        component.getKoin()._scopeRegistry.rootScope
            .get(SmartCoreJsInterface::class, qualifier, parameters)
}
