/*
 * Writes one page video into Realm and merges it with any stored row that has the same id, so that
 * stored progress, duration and the opened flag survive an update. Realm only allows
 * copyToRealmOrUpdate inside a write transaction.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.media.page.DBPageVideo
import de.cyvivan.medienhub.ui.model.media.page.PageVideo

import io.realm.Realm

internal class DbRepositoryInsertOrUpdateVideoClosure(private val pageVideo: PageVideo) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val dbVideo = DBPageVideo(pageVideo.assetId, pageVideo.entityType, pageVideo.thumbnailUrl, pageVideo.isAdvertisement, pageVideo.isPremium, pageVideo.timeWatchedInMillis,
                pageVideo.duration, pageVideo.wasOpened, pageVideo.isNew, pageVideo.ageRecommendation, pageVideo.id)

        // Keep already stored progress and duration when the incoming values are unset
        val existingVideo = realm.where(DBPageVideo::class.java).equalTo(DBPageVideo::id.name, pageVideo.id).findFirst()
        // Zero counts as unset. For example, incoming 0 with a stored 90000 keeps 90000, while an
        // incoming 3000 replaces it.
        if (pageVideo.timeWatchedInMillis == 0L && existingVideo != null && existingVideo.timeWatchedInMillis != 0L) {
            dbVideo.timeWatchedInMillis = existingVideo.timeWatchedInMillis
        }
        if (pageVideo.duration == 0L && existingVideo != null && existingVideo.duration != 0L) {
            dbVideo.duration = existingVideo.duration
        }

        // The opened flag never resets: if either side is true, the row stays true. Null counts as
        // false.
        dbVideo.wasOpened = pageVideo.wasOpened == true || existingVideo?.wasOpened == true

        // Upserts by primary key, so the merged object replaces the whole stored row.
        realm.copyToRealmOrUpdate(dbVideo)
    }
}
