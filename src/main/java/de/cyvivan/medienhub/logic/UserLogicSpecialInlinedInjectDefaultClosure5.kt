/*
 * NetworkLogic provider: invoke fetches the instance from Koin's root scope using the stored
 * qualifier and parameters, repeating the lookup on each call rather than caching it.
 */
package de.cyvivan.medienhub.logic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class UserLogicSpecialInlinedInjectDefaultClosure5(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> NetworkLogic {
    override fun invoke(): NetworkLogic {
        val koin = thisInject.getKoin()
        return koin._scopeRegistry.rootScope.get(NetworkLogic::class, qualifier, parameters)
    }
}
