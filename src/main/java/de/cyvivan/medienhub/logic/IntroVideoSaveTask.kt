/*
 * Stores the intro video through the context, records its hash as the local hash, then persists
 * the record through the repository.
 */
package de.cyvivan.medienhub.logic

import android.content.Context
import de.cyvivan.medienhub.persistence.models.DBIntroVideo

internal class IntroVideoSaveTask(private val dbIntroVideo: DBIntroVideo, private val logic: DataLogic) {
    suspend fun save(): DBIntroVideo {
        dbIntroVideo.saveVideo(logic.context)
        // This runs only after saveVideo returns, so if saveVideo throws, localHash stays
        // unchanged.
        dbIntroVideo.localHash = dbIntroVideo.hash
        return logic.dbRepository.saveIntroVideo(dbIntroVideo)
    }
}
