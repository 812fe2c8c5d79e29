package tv.zenvotor.smartclientandroid.lib.dto.core

import com.squareup.moshi.JsonClass

/**
 * This structure represents internal state of the SDK at current playback position.
 */
@JsonClass(generateAdapter = true)
data class SxPublicAd(

    /**
     * Ad is expanded to fullscreen.
     */
    val isExpanded: Boolean = false,

    /**
     * Player is focused and expecting user interaction event.
     */
    val isInteractive: Boolean = false,

    /**
     * This creative is meant to be consumed full-screen, without any surrounding content (that is linear).
     */
    val isLinear: Boolean = false,

    /**
     * Ad is skippable.
     *
     * @see skipOffset
     */
    val isSkippable: Boolean = false,

    /**
     * Skip offset of the creative.
     *
     * @see isSkippable
     */
    val skipOffset: Int = 0,

    /**
     * Ad has a click-through.
     */
    val hasClickThrough: Boolean = false,

    /**
     * Creative width.
     */
    val width: Int = 0,

    /**
     * Creative height.
     */
    val height: Int = 0,

    /**
     * Linear creative remaining time.
     */
    val remainingTime: Double = 0.0,

    /**
     * Current playback time for linear creative.
     */
    val currentTime: Double = 0.0,

    /**
     * Total creative duration for linear.
     */
    val duration: Double = 0.0,

    /**
     * Player sound level.
     */
    val volume: Float = 0f,

    /**
     * List of companions.
     */
    val companions: List<Any> = emptyList(),

    /**
     * List of extensions.
     */
    val extensions: List<Any> = emptyList(),

    /**
     * Icons.
     */
    val icons: Any? = null,

    val verifications: List<SxAdVerification> = emptyList(),

    val info: SxAdInfo = SxAdInfo(),

    val error: SxPluginError? = null
)
