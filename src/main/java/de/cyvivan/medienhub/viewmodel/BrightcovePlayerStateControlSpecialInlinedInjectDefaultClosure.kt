/*
 * Deferred supplier of UserLogic that resolves it from the Koin instance of the given component,
 * using the stored optional qualifier and parameters.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.logic.UserLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcovePlayerStateControlSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<UserLogic> {

    override fun invoke(): UserLogic {
        // Koin throws if no matching UserLogic definition exists; a null qualifier selects the
        // unqualified one.
        return component.getKoin().get(qualifier, parameters)
    }
}
