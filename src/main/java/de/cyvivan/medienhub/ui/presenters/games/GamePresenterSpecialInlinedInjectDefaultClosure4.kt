/*
 * Resolves MediaLogic from the Koin root scope whenever it is invoked, using the stored qualifier
 * and optional parameter definition.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.logic.MediaLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GamePresenterSpecialInlinedInjectDefaultClosure4(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MediaLogic {
    override operator fun invoke(): MediaLogic {
        // Parameters, if given, reach the definition only at resolve time, not when this object is
        // built.
        return component.getKoin()._scopeRegistry.rootScope.get(MediaLogic::class, qualifier, parameters)
    }
}
