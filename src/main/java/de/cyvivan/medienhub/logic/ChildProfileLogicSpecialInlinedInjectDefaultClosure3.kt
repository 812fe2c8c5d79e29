/*
 * Resolves a MainLogic from the Koin container of the given component, using the stored qualifier
 * and parameter definition. Each invoke calls get on the container again.
 */
package de.cyvivan.medienhub.logic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildProfileLogicSpecialInlinedInjectDefaultClosure3(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<MainLogic> {
    override fun invoke(): MainLogic {
        return component.getKoin().get(
            MainLogic::class,
            qualifier,
            parameters,
        )
    }
}
