/*
 * Deferred supplier of NetworkLogic that looks it up in the component's Koin instance with the
 * stored qualifier and parameters.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.logic.NetworkLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcovePlayerStateControlSpecialInlinedInjectDefaultClosure5(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<NetworkLogic> {

    override fun invoke(): NetworkLogic {
        // Koin throws if no NetworkLogic definition matches the qualifier; a null qualifier means
        // the unqualified one.
        return component.getKoin().get(qualifier, parameters)
    }
}
