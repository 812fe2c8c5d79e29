/*
 * Copies a list of favourites into Realm as new managed objects inside a write transaction.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.childProfile.DBFavourite
import de.cyvivan.medienhub.ui.model.childProfile.Favourite

import io.realm.Realm

internal class DbRepositoryInsertOrUpdateFavoritesClosure(private val favourites: List<Favourite>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // A null type is saved as a null content name.
        realm.copyToRealm(favourites.map { DBFavourite(it.id, it.assetId, it.childProfileId, it.type?.contentName) })
    }
}
