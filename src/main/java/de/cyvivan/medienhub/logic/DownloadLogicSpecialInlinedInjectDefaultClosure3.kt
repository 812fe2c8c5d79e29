/*
 * Defers resolution of MainLogic, asking Koin's root scope for it on each invocation using the
 * qualifier and parameters given at construction.
 */
package de.cyvivan.medienhub.logic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Helper class for dependency injection: resolves [MainLogic] from the root scope.
 */
class DownloadLogicSpecialInlinedInjectDefaultClosure3(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MainLogic {
    override fun invoke(): MainLogic {
        // Whether repeated calls return one shared MainLogic or new ones depends on how MainLogic
        // is declared in Koin.
        return component.getKoin()._scopeRegistry.rootScope.get<MainLogic>(
            clazz = MainLogic::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
