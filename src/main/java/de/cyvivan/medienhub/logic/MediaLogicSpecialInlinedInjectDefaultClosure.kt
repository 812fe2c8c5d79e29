/*
 * Supplies UserLogic on demand: each invoke looks it up in the component's Koin root scope with
 * the stored qualifier and parameters.
 */
package de.cyvivan.medienhub.logic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves UserLogic from the root Koin scope.
class MediaLogicSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserLogic {

    override fun invoke(): UserLogic = component.getKoin()._scopeRegistry.rootScope.get(UserLogic::class, qualifier, parameters)
}
