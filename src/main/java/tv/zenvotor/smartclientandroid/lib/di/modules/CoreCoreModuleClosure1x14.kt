/*
 * Creates an EventRequester from the concrete KoinDi rather than IKoinDi, so a binding registered
 * under the KoinDi type itself must exist in the scope.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.EventRequester

internal object CoreCoreModuleClosure1x14 : (Scope, DefinitionParameters) -> EventRequester {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ) = EventRequester(scope.get<KoinDi>())
}
