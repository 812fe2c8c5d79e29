/*
 * Builds a lazy supplier that resolves a ConfigLogic from the given Koin component, passing the
 * stored qualifier and parameter factory through each time it is invoked.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.logic.ConfigLogic
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BrightcovePlayerStateControlSpecialInlinedInjectDefaultClosure9(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) :
    (() -> ConfigLogic) {
    override fun invoke(): ConfigLogic {
        return component.get(qualifier, parameters)
    }
}
