/*
 * Represents a downloadable intro video with a validity window given as date strings, and manages
 * its cached copy under the app's files directory. The download runs on the IO dispatcher and
 * writes into a temporary file. It replaces the cached copy only when the byte count equals the
 * server's content-length. Validity checks parse the window through one shared date format in the
 * companion, and each file helper returns null or false when no context is given.
 */
package de.cyvivan.medienhub.logic.model

import android.content.Context
import android.net.Uri
import android.util.Log
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface IIntroVideo {
    val id: String
    val hash: String
    val kind: String
    val url: String
    val validFrom: String?
    val validUntil: String?

    val validFromDate: Date?
        get() = iso8601ToDateOrNull(validFrom)
    val validUntilDate: Date?
        get() = iso8601ToDateOrNull(validUntil)

    /**
     * The path is filesDir/intros/<id>.mp4, so two videos with the same id share one file.
     */
    fun localFile(context: Context?): File? {
        if(context == null) return  null
        return File(File(context.filesDir,"intros"), "$id.mp4")
    }
    fun localUri(context: Context?): Uri? {
        return localFile(context)?.let { Uri.fromFile(it) }
    }

    suspend fun saveVideo(context: Context?){
        if(context == null) return
        val targetFile = localFile(context) ?: return

        targetFile.parentFile?.mkdirs()                          // prevent FileNotFoundError if directory was not created
        // Because the old copy is removed before downloading, a failed or mismatched download
        // leaves no cached file.
        if (targetFile.exists()) targetFile.deleteRecursively()  // delete old file which needs to be updated

        withContext(Dispatchers.IO) {
            val url = URL(url)
            val connection = url.openConnection()
            connection.getInputStream().use { inputStream ->
                val lengthHeader = connection.getHeaderField("content-length")
                val temporaryFile = File.createTempFile("$id$hash".hashCode().toString(), null) // file is already closed
                FileOutputStream(temporaryFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }

                val contentLength = temporaryFile.length()
                val expectedLength: Long? = lengthHeader?.toLongOrNull()

                // A missing or non-numeric header counts as a mismatch; e.g. a header of 1048576
                // with 1048576 bytes written is saved, while 1048000 bytes is not.
                if (expectedLength == null || contentLength != expectedLength) {
                    Logger.e("Could not save IntroVideo: Content length differed")
                } else {
                    temporaryFile.copyTo(targetFile, true)
                    temporaryFile.delete()
                    Logger.d("IntroVideo saved. $this")
                }
            }
        }
    }

    fun cleanup(context: Context?) {
        try {
            // A null file, as when context is null, falls into the error branch just like a failed
            // delete.
            if(!(localFile(context)?.delete() ?: false)){
                Logger.e("Could not delete localFile for IIntroVideo $this")
            }else{
                Logger.i("Deleted localFile for IIntroVideo $this")
            }
        }catch (ex: Exception){
            Log.e("IIntroVideo","error while doing cleanup:",ex)
        }
    }

    fun isLocalFileValid(context: Context?): Boolean {
        val file = localFile(context)
        return !(file == null || !file.exists() || file.length() <= 0)
    }

    fun isExpired(): Boolean {
        // A missing or unparseable end date counts as expired.
        val expiration = validUntilDate ?: return true
        return expiration < Calendar.getInstance().time
    }
    fun isValidNow(): Boolean {
        val from = validFromDate ?: return false
        val until = validUntilDate ?: return false
        val now = Calendar.getInstance().time
        // Both bounds are inclusive, and a missing bound makes the video invalid.
        return now >= from && now <= until
    }
    fun validBetween(from: Date, until: Date): Boolean {
        val fromDate = validFromDate ?: return false
        val untilDate = validUntilDate ?: return false
        // Overlap test with inclusive ends: a window that ends exactly at from still matches.
        return until >= fromDate && from <= untilDate
    }

    companion object {
        /**
         * The pattern has no zone, so times are read in the device's default time zone, and parse
         * ignores trailing text such as a zone suffix.
         */
        private val ISO_DATE_FORMAT: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        private fun iso8601ToDateOrNull(isoDate: String?): Date? {
            if (isoDate == null) return null
            return try {
                ISO_DATE_FORMAT.parse(isoDate)
            } catch (ignored: Exception) {
                null
            }
        }
    }
}
