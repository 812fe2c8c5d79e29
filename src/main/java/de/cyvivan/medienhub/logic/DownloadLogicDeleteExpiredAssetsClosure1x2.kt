package de.cyvivan.medienhub.logic

import kotlinx.coroutines.CoroutineScope

/**
 * Ensures the delete queue handler is running.
 */
internal class DownloadLogicDeleteExpiredAssetsClosure1x2(
    private val logic: DownloadLogic
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        logic.startDeleteQueueHandler()
    }
}
