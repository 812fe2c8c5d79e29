/*
 * Deferred supplier of ChildProfileLogic, resolved through the Koin instance of the given
 * component only when invoke is called.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.logic.ChildProfileLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcovePlayerStateControlSpecialInlinedInjectDefaultClosure4(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ChildProfileLogic> {

    override fun invoke(): ChildProfileLogic {
        // The stored qualifier and parameters decide which definition is used; Koin throws if none
        // is declared for ChildProfileLogic.
        return component.getKoin().get(qualifier, parameters)
    }
}
