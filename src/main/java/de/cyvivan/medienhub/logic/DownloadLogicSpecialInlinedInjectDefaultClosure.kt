/*
 * Wraps a Koin lookup of UserLogic in a no-argument function, so the dependency is resolved only
 * when the function is invoked, not when this object is built.
 */
package de.cyvivan.medienhub.logic

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Helper class for dependency injection: resolves [UserLogic] from the root scope.
 */
class DownloadLogicSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserLogic {
    override fun invoke(): UserLogic {
        // Queries the root scope on every call, and a null qualifier selects the unqualified
        // definition.
        return component.getKoin()._scopeRegistry.rootScope.get<UserLogic>(
            clazz = UserLogic::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
