/*
 * Builds a lazy supplier that resolves an AnalyticsLogic from the given Koin component, passing
 * the stored qualifier and parameter factory through on every invoke call.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BrightcovePlayerStateControlSpecialInlinedInjectDefaultClosure8(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) :
    (() -> AnalyticsLogic) {
    override fun invoke(): AnalyticsLogic {
        // The lookup runs anew on each call rather than being cached here.
        return component.get(qualifier, parameters)
    }
}
