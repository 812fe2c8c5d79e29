/*
 * Resolves the Android Context from the Koin root scope of the given component on every invoke,
 * with the optional qualifier and parameter definition forwarded unchanged.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.content.Context
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WebViewControllerSpecialInlinedInjectClosure3(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Context {

    override fun invoke(): Context =
        component.getKoin()._scopeRegistry.rootScope
            .get(Context::class, qualifier, parameters)
}
