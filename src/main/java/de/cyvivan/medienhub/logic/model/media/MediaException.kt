/*
 * A sealed set of reasons why a media can't be played; each keeps the media id, which also builds
 * the message "Media <id> can't be played".
 */
package de.cyvivan.medienhub.logic.model.media

/**
 * Why a media could not be played.
 */
sealed class MediaException(val mediaId: String?) : Exception("Media $mediaId can't be played") {
    class NoMediaToPlay(mediaId: String?) : MediaException(mediaId)
    class DownloadedMediaExpired(mediaId: String?) : MediaException(mediaId)
    class GeneralMediaException(mediaId: String?) : MediaException(mediaId)
}
