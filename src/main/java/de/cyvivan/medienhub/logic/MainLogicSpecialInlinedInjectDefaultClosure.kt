/*
 * Resolves an AuthRepository from the root scope of the component's Koin instance on each call,
 * passing along the optional qualifier and parameter definition.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.interactor.repository.AuthRepository
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainLogicSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        return component.getKoin()._scopeRegistry.rootScope.get(AuthRepository::class,
            qualifier, parameters)
    }
}
