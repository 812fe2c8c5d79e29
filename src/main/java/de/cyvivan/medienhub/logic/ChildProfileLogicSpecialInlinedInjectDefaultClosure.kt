/*
 * Resolves a UserLogic from the Koin container of the given component, using the stored qualifier
 * and parameter definition. Each invoke calls get on the container again.
 */
package de.cyvivan.medienhub.logic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildProfileLogicSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<UserLogic> {
    override fun invoke(): UserLogic {
        return component.getKoin().get(
            UserLogic::class,
            qualifier,
            parameters,
        )
    }
}
