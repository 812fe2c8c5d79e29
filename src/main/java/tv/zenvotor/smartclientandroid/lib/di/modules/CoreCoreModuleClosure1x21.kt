/*
 * Creates a BrowserHelper bound to the Context resolved from the scope; resolution fails when no
 * Context definition is reachable.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.utils.BrowserHelper

internal object CoreCoreModuleClosure1x21 : (Scope, DefinitionParameters) -> BrowserHelper {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): BrowserHelper {
        return BrowserHelper(scope.get<Context>())
    }
}
