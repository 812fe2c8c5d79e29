/*
 * Supplies a Context by taking it from the View resolved in the same scope, so resolving Context
 * fails unless a View definition is reachable there.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import android.content.Context
import android.view.View
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoreCoreModuleClosure1x1 : (Scope, DefinitionParameters) -> Context {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): Context =
        scope.get<View>().context
}
