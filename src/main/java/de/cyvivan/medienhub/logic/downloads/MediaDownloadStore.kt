/*
 * Keeps one MediaDownload per media ID in a concurrent map. On the first request for an ID it
 * builds a Brightcove-based download for video and audio, or a game download for games. Callers
 * get downloads through get, which also reinitialises the downloadable media on every call. The
 * other methods look up, query or prune the map by each download's active state.
 */
package de.cyvivan.medienhub.logic.downloads

import android.content.Context
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.model.downloads.MediaDownload
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import java.util.concurrent.ConcurrentHashMap

/**
 * Verwaltet die Download-Laufzeitobjekte.
 */
class MediaDownloadStore(private val context: Context) {
    // Hält je Media-ID genau ein Download-Objekt.
    private val downloaders = ConcurrentHashMap<String, MediaDownload>()

    fun get(
        media: DownloadableListMedia,
        downloadListenerForMedia: MediaDownload.MediaDownloadListener
    ): MediaDownload? {
        // A null id maps to one shared key, so all media without an id share a single entry.
        val mediaId = media.id.orEmpty()
        // The listener is attached only when a new downloader is built. A downloader already in
        // the map is returned without the passed listener.
        val downloader = downloaders[mediaId] ?: run {
            val downloader = getDownloader(media)
            downloader?.addListener(downloadListenerForMedia)
            // If another thread stored a downloader first, putIfAbsent returns that one and the
            // newly built one, listener included, is discarded. An unsupported media type makes
            // get return null and stores nothing.
            downloader?.let { download ->
                downloaders.putIfAbsent(mediaId, download) ?: download
            } ?: return null
        }
        // This runs for cached and new downloaders alike, with null as the argument.
        downloader.initDownloadableMedia(null)
        return downloader
    }

    private fun getDownloader(media: DownloadableListMedia): MediaDownload? {
        val mediaTypeEnum = MediaTypeEnum.mapStringToEnum(media.mediaType)
        return when (mediaTypeEnum) {
            MediaTypeEnum.VIDEO,
            MediaTypeEnum.AUDIO -> {
                BrightcoveMediaDownload(context, media)
            }

            MediaTypeEnum.GAME -> {
                GameMediaDownload(context, media)
            }

            else -> null
        }
    }

    /**
     * Lässt den passenden Download nach dem Löschen seine heruntergeladenen Medien neu laden.
     */
    fun downloadedMediaWasDeleted(downloadedMedia: DownloadedMedia) {
        // This does nothing if no downloader exists for that id.
        downloaders[downloadedMedia.id]?.refreshDownloadedMedia()
    }

    fun hasActiveDownloads(): Boolean {
        return downloaders.values.any { it.stateEnum.isActive }
    }

    fun getActiveDownloads(): List<MediaDownload> {
        return downloaders.values.filter { it.stateEnum.isActive }
    }

    /**
     * Entfernt alle nicht aktiven Downloads.
     */
    fun cleanup() {
        // Removing through the entries view removes from the map itself. Active downloads stay, so
        // a later get returns the same instance.
        downloaders.entries.removeAll { it.value.stateEnum.isNotActive }
    }
}
