package de.cyvivan.medienhub.ui.fragments.brightcove.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView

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

    fun pauseExoPlayer() {
        brightcoveVideoView.pause()
    }

    fun stopExoPlayer() {
        brightcoveVideoView.stopPlayback()
    }
}
