/*
 * Exposes the scope's SmartCoreFacadeImpl under the SmartCoreFacade interface, so both types
 * resolve through the implementation's definition. The cast throws ClassCastException if the
 * implementation lacks that interface.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SmartCoreFacade
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SmartCoreFacadeImpl

internal object CoreCoreModuleClosure1x3 : (Scope, DefinitionParameters) -> SmartCoreFacade {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SmartCoreFacade =
        scope.get<SmartCoreFacadeImpl>() as SmartCoreFacade
}
