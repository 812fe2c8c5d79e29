package de.cyvivan.medienhub.ui.fragments.brightcove.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import de.cyvivan.videos.R

/**
 * The base of the player fragments: holds the Brightcove video view that the subclass inflates,
 * hands the player's events to listeners by [PlayerEvent], and reports the fragment's resume.
 */
abstract class ABaseBrightcoveFragment : Fragment() {

    enum class PlayerEvent(val eventType: String) {
        DID_PLAY(EventType.DID_PLAY),
        DID_PAUSE(EventType.DID_PAUSE),
        BUFFERING_STARTED(EventType.BUFFERING_STARTED),
        BUFFERING_COMPLETED(EventType.BUFFERING_COMPLETED),
        FRAGMENT_RESUMED("fragmentResumed"),
        COMPLETED(EventType.COMPLETED),
        SEEKBAR_DRAGGING_START("seekbarDraggingStart"),
        PROGRESS(EventType.PROGRESS),
        VIDEO_DURATION_CHANGED(EventType.VIDEO_DURATION_CHANGED),
        STOP(EventType.STOP),
        DID_SET_VIDEO(EventType.DID_SET_VIDEO)
    }

    lateinit var brightcoveVideoView: BaseVideoView

    private val listenerTokens = mutableMapOf<PlayerEvent, Int>()
    private var errorListenerToken: Int? = null
    private var playbackBackground = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (::brightcoveVideoView.isInitialized) brightcoveVideoView else null
    }

    override fun onResume() {
        super.onResume()
        if (::brightcoveVideoView.isInitialized) {
            brightcoveVideoView.eventEmitter.emit(PlayerEvent.FRAGMENT_RESUMED.eventType)
        }
    }

    fun setEventListener(event: PlayerEvent, listener: (Event) -> Unit) {
        listenerTokens.remove(event)?.let { brightcoveVideoView.eventEmitter.off(event.eventType, it) }
        listenerTokens[event] = brightcoveVideoView.eventEmitter.on(event.eventType, EventListener { listener(it) })
    }

    /**
     * Lets the player controls take the size of the player's layout once a video is set.
     */
    fun overridePlayerControlsLayoutSize(layout: ConstraintLayout) {
        val controls = brightcoveVideoView.brightcoveMediaController?.brightcoveControlBar ?: return
        controls.layoutParams = controls.layoutParams?.apply { width = layout.width }
    }

    fun setErrorEventListener(listener: (Event) -> Unit) {
        errorListenerToken?.let { brightcoveVideoView.eventEmitter.off(EventType.ERROR, it) }
        errorListenerToken = brightcoveVideoView.eventEmitter.on(EventType.ERROR, EventListener { listener(it) })
    }

    fun getSeekBar(): SeekBar? = brightcoveVideoView.findViewById(R.id.seek_bar)

    /**
     * A view of the player's controls by its id.
     */
    fun getView(@IdRes id: Int): View? = brightcoveVideoView.findViewById(id)

    fun getRecommendationsBottomSheetLayout(): ConstraintLayout? = brightcoveVideoView.findViewById(R.id.cl_bottom_sheet)

    /**
     * Moves the media controls up by the part of the recommendations bottom sheet that is shown.
     */
    fun animateControlsWithBottomSheet(slideOffset: Float, bottomSheetHeight: Int) {
        val controls = brightcoveVideoView.findViewById<View>(R.id.cl_media_controls_container) ?: return
        controls.translationY = -bottomSheetHeight * slideOffset.coerceIn(0f, 1f)
    }

    /**
     * The part of the media played so far, in percent; null while its duration is unknown.
     */
    fun getPercentageViewed(): Int? {
        val duration = brightcoveVideoView.duration
        if (duration <= 0) return null
        return (brightcoveVideoView.currentPosition.toLong() * 100 / duration).toInt()
    }

    /**
     * True while the media plays on in the background, after the player stopped with the fragment.
     */
    fun isPlaybackBackground(): Boolean = playbackBackground

    /**
     * Takes the playback into the background when the player stopped with the fragment: from the
     * position where it stopped, playing on unless the user had paused it.
     */
    fun useExoPlayer(event: Event, isPausedByUser: Boolean) {
        playbackBackground = true
        brightcoveVideoView.seekTo(event.getIntegerProperty(Event.PLAYHEAD_POSITION) ?: brightcoveVideoView.currentPosition)
        if (!isPausedByUser) {
            brightcoveVideoView.start()
        }
    }

    fun playExoPlayer() {
        if (playbackBackground && !brightcoveVideoView.isPlaying) {
            brightcoveVideoView.start()
        }
    }

    fun disableExoPlayer() {
        playbackBackground = false
    }

    fun pauseExoPlayer() {
        brightcoveVideoView.pause()
    }

    fun stopExoPlayer() {
        brightcoveVideoView.stopPlayback()
    }
}
