package de.cyvivan.medienhub.logic

import kotlinx.coroutines.CoroutineScope

/**
 * Notifies the logic that a delete task has finished.
 */
internal class DownloadLogicStartDeleteQueueHandlerClosure1x2(
    private val logic: DownloadLogic
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logic.deleteTaskFinished()
    }
}
