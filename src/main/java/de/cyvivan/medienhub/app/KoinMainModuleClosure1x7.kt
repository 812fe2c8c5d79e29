/*
 * Constructs a NavigationLogic whose only argument is looked up in the scope by the constructor's
 * parameter type; the parameters stay unused.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.NavigationLogic

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x7 : Function2<Scope, DefinitionParameters, NavigationLogic> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = NavigationLogic(
        scope.get()
    )
}
