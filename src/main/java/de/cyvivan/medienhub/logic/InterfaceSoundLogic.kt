package de.cyvivan.medienhub.logic

import android.content.Context
import android.media.MediaPlayer
import de.cyvivan.videos.R

/**
 * Logic to handle the sound of interface elements.
 *
 * @param context The context used to create the media player.
 */
class InterfaceSoundLogic(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null
    private var isSoundEnabled: Boolean = true

    /**
     * Creates a new MediaPlayer instance for the given audio resource.
     *
     * @param audioResourceId The resource ID of the audio to be played.
     * @return The created MediaPlayer instance.
     */
    private fun createMediaPlayer(audioResourceId: Int): MediaPlayer? {
        release()
        mediaPlayer = MediaPlayer.create(context, audioResourceId)
        return mediaPlayer
    }

    /**
     * Releases the MediaPlayer instance.
     */
    private fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Plays the sound for the character bar.
     * If sound is enabled, creates a MediaPlayer and starts playback.
     */
    fun playCharacterBarSound() {
        if (!isSoundEnabled) return
        createMediaPlayer(R.raw.sound_character_sheet)?.start()
    }

    /**
     * Plays the sound for navigating back.
     * If sound is enabled, creates a MediaPlayer and starts playback.
     */
    fun playBackSound() {
        if (!isSoundEnabled) return
        createMediaPlayer(R.raw.sound_back)?.start()
    }

    /**
     * Plays the sound for a dialog.
     * If sound is enabled, creates a MediaPlayer and starts playback.
     */
    fun playDialogSound() {
        if (!isSoundEnabled) return
        createMediaPlayer(R.raw.sound_dialog)?.start()
    }

    /**
     * Plays the sound for the audio hub.
     * If sound is enabled, creates a MediaPlayer and starts playback.
     */
    fun playAudioHubSound() {
        if (!isSoundEnabled) return
        createMediaPlayer(R.raw.sound_audio_hub)?.start()
    }

    /**
     * Plays the sound for the video hub.
     * If sound is enabled, creates a MediaPlayer and starts playback.
     */
    fun playVideoHubSound() {
        if (!isSoundEnabled) return
        createMediaPlayer(R.raw.sound_video_hub)?.start()
    }

    /**
     * Plays the sound for the game hub.
     * If sound is enabled, creates a MediaPlayer and starts playback.
     */
    fun playGameHubSound() {
        if (!isSoundEnabled) return
        createMediaPlayer(R.raw.sound_game_hub)?.start()
    }

    /**
     * Plays the sound for adding an item to favorites.
     * If sound is enabled, creates a MediaPlayer and starts playback.
     */
    fun playAddFavSound() {
        if (!isSoundEnabled) return
        createMediaPlayer(R.raw.sound_add_favorite)?.start()
    }

    /**
     * Plays the sound for deleting an item from favorites.
     * If sound is enabled, creates a MediaPlayer and starts playback.
     */
    fun playDeleteFavSound() {
        if (!isSoundEnabled) return
        createMediaPlayer(R.raw.sound_delete_favorite)?.start()
    }

    /**
     * Updates the sound setting based on user preference.
     *
     * @param playMenuSound The boolean indicating whether menu sounds should be played.
     */
    fun notifySoundEnabledChanged(playMenuSound: Boolean) {
        isSoundEnabled = playMenuSound
    }
}
