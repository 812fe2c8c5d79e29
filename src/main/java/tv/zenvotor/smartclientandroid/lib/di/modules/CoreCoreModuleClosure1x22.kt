/*
 * Builds a ClickThroughHandler from the concrete KoinDi and returns it only as
 * IClickThroughHandler, so callers must resolve the interface type. Resolving ClickThroughHandler
 * directly would not match this factory's declared type.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.ClickThroughHandler
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.IClickThroughHandler

internal object CoreCoreModuleClosure1x22 : (Scope, DefinitionParameters) -> IClickThroughHandler {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): IClickThroughHandler = ClickThroughHandler(scope.get<KoinDi>())
}
