/*
 * Deletes the DBFavourite whose id matches the favourite, using the invoke Realm. findFirst
 * removes at most one row, and nothing when the id is absent.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.childProfile.DBFavourite
import de.cyvivan.medienhub.ui.model.childProfile.Favourite

import io.realm.Realm

internal class DbRepositoryDeleteSingleFavoriteFromDatabaseClosure(private val favorite: Favourite): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        it.where(DBFavourite::class.java)
            .equalTo("id", favorite.id)
            .findFirst()
            ?.deleteFromRealm()
    }
}
