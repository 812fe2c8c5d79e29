package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.services.AudioNotificationService

class AudioServiceStateControl(private val playerStateControl: BrightcovePlayerStateControl) :
    AudioNotificationService.StateControl {
    override val isPlaying: Boolean
        get() = playerStateControl.isMediaPlaying.get()
    override val displayName: String
        get() = playerStateControl.getMediaName().get() ?: ""
    override val imageUrl: String?
        get() = playerStateControl.getThumbnailUrl()

    override fun togglePlayback() {
        playerStateControl.playPauseMedia()
    }

    override fun skipChapter() {
        playerStateControl.getChaptersPresenter().skipChapter()
    }

    override fun previousChapter() {
        playerStateControl.getChaptersPresenter().previousChapter()
    }
}
