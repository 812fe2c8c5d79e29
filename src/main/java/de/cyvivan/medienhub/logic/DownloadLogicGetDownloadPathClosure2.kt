package de.cyvivan.medienhub.logic

import android.os.Environment
import de.cyvivan.medienhub.utils.MemoryHelper
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Resolves the appropriate directory for media downloads.
 * - If external storage is chosen, tries to use the app's external downloads directory.
 * - Falls back to internal storage ([filesDir]) if external is unavailable and switches the user's storage setting to internal.
 */
internal class DownloadLogicGetDownloadPathClosure2(
    private val shouldDownloadOnExternalStorage: Boolean,
    private val logic: DownloadLogic
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File = if (shouldDownloadOnExternalStorage) {
        logic.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: run {
                logic.userLogic.switchStorage(MemoryHelper.StorageTypeEnum.INTERNAL)
                logic.context.filesDir
            }
    } else logic.context.filesDir
}
