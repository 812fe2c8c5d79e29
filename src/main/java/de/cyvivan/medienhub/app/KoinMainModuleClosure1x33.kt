/*
 * Creates a RecommendationsLogic from the API repository plus user, child profile, data and main
 * logic resolved through Koin. Building it indirectly requires the DataLogic and UserLogic chains
 * to resolve as well.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.MainLogic
import de.cyvivan.medienhub.logic.RecommendationsLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.networking.IApiRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x33 : Function2<Scope, DefinitionParameters, RecommendationsLogic> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RecommendationsLogic {
        // The five arguments are resolved in the listed order, so the first failing lookup
        // determines which missing definition is reported.
        return RecommendationsLogic(
            scope.get<IApiRepository>(),
            scope.get<UserLogic>(),
            scope.get<ChildProfileLogic>(),
            scope.get<DataLogic>(),
            scope.get<MainLogic>()
        )
    }
}
