/*
 * Deletes the first DBIntroVideo whose id matches the given video. It uses the Realm passed to
 * invoke, and the safe call makes a missing row a no-op.
 */
package de.cyvivan.medienhub.persistence

import de.cyvivan.medienhub.persistence.models.DBIntroVideo
import de.cyvivan.medienhub.ui.model.network.IntroVideo

import io.realm.Realm

internal class DbRepositoryDeleteIntroVideoClosure(
    private val introVideo: IntroVideo): (Realm) -> Unit {
    override fun invoke(it: Realm) {
        it.where(DBIntroVideo::class.java)
            .equalTo("id", introVideo.id)
            .findFirst()
            ?.deleteFromRealm()
    }
}
