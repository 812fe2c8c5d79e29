/*
 * Writes one page audio into Realm and merges it with any stored row that has the same id, so that
 * stored progress, duration and the opened flag survive an update. Realm only allows
 * copyToRealmOrUpdate inside a write transaction.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.media.page.DBPageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageAudio

import io.realm.Realm

internal class DbRepositoryInsertOrUpdateAudioClosure(private val pageAudio: PageAudio) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val dbAudio = DBPageAudio(pageAudio.assetId, pageAudio.entityType, pageAudio.thumbnailUrl, pageAudio.isAdvertisement, pageAudio.isPremium, pageAudio.timeWatchedInMillis,
                pageAudio.duration, pageAudio.wasOpened, pageAudio.isNew, pageAudio.ageRecommendation, pageAudio.id)

        // Keep already stored progress and duration when the incoming values are unset
        val existingAudio = realm.where(DBPageAudio::class.java).equalTo(DBPageAudio::id.name, pageAudio.id).findFirst()
        // Zero counts as unset. For example, incoming 0 with a stored 42000 keeps 42000, while an
        // incoming 5000 replaces it.
        if (pageAudio.timeWatchedInMillis == 0L && existingAudio != null && existingAudio.timeWatchedInMillis != 0L) {
            dbAudio.timeWatchedInMillis = existingAudio.timeWatchedInMillis
        }
        if (pageAudio.duration == 0L && existingAudio != null && existingAudio.duration != 0L) {
            dbAudio.duration = existingAudio.duration
        }

        // The opened flag never resets: if either side is true, the row stays true. Null counts as
        // false.
        dbAudio.wasOpened = pageAudio.wasOpened == true || existingAudio?.wasOpened == true

        // Upserts by primary key, so the merged object replaces the whole stored row.
        realm.copyToRealmOrUpdate(dbAudio)
    }
}
