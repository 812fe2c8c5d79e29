/*
 * Extracts every entry of a zip archive into a folder next to it, then deletes the archive whether
 * or not extraction worked. unpackZipAndDelete opens the archive and streams each entry to
 * createFromEntry. createFromEntry resolves the output path, drops entries that would land outside
 * the folder, and creates directories or writes files.
 */
package de.cyvivan.medienhub.utils

import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object ZipHelper {

    fun unpackZipAndDelete(fullZipPath: String): Boolean {
        var succeeded = false
        try {
            // The target folder is the archive path without its suffix, so "/data/show.zip"
            // unpacks into "/data/show".
            val file = File(fullZipPath.removeSuffix(".zip"))
            ZipFile(fullZipPath).use { zip ->
                zip.entries().asSequence().forEach { entry ->
                    zip.getInputStream(entry).use { input ->
                        createFromEntry(entry, file, input)
                    }
                }
            }
            // This line is reached only if every entry was handled without an exception.
            succeeded = true
        } catch (ex: Exception) {
            Logger.e("Error while unzipping", ex)
        } finally {
            File(fullZipPath).delete()
        }
        return succeeded
    }

    private fun createFromEntry(entry: ZipEntry, targetFolder: File, input: InputStream) {
        // The separator appended in the prefix check below stops a sibling such as "/data/show2"
        // from passing as inside "/data/show".
        val file = File(targetFolder, entry.name)
        // Skip entries that would end up outside the target folder
        if (!file.canonicalPath.startsWith(targetFolder.canonicalPath + File.separator)) {
            return
        }
        if (entry.isDirectory) {
            file.mkdirs()
        } else {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
    }
}
