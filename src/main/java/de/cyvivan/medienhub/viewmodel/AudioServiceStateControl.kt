/*
 * Adapts a BrightcovePlayerStateControl to AudioNotificationService.StateControl, reading state on
 * every property access and forwarding playback and chapter commands to the player or its
 * chaptersPresenter.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.services.AudioNotificationService

class AudioServiceStateControl(private val playerStateControl: BrightcovePlayerStateControl) :
    AudioNotificationService.StateControl {
    override val isPlaying: Boolean
        get() = playerStateControl.isMediaPlaying.get()
    /**
     * A null media name becomes an empty string, since this property is non-null.
     */
    override val displayName: String
        get() = playerStateControl.mediaName.get() ?: ""
    override val imageUrl: String?
        get() = playerStateControl.thumbnailUrl

    override fun togglePlayback() {
        playerStateControl.playPauseMedia()
    }

    override fun skipChapter() {
        playerStateControl.chaptersPresenter.skipChapter()
    }

    override fun previousChapter() {
        playerStateControl.chaptersPresenter.previousChapter()
    }
}
