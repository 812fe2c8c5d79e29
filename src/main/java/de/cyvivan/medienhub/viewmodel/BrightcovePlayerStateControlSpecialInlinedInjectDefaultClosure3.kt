/*
 * Deferred supplier of FavoritesLogic. Nothing is resolved until invoke runs, which then queries
 * the component's Koin instance with the stored qualifier.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.logic.FavoritesLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcovePlayerStateControlSpecialInlinedInjectDefaultClosure3(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FavoritesLogic> {

    override fun invoke(): FavoritesLogic {
        // Parameters, when non-null, are passed to the FavoritesLogic definition; Koin throws if
        // no definition matches.
        return component.getKoin().get(qualifier, parameters)
    }
}
