/*
 * Koin definition that resolves whatever is registered under SmartCoreFacadeImpl in this scope and
 * returns it as SmartCoreJsInterface.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SmartCoreFacadeImpl
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SmartCoreJsInterface

/**
 * Defines definition for [SmartCoreJsInterface]
 */
internal object CoreCoreModuleClosure1x4 : Function2<Scope, DefinitionParameters, SmartCoreJsInterface> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SmartCoreJsInterface {
        // The JS interface is served by the facade implementation instance
        val kSmartCoreJsInterface = SmartCoreFacadeImpl::class
        // The lookup goes by runtime class, so a resolved object that does not implement
        // SmartCoreJsInterface makes this cast throw ClassCastException.
        return scope.get<Any?>(kSmartCoreJsInterface) as SmartCoreJsInterface
    }
}
