/*
 * Supplies DataLogic on demand: each invoke resolves it from the component's Koin root scope,
 * forwarding the qualifier and parameter definition given at construction.
 */
package de.cyvivan.medienhub.logic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves DataLogic from the root Koin scope.
class MediaLogicSpecialInlinedInjectDefaultClosure2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DataLogic {

    override fun invoke(): DataLogic = component.getKoin()._scopeRegistry.rootScope.get(
        DataLogic::class,
        qualifier,
        parameters
    )
}
