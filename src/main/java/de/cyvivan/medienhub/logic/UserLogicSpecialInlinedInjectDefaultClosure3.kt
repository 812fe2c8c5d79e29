/*
 * Resolves an AuthRepository from the root scope of the component's Koin instance each time it is
 * invoked; a null qualifier or parameters function selects the default definition without
 * arguments.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.interactor.repository.AuthRepository
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class UserLogicSpecialInlinedInjectDefaultClosure3(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> AuthRepository {
    override fun invoke(): AuthRepository {
        val koin = thisInject.getKoin()
        return koin._scopeRegistry.rootScope.get(AuthRepository::class, qualifier, parameters)
    }
}
