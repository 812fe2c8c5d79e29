/*
 * Resolves SxConfiguration from the Koin root scope of the given component on every invoke,
 * forwarding the optional qualifier and parameters, so each call repeats the lookup instead of
 * caching it.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration

class WebViewControllerSpecialInlinedInjectClosure4(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SxConfiguration {

    override fun invoke(): SxConfiguration =
        component.getKoin()._scopeRegistry.rootScope
            .get(SxConfiguration::class, qualifier, parameters)
}
