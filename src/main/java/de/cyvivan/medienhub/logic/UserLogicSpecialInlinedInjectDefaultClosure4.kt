/*
 * Returns an AccountRepository by asking Koin's root scope on every call, so only root-scope
 * definitions are consulted; qualifier and parameters are forwarded unchanged, and a missing
 * definition fails with Koin's resolution exception.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.interactor.repository.AccountRepository
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class UserLogicSpecialInlinedInjectDefaultClosure4(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> AccountRepository {
    override fun invoke(): AccountRepository {
        val koin = thisInject.getKoin()
        return koin._scopeRegistry.rootScope.get(AccountRepository::class, qualifier, parameters)
    }
}
