package de.cyvivan.medienhub.utils

import android.content.Context
import android.os.Environment
import java.io.File

object MemoryHelper {

    enum class StorageTypeEnum {

        INTERNAL,
        EXTERNAL
    }

    /**
     * Determines if the app's external downloads directory is available and writable.
     *
     * @param context the current context
     * @return false if the context is null, the directory is unavailable or not writable
     */
    fun isExternalStorageAvailable(context: Context?): Boolean {
        if (context != null) {
            val root = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if (root != null && isStorageDirectoryWritable(root)) {
                return true
            }
        }

        return false
    }

    /**
     * Determines if the given directory is writable.
     * @param directory the directory
     *
     * @return boolean indicating if the directory is writable
     */
    private fun isStorageDirectoryWritable(directory: File?): Boolean {
        return directory?.canWrite() ?: false
    }
}
