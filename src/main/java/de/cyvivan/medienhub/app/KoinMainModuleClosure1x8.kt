/*
 * Makes a ReportProblemLogic, supplying its one constructor argument through a scope lookup by
 * type; the DefinitionParameters are not read.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.ReportProblemLogic

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x8 : Function2<Scope, DefinitionParameters, ReportProblemLogic> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ReportProblemLogic(
        scope.get()
    )
}
