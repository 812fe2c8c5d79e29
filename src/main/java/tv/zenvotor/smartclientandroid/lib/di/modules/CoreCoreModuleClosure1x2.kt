/*
 * Constructs SmartCoreFacadeImpl with the scope's IKoinDi. The SmartCoreFacade factory resolves
 * this concrete type and casts it, so the facade interface depends on this definition.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SmartCoreFacadeImpl

internal object CoreCoreModuleClosure1x2 : (Scope, DefinitionParameters) -> SmartCoreFacadeImpl {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SmartCoreFacadeImpl = SmartCoreFacadeImpl(scope.get<IKoinDi>())
}
