/*
 * Creates a DataLogic from a Context and five logic or repository dependencies resolved through
 * Koin. DataLogic is in turn consumed by the deep link, recommendation, search and media item
 * definitions.
 */
package de.cyvivan.medienhub.app

import android.content.Context

import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.ImageLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.persistence.IDbRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x29 : Function2<Scope, DefinitionParameters, DataLogic> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DataLogic {
        // Unlike the other definitions, which call androidContext(), the Context here is fetched
        // with a plain get<Context>(). It therefore depends on a Context binding being resolvable
        // by type.
        return DataLogic(
            scope.get<Context>(),
            scope.get<NetworkLogic>(),
            scope.get<IDbRepository>(),
            scope.get<ChildProfileLogic>(),
            scope.get<ImageLogic>(),
            scope.get<IApiRepository>()
        )
    }
}
