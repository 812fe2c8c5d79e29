/*
 * Stores a PageCollection as a DBPageCollection by copying its fields one by one and upserting the
 * result.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.media.page.DBPageCollection
import de.cyvivan.medienhub.ui.model.media.page.PageCollection

import io.realm.Realm

internal class DbRepositoryInsertOpUpdateCollectionClosure(private val collection: PageCollection): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        // copyToRealmOrUpdate replaces the fields of a stored row with the same primary key with
        // the values built here. It does not merge them with what was stored.
        it.copyToRealmOrUpdate(
            DBPageCollection(
                entityType = collection.entityType,
                thumbnailUrl = collection.thumbnailUrl,
                isAdvertisement = collection.isAdvertisement,
                isPremium = collection.isPremium,
                name = collection.name,
                isNew = collection.isNew,
                id = collection.id
            )
        )
    }
}
