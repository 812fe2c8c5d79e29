/*
 * Builds a ConsentLogic from its single constructor argument, resolved from the scope by type;
 * definition parameters are ignored.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.ConsentLogic

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x5 : Function2<Scope, DefinitionParameters, ConsentLogic> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ConsentLogic(
        scope.get()
    )
}
