/*
 * Downloads a game's media as a zip archive over OkHttp, unpacks it next to the archive and
 * records it as downloaded. initDownloadableMedia asks the injected factory once for the
 * DownloadableMedia, caches it and hands it to a callback on the main thread. makeDownloadRequest
 * then launches the transfer on a background dispatcher. getDownloadRequest and getDownloadClient
 * build the tokenised request and a client that wraps bodies in ProgressResponseBody.
 * processDownload writes, unzips and stores the result. downloadCall is held while a call runs, so
 * delete can cancel it.
 */
package de.cyvivan.medienhub.logic.downloads

import android.content.Context

import com.orhanobut.logger.Logger

import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.logic.model.downloads.MediaDownload
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.utils.ZipHelper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Manages the download of all data related to a game
 */
class GameMediaDownload(context: Context, media: DownloadableListMedia) : MediaDownload(context, media), KoinComponent {

    /**
     * Background download launched by makeDownloadRequest; cleanUp cancels and clears it.
     */
    private var gameDownloadJob: Job? = null
    private val downloadableMediaFactory by inject<DownloadableMedia.Factory>()
    /**
     * Stays null until the factory succeeds; a throwing factory leaves it null, so the next call
     * tries again.
     */
    internal var downloadableMedia: DownloadableMedia? = null
    /**
     * Set only while an HTTP call executes, so delete can cancel a transfer mid-flight.
     */
    internal var downloadCall: Call? = null

    init {
        // Loads any earlier stored download for media.id, so downloadedMedia is known from
        // construction on.
        refreshDownloadedMedia()
    }

    override fun initDownloadableMedia(callback: ((downloadableMedia: DownloadableMedia?) -> Unit)?) {
        // The factory is hit only while nothing is cached; afterwards the callback runs at once on
        // the caller's thread.
        if (downloadableMedia == null) {
            initDownloadJob = CoroutineUtil.appScope.launch {
                try {
                    downloadableMedia = downloadableMediaFactory.createFor(media)
                } catch (exception: Exception) {
                    Logger.d( "Failed to get downloadable media from backend for mediaId= ${media.id}")
                }
                // setDownloadFileSize runs after the callback even when lookup failed, falling
                // back to the stored download's size.
                withContext(Dispatchers.Main) {
                    callback?.invoke(downloadableMedia)
                    setDownloadFileSize()
                }
            }
        } else {
            callback?.invoke(downloadableMedia)
        }
    }

    override fun internalDownload() {
        makeDownloadRequest()
    }

    private fun makeDownloadRequest() {
        initDownloadableMedia {
            if (it == null) {
                onFailed(DownloadTaskEnum.DOWNLOAD, errorMessage = "Failed to create downloadable media for media with id: ${media.id}")
                return@initDownloadableMedia
            }
            // Kept in gameDownloadJob so cleanUp can cancel the running download.
            gameDownloadJob = GlobalScope.launch(Dispatchers.Default, block = GameMediaDownloadMakeDownloadRequestClosure1x1(this@GameMediaDownload, it))
        }
    }

    internal fun getDownloadRequest(downloadableMedia: DownloadableMedia): Request {
        return Request.Builder().apply {
            // The token is appended to the URL with no separator, so url must end where the token
            // belongs.
            url("${downloadableMedia.url}${downloadableMedia.token}")
            tag(this@GameMediaDownload)
        }.build()
    }

    internal fun getDownloadClient(progressListener: ProgressListener): OkHttpClient {
        return OkHttpClient.Builder().addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // A response without a body throws here instead of being passed on unwrapped.
                val originalResponse = chain.proceed(chain.request())
                val responseBody = originalResponse.body
                        ?: throw IllegalStateException("Cannot read response body.")
                return originalResponse.newBuilder()
                        .body(ProgressResponseBody(responseBody, progressListener))
                        .build()
            }
        }).build()
    }

    /**
     * Returns without writing when no downloadable media is cached. The path is
     * downloadPath/<id>.zip, e.g. /data/x and id 42 give /data/x/42.zip.
     */
    internal fun processDownload(downloadPath: File?, body: ResponseBody?) {
        val downloadableMedia = downloadableMedia ?: return
        val filename = "${downloadPath?.absolutePath}/${downloadableMedia.id}.zip"
        FileOutputStream(filename).use {
            // bytes() reads the whole archive into memory before writing; a null body leaves an
            // empty file.
            body?.bytes()?.let { bytes -> it.write(bytes) }
        }
        // The archive is removed after unpacking; onDownloadCompleted then records
        // downloadPath/<id> as the content folder.
        ZipHelper.unpackZipAndDelete(filename)
        onDownloadCompleted(downloadPath, downloadableMedia)
    }

    private fun onDownloadCompleted(downloadPath: File?, downloadableMedia: DownloadableMedia) {
        // With downloadPath /data/x and id 42 this yields /data/x/42; a null id gives an empty
        // child name.
        val folderPath = File(downloadPath, downloadableMedia.id ?: "").absolutePath
        GlobalScope.launch(Dispatchers.Default) {
            // The database insert finishes on Default before the completion step is dispatched to
            // Main.
            downloadLogic.insertDownloadedMedia(DownloadedMedia(media, downloadableMedia, folderPath))
            withContext(Dispatchers.Main, GameMediaDownloadOnDownloadCompletedClosure1x1(this@GameMediaDownload))
        }
    }

    override fun delete() {
        // The transfer is cancelled before local content is removed, so no further bytes arrive
        // for deleted files.
        downloadCall?.cancel()
        downloadCall = null
        downloadedMedia?.let {
            it.removeLocalContent()
            downloadLogic.deleteDownloadedMedia(it)
        }
        // Fires even when nothing had been downloaded or stored.
        onDownloadAborted()
    }

    override fun abort() {
        // Aborting removes partial or finished content exactly like deleting.
        delete()
    }

    override fun cleanUp() {
        super.cleanUp()
        gameDownloadJob?.cancel()
        gameDownloadJob = null
    }

    override fun refreshDownloadedMedia() {
        downloadedMedia = downloadLogic.getDownloadedMedia(media.id)
    }

    internal fun setDownloadFileSize() {
        // Prefers the backend-reported size and falls back to the stored download's size.
        val downloadFileSize = downloadableMedia?.sizeInBytes ?: downloadedMedia?.sizeInBytes
        if (downloadFileSize == null) {
            // With neither size known, a failure is reported and no size is set.
            onFailed(DownloadTaskEnum.DELETE, errorMessage = "VideoCloudId of media with id: ${media.id} is empty")
            return
        }
        this.downloadFileSizeInBytes = downloadFileSize
        onFileSizeSet(downloadFileSize)
    }

    /**
     * [ResponseBody] wrapper that emits progress events.
     */
    internal class ProgressResponseBody(private val responseBody: ResponseBody, private val progressListener: ProgressListener) : ResponseBody() {

        /**
         * Built on the first source() call and reused, so every read passes through the one
         * counting wrapper.
         */
        private var bufferedSource: BufferedSource? = null

        override fun contentType(): MediaType? {
            return responseBody.contentType()
        }

        override fun contentLength(): Long {
            return responseBody.contentLength()
        }

        override fun source(): BufferedSource {
            if (bufferedSource == null) {
                bufferedSource = source(responseBody.source()).buffer()
            }
            return bufferedSource!!
        }

        private fun source(upstream: Source): Source {
            return object : ForwardingSource(upstream) {

                /**
                 * Running total across all reads of this body.
                 */
                private var totalBytesRead: Long = 0L

                @Throws(IOException::class)
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    // At end of stream read returns -1, leaving the total unchanged. Reads of 8192
                    // and 4000 bytes, then -1, report 8192, 12192 and 12192 with done=true.
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                    // contentLength is passed through as is and may be -1 when the server gives no
                    // length.
                    progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1L)
                    return bytesRead
                }
            }
        }
    }

    /**
     * Receives the cumulative byte count, the body's total length and whether the stream has
     * ended.
     */
    interface ProgressListener {
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }
}
