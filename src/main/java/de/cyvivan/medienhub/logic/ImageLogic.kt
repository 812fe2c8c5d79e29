/*
 * Downloads images by id into the app-private "Images" directory as id.png and removes or resolves
 * file URIs for those files. A shared-preferences map records the URL each id was last saved from,
 * so downloading the same URL again for that id is skipped. downloadImage streams into a temp file
 * and replaces the stored image only when the byte count equals the Content-Length header.
 * downloadImage and deleteImagesForFormat log failures instead of throwing.
 */
package de.cyvivan.medienhub.logic

import android.content.Context
import android.net.Uri
import com.orhanobut.logger.Logger
import java.io.File
import java.net.URL

class ImageLogic(private val context: Context) {

    companion object {
        private const val FOLDER = "Images"
    }

    /**
     * Maps each image id to the source URL of its saved file; an entry is written only after a
     * verified save.
     */
    private val originalImageFileUrls =
        context.getSharedPreferences("original_image_file_urls", Context.MODE_PRIVATE)

    fun downloadImage(url: String?, imageId: String?) {
        try {
            if (url == null) throw Exception("url is null")
            if (imageId == null) throw Exception("Filename for url=$url is null")

            val file = File(context.getDir(FOLDER, Context.MODE_PRIVATE), "${imageId}.png")
            if (originalImageFileUrls.getString(imageId, "") == url) return

            val connection = URL(url).openConnection()
            connection.getInputStream().use { input ->
                val contentLengthStr = connection.getHeaderField("content-length")
                val tmpFile = File.createTempFile(imageId, null)
                tmpFile.outputStream().use { output ->
                    input.copyTo(output)
                }
                val localContentLength = tmpFile.length()
                val remoteContentLength = contentLengthStr?.toLongOrNull()

                // A missing or non-numeric header also rejects the download, as does a mismatch
                // such as a header of 2048 with 2000 bytes received.
                if (remoteContentLength == null || localContentLength != remoteContentLength) {
                    Logger.e("Could not save image Content length differed")
                } else {
                    if (file.exists()) {
                        file.delete()
                    }
                    // copyTo without overwrite throws when the target exists, which is why the old
                    // file is deleted first.
                    tmpFile.copyTo(target = file)
                    tmpFile.delete()
                    // Recording the URL only after a successful copy means a failed save is
                    // attempted again on the next call.
                    originalImageFileUrls.edit().putString(imageId, url).apply()
                    Logger.d("Image saved.")
                }
            }
        } catch (e: Exception) {
            Logger.i("Failed to save image.: $e")
        }
    }

    fun deleteImagesForFormat(fileName: String?) {
        try {
            val file = File(context.getDir(FOLDER, Context.MODE_PRIVATE), "${fileName}.png")
            if (file.exists()) {
                file.delete()
                Logger.i("deleted delete image.: $fileName")
            } else {
                Logger.i("Image does not exist")
            }
        } catch (e: Exception) {
            Logger.e("Failed to delete image.: $e")
        }
    }

    /**
     * The URI is built whether or not the file exists, and a null name becomes "null.png".
     */
    fun getUriForFormat(imageName: String?): Uri {
        val directory = context.getDir(FOLDER, Context.MODE_PRIVATE)
        val imageFile = File(directory, "$imageName.png")
        return Uri.fromFile(imageFile)
    }
}
