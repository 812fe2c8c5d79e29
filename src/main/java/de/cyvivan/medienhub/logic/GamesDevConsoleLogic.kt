/*
 * Developer console helpers for games. One reports two Runtime memory figures and never throws.
 * The other joins log lines and writes them to a text file under the app's external files
 * directory, then shows a toast that reports success or the IOException message.
 */
package de.cyvivan.medienhub.logic

import android.content.Context

import com.orhanobut.logger.Logger

import de.cyvivan.medienhub.utils.DateHelper
import de.cyvivan.medienhub.utils.Toaster

import java.io.File
import java.io.FileWriter
import java.io.IOException

class GamesDevConsoleLogic(private val context: Context) {
    companion object {}

    fun getMemoryInformation(): Pair<Long, Long> {
        // Both values stay -1 if reading the Runtime throws, so callers get a sentinel pair
        // instead of an exception.
        var memoryUsed: Long = -1L
        var totalMemory: Long = -1L
        try {
            val runtime = Runtime.getRuntime()
            memoryUsed = runtime.freeMemory()
            totalMemory = runtime.totalMemory()
        } catch (e: Exception) {
            // Anything thrown by the logger itself is swallowed, so the method still returns the
            // pair.
            try {
                Logger.d(e.message) // Log the exception
            } catch (e: Throwable) {
                //No op
            }
        } catch (t: Throwable) {
            //No op
        }

        return Pair(memoryUsed, totalMemory)
    }

    fun exportLogs(gameId: String, logMessages: List<String?>) {
        // For gameId "abc" the name starts "gameId=abc-date=", is followed by DateHelper's
        // timestamp and ends in ".txt".
        val fileName = "gameId=${gameId}" + "-" + "date=${DateHelper.getCurrentDateAndTime()}" + ".txt"
        val stringBuilder = StringBuilder()
        // Null and empty lines are skipped, and each kept line ends with a newline.
        logMessages.forEach {
            it?.let {
                if (it.isNotEmpty()) {
                    stringBuilder.append(it)
                    stringBuilder.append("\n")
                }
            }
        }

        try {
            // If no external files directory is available, the parent path is null and
            // java.io.File resolves "GameLogs" as a relative path.
            val logsRootDir = File(context.getExternalFilesDir(null)?.absolutePath, "GameLogs")
            if (!logsRootDir.exists()) {
                logsRootDir.mkdirs()
            }
            val outputFile = File(logsRootDir, fileName)
            val outputWriter = FileWriter(outputFile)
            outputWriter.append(stringBuilder)
            outputWriter.flush()
            outputWriter.close()
            Toaster.makeShortToast(context, "Logs exported successfully to ${outputFile.absolutePath}")
        } catch (e: IOException) {
            e.printStackTrace()
            Toaster.makeShortToast(context, "Logs export failed due to ${e.message}")
        }
    }
}
