package de.cyvivan.medienhub.logic

import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import kotlinx.coroutines.CoroutineScope
import kotlin.Pair

/**
 * Deletes a queued item from its downloader by id and backend name.
 * Safe no-op if not found.
 */
internal class DownloadLogicStartDeleteQueueHandlerClosure1x1(
    private val logic: DownloadLogic,
    private val itemToDelete: Pair<DownloadedMedia, MediaTypeEnum>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logic.mediaDownloadStore.get(
            DownloadableListMedia(
                mediaType = itemToDelete.second.backendName,
                id = itemToDelete.first.id
            ),
            logic.getDownListenerForMedia()
        )?.delete()
    }
}
