/*
 * Deferred supplier of MediaLogic. Each invoke resolves it from the component's Koin instance with
 * the stored optional qualifier.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.logic.MediaLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcovePlayerStateControlSpecialInlinedInjectDefaultClosure6(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MediaLogic> {

    override fun invoke(): MediaLogic {
        // Parameters, if non-null, reach the MediaLogic definition; a missing definition makes
        // Koin throw here.
        return component.getKoin().get(qualifier, parameters)
    }
}
