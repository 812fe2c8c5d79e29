package de.cyvivan.medienhub.utils

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Util to manage the single media player used by the applications
 */
object AnimationMediaPlayerUtil {

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Create/recreate a media player with the given resource
     */
    fun createMediaPlayer(context: Context, @RawRes audioResourceId: Int): MediaPlayer? {
        release()
        mediaPlayer = MediaPlayer.create(context, audioResourceId)
        return mediaPlayer
    }

    private fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
