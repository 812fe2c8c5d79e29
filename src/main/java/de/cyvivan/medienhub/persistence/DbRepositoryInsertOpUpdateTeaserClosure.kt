/*
 * Upserts a PageTeaser as a DBPageTeaser, copying its fields and replacing any stored row with the
 * same primary key.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.media.page.DBPageTeaser
import de.cyvivan.medienhub.ui.model.media.page.PageTeaser

import io.realm.Realm

internal class DbRepositoryInsertOpUpdateTeaserClosure(private val teaser: PageTeaser): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        // The teaser's type is stored only as its title string, and a null type is stored as null.
        it.copyToRealmOrUpdate(
            DBPageTeaser(
                entityType = teaser.entityType,
                thumbnailUrl = teaser.thumbnailUrl,
                isAdvertisement = teaser.isAdvertisement,
                isPremium = teaser.isPremium,
                type = teaser.type?.title,
                linkedId = teaser.linkedId,
                isNew = teaser.isNew,
                id = teaser.id
            )
        )
    }
}
