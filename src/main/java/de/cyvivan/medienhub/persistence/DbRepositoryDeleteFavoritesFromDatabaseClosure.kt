/*
 * Deletes every DBFavourite whose id appears among the given favourites, in a single query on the
 * Realm passed to invoke.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.childProfile.DBFavourite
import de.cyvivan.medienhub.ui.model.childProfile.Favourite

import io.realm.Realm

internal class DbRepositoryDeleteFavoritesFromDatabaseClosure(private val favorites: List<Favourite>): (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // The in filter takes an array, so the ids are mapped out and converted first.
        realm.where(DBFavourite::class.java)
            .`in`("id", favorites.map { it.id }.toTypedArray())
            .findAll()
            .deleteAllFromRealm()
    }
}
