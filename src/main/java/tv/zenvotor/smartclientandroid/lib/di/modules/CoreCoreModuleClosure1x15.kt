/*
 * Builds a TimeUpdateDispatcher around the scope's KoinDi. Like EventRequester, it resolves the
 * concrete KoinDi type, so a binding only under IKoinDi would not satisfy it.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.TimeUpdateDispatcher

internal object CoreCoreModuleClosure1x15 : (Scope, DefinitionParameters) -> TimeUpdateDispatcher {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TimeUpdateDispatcher {
        return TimeUpdateDispatcher(scope.get<KoinDi>())
    }
}
