/*
 * Builds a full-screen layer of ad controls from the styles and texts in SxConfiguration: a title
 * at top start, a mute button at bottom start, a skip button at bottom end and a repeat button in
 * the centre. On construction the layer is added, invisible, to the ViewGroup that koin supplies.
 * Skip and repeat taps call the replaceable callbacks. A mute tap toggles through IMuteToggle and
 * restyles the button from the state it returns. Callers show or hide the layer and the skip and
 * repeat buttons through the three Boolean properties.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.utils.setVisible

/**
 * The controls laid over the ad: title, mute toggle, skip and repeat buttons, in a layer added
 * to the ad overlay of the player.
 */
class SxAdOverlayContainer(di: IKoinDi) : IKoinDi by di {

    private val context: Context = koin.get()
    private val config: SxConfiguration = koin.get()
    /**
     * Resolved lazily, so koin is asked for the IMuteToggle only at the first mute tap, not while
     * the overlay is built.
     */
    private val muteToggle: IMuteToggle by lazy { koin.get<IMuteToggle>() }

    /** Called when the user taps the skip button. */
    var onSkipClicked: () -> Unit = {}

    /** Called when the user taps the repeat button. */
    var onRepeatClicked: () -> Unit = {}

    /**
     * Starts INVISIBLE, so isVisible reads false until its setter is called. Though typed
     * nullable, it always holds this FrameLayout.
     */
    val root: View? = FrameLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        visibility = View.INVISIBLE
    }

    private val title = TextView(context, null, 0, config.titleStyle).apply {
        // A title resource of 0 means no title, and the text is left unset.
        if (config.title != 0) setText(config.title)
    }

    /**
     * Starts in the unmute style and is restyled after each tap from the state that toggleMute
     * returns.
     */
    private val muteButton = Button(context, null, 0, config.unmuteIconStyle).apply {
        setOnClickListener { updateMuteStyle(muteToggle.toggleMute()) }
        visibility = if (config.showMuteToggleButton) View.VISIBLE else View.GONE
    }

    private val skipButton = Button(context, null, 0, config.skipButtonStyle).apply {
        setText(config.skipButtonText)
        setOnClickListener { onSkipClicked() }
        visibility = View.GONE
    }

    private val repeatButton = Button(context, null, 0, config.repeatButtonStyle).apply {
        setOnClickListener { onRepeatClicked() }
        visibility = View.GONE
    }

    init {
        (root as FrameLayout).apply {
            addView(title, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP or Gravity.START))
            addView(muteButton, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM or Gravity.START))
            addView(skipButton, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM or Gravity.END))
            addView(repeatButton, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
        }
        koin.get<ViewGroup>().addView(root)
    }

    private fun updateMuteStyle(muted: Boolean) {
        muteButton.setTextAppearance(if (muted) config.muteIconStyle else config.unmuteIconStyle)
    }

    /** Whether the controls are shown. */
    var isVisible: Boolean
        get() = root?.visibility == View.VISIBLE
        set(value) {
            root.setVisible(value)
        }

    /** Whether the skip button is shown (never if the configuration forbids skipping). */
    var isSkipVisible: Boolean
        get() = skipButton.visibility == View.VISIBLE
        set(value) {
            // The configuration can veto showing: with allowAdSkipping false, setting true still
            // leaves the button GONE, and the getter then reads false.
            skipButton.visibility = if (value && config.allowAdSkipping) View.VISIBLE else View.GONE
        }

    /** Whether the repeat button is shown. */
    var isRepeatButtonVisible: Boolean
        get() = repeatButton.visibility == View.VISIBLE
        set(value) {
            repeatButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    private companion object {
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
