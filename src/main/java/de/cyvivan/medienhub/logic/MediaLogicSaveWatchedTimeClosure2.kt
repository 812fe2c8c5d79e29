/*
 * A coroutine body that copies the asset duration onto the media, then hands the play time, the
 * audio flag and the media to MediaLogic.updateMediaInDatabase; any Exception from either step is
 * printed and swallowed.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.medienhub.ui.model.media.brightcove.base.ABaseMedia
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia
import kotlinx.coroutines.CoroutineScope

// Copies the asset duration onto the media and stores the watched time.
internal class MediaLogicSaveWatchedTimeClosure2(
    private val media: WatchableMedia?,
    private val baseMedia: ABaseMedia?,
    private val mediaLogic: MediaLogic,
    private val playTimeInMilliSec: Long,
    private val isAudio: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null media skips the write, and a null baseMedia or mediaAsset stores 0.
            media?.duration = baseMedia?.mediaAsset?.duration ?: 0

            mediaLogic.updateMediaInDatabase(
                playTimeInMilliSec,
                isAudio,
                media
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
