/*
 * Creates an ItemMediaFactory wired with favorites, user, data, resource and network logic from
 * the Koin scope, so that media item presenters can be produced from those shared services.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.presenters.items.factories.ItemMediaFactory
import de.cyvivan.medienhub.utils.ResourceProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x30 : Function2<Scope, DefinitionParameters, ItemMediaFactory> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ItemMediaFactory {
        // Each get resolves by type from the same scope. Whether a value is shared or freshly
        // built depends on how that type was registered, not on this call.
        return ItemMediaFactory(
            scope.get<FavoritesLogic>(),
            scope.get<UserLogic>(),
            scope.get<DataLogic>(),
            scope.get<ResourceProvider>(),
            scope.get<NetworkLogic>()
        )
    }
}
