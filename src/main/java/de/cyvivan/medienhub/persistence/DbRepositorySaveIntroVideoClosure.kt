/*
 * Saves an intro video by updating its stored row, or creating one, and hands back a detached copy
 * through the shared AtomicReference.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.logic.model.IIntroVideo
import de.cyvivan.medienhub.persistence.models.DBIntroVideo

import io.realm.Realm

import java.util.concurrent.atomic.AtomicReference

internal class DbRepositorySaveIntroVideoClosure(private val introVideo: IIntroVideo, private val result: AtomicReference<DBIntroVideo?>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // Looking up the existing row keeps fields the input does not carry, such as localHash.
        val video = realm.where(DBIntroVideo::class.java).equalTo(IIntroVideo::id.name, introVideo.id).findFirst() ?: DBIntroVideo(id = introVideo.id)
        video.url = introVideo.url
        video.kind = introVideo.kind
        video.validFrom = introVideo.validFrom
        video.validUntil = introVideo.validUntil
        video.hash = introVideo.hash
        // Only a DBIntroVideo input carries a local hash, and a null hash is saved as an empty
        // string.
        if (introVideo is DBIntroVideo) {
            video.localHash = introVideo.localHash ?: ""
        }
        // copyFromRealm detaches the result, so callers can read it after the Realm is gone.
        result.set(realm.copyFromRealm(realm.copyToRealmOrUpdate(video)))
    }
}
