/*
 * Deferred supplier of RecommendationsLogic, resolved from the component's Koin instance on each
 * invoke with the stored optional qualifier and parameters.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.logic.RecommendationsLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcovePlayerStateControlSpecialInlinedInjectDefaultClosure2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<RecommendationsLogic> {

    override fun invoke(): RecommendationsLogic {
        // A null qualifier picks the unqualified definition; Koin throws if none is declared for
        // RecommendationsLogic.
        return component.getKoin().get(qualifier, parameters)
    }
}
