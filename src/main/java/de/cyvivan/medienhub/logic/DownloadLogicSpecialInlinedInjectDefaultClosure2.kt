/*
 * Holds a component, qualifier and parameters and turns them into a deferred function that fetches
 * DataLogic from Koin's root scope each time it is called.
 */
package de.cyvivan.medienhub.logic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Helper class for dependency injection: resolves [DataLogic] from the root scope.
 */
class DownloadLogicSpecialInlinedInjectDefaultClosure2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DataLogic {
    override fun invoke(): DataLogic {
        // The stored parameters are handed to the DataLogic definition at lookup time, and Koin
        // throws if no matching definition is registered.
        return component.getKoin()._scopeRegistry.rootScope.get<DataLogic>(
            clazz = DataLogic::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
