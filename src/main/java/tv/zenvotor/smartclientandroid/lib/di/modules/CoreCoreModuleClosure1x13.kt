/*
 * Constructs a new SxAdOverlayContainer on every invocation, passing it the IKoinDi resolved from
 * the scope. Whether callers share one container depends on how the definition using this factory
 * is declared.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxAdOverlayContainer

internal object CoreCoreModuleClosure1x13 : (Scope, DefinitionParameters) -> SxAdOverlayContainer {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SxAdOverlayContainer = SxAdOverlayContainer(scope.get<IKoinDi>())
}
