package tv.zenvotor.smartclientandroid.lib.dto

import android.content.Context
import dev.ixbelio.utils.time.base.TimeUnit
import dev.ixbelio.utils.time.duration.IDurationEx
import dev.ixbelio.utils.time.duration.toDuration
import tv.zenvotor.smartclientandroid.lib.R

/**
 * Configuration for the video player view.
 */
data class SxConfiguration(
    /**
     * Title to be displayed while playing the ad.
     * Resource of the string.
     */
    var title: Int = 0,
    /**
     * Style of the title.
     * Resource of the style.
     */
    var titleStyle: Int = R.style.Player_Title,

    /**
     * If true, a mute toggle button will be shown on the player view.
     */
    var showMuteToggleButton: Boolean = true,
    /**
     * Style for the unmuted state.
     * Resource of the style.
     */
    var unmuteIconStyle: Int = R.style.Player_MuteIcon_Unmute,
    /**
     * Style for the muted state.
     * Resource of the style.
     */
    var muteIconStyle: Int = R.style.Player_MuteIcon_Mute,
    /**
     * If true, the ad will start muted.
     */
    var initialMuted: Boolean = false,

    /**
     * Behaviour when the ad has finished.
     */
    var onEndBehaviour: SxOnEndBehaviour = SxOnEndBehaviour.NOTHING,
    /**
     * Behaviour when the ad has finished and has been skipped.
     */
    var onEndBehaviourWhenSkipped: SxOnEndBehaviour = SxOnEndBehaviour.COLLAPSE,
    /**
     * Style of the repeat button.
     * Resource of the style.
     */
    var repeatButtonStyle: Int = R.style.Player_RepeatButton,

    /**
     * If true, the ad might be skipped by the user.
     */
    var allowAdSkipping: Boolean = true,
    /**
     * Duration after which the ad can be skipped.
     */
    var skipAdDuration: Int = -1,
    /**
     * Text of the skip button.
     * Resource of the string.
     */
    var skipButtonText: Int = R.string.skip_button_text,
    /**
     * Style of the skip button.
     * Resource of the style.
     */
    var skipButtonStyle: Int = R.style.Player_SkipButton,

    /**
     * If true, a progress bar will be shown when playing the ad.
     */
    var showPlaybackProgress: Boolean = true,
    /**
     * Style of the progress bar.
     * Resource of the style.
     */
    var progressBarStyle: Int = R.style.Player_ProgressBar,

    /**
     * Type of the click through.
     */
    var clickType: SxClickType = SxClickType.CLICKABLE_WITH_CONFIRMATION_DIALOG,
    /**
     * Title of the click through dialog.
     * Resource of the string.
     */
    var clickThroughDialogTitle: Int = 0,
    /**
     * Message of the click through dialog.
     * Resource of the string.
     */
    var clickThroughDialogMessage: Int = R.string.clickthroughDialogMessage,
    /**
     * Positive button label of the click through dialog.
     * Resource of the string.
     */
    var clickThroughDialogPositiveAnswer: Int = R.string.clickthroughDialogPositiveLabel,
    /**
     * Negative button label of the click through dialog.
     * Resource of the string.
     */
    var clickThroughDialogNegativeAnswer: Int = R.string.clickthroughDialogNegativeLabel,
    /**
     * Listener for click through events.
     */
    var clickThroughListener: ((callback: ((Boolean) -> Unit)?) -> Boolean)? = null,

    /**
     * Configure the layout of the player view.
     */
    var layoutConfiguration: SxLayoutConfiguration = SxLayoutConfiguration(),

    /**
     * VAST parameter. For documentation see VAST spec.
     */
    var desiredBitrate: Int = -1,
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    var desiredMimeTypes: List<String> = listOf("video/mp4"),
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val adCategories: List<String> = emptyList(),

    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val apiFrameworks: List<Int> = listOf(7),
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val appName: String = "",
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val blockedCategories: List<String> = emptyList(),
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val breakPosition: SxBreakPosition = SxBreakPosition.OTHER,
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val contentId: String = "",
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val contentUri: String = "",
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val domain: String = "",
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val deviceIp: String = "",
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val extension: List<String> = emptyList(),
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val ifa: String = "",
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val ifaType: String = "",
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val inventoryState: List<String> = emptyList(),
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val latLong: String = "",
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val limitAdTracking: Int = 0,
    /**
     * VAST parameter. For documentation see VAST spec.
     * Format is: HH:mm:ss.SSS
     */
    val mediaPlayhead: String = "",
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val placementType: SxPlacementType = SxPlacementType.UNDEFINED,
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val playerCapabilities: List<SxPlayerCapabilities> = listOf(SxPlayerCapabilities.MUTE),
    /**
     * VAST parameter. For documentation see VAST spec.
     */
    val regulations: List<String> = emptyList(),
    /**
     * VAST parameter. For documentation see VAST spec.
     * List of OMID verification vendor keys.
     */
    val verificationVendors: List<String> = emptyList(),
    /**
     * Name of the OMID partner.
     * Default is "zenvotor".
     */
    val omidPartnerName: String = DEFAULT_OMID_PARTNER_NAME,
    /**
     * Version of the partner SDK or App.
     * Default is "1.0".
     */
    val omidPartnerSdkOrAppVersion: String = DEFAULT_OMID_SDK_OR_APP_VERSION,
    /**
     * Interval of the playback progress updates.
     */
    val progressUpdateIntervalMs: IDurationEx = 25.toDuration(
        base = TimeUnit.MILLI
    ),
    /**
     * A list of variants that might trigger a progress event.
     */
    val variantsWithProgress: List<SxVariant> = listOf(SxVariant.COMMERCIAL),
    val useCase: SxAdUseCase
) {
    /**
     * Helper to get the string representation of a string resource.
     */
    fun Context.string(
        id: Int
    ): String? = takeIf { id != 0 }?.getString(id)

    /**
     * Print a human readable representation of this configuration.
     */
    fun toString(
        context: Context
    ) = """\n
            SxConfiguration(title=${context.string(title)},
                            titleStyle=$titleStyle,
                            showMuteToggleButton=$showMuteToggleButton,
                            unmuteIconStyle=$unmuteIconStyle,
                            muteIconStyle=$muteIconStyle,
                            initialMuted=$initialMuted,
                            onEndBehaviour=$onEndBehaviour,
                            onEndBehaviourWhenSkipped=$onEndBehaviourWhenSkipped,
                            repeatButtonStyle=$repeatButtonStyle,
                            allowAdSkipping=$allowAdSkipping,
                            skipAdDuration=$skipAdDuration,
                            skipButtonText=${context.string(skipButtonText)},
                            skipButtonStyle=$skipButtonStyle,
                            showPlaybackProgress=$showPlaybackProgress,
                            progressBarStyle=$progressBarStyle,
                            clickType=$clickType,
                            clickThroughDialogTitle=${context.string(clickThroughDialogTitle)},
                            clickThroughDialogMessage=${context.string(clickThroughDialogMessage)},
                            clickThroughDialogPositiveAnswer=${context.string(
        clickThroughDialogPositiveAnswer
    )},
                            clickThroughDialogNegativeAnswer=${context.string(
        clickThroughDialogNegativeAnswer
    )},
                            clickThroughListener=$clickThroughListener,
                            layoutConfiguration=$layoutConfiguration,
                            desiredBitrate=$desiredBitrate,
                            desiredMimeTypes=$desiredMimeTypes,
                            adCategories=$adCategories,
                            blockedCategories=$blockedCategories,
                            breakPosition=$breakPosition,
                            contentId=$contentId,
                            deviceIp=$deviceIp,
                            extension=$extension,
                            ifa=$ifa,
                            ifaType=$ifaType,
                            inventoryState=$inventoryState,
                            latLong=$latLong,
                            limitAdTracking=$limitAdTracking,
                            mediaPlayhead=$mediaPlayhead,
                            placementType=$placementType,
                            playerCapabilities=$playerCapabilities,
                            regulations=$regulations,
                            verificationVendors=$verificationVendors,
                            omidPartnerName=$omidPartnerName,
                            omidPartnerSdkOrAppVersion=$omidPartnerSdkOrAppVersion,
                            progressUpdateIntervalMs=$progressUpdateIntervalMs,
                            variantsWithProgress=$variantsWithProgress)
        """.trimIndent()

    companion object {

        /**
         * Default name of the OMID partner.
         */
        private const val DEFAULT_OMID_PARTNER_NAME = "zenvotor"
        /**
         * Default version of the partner SDK or App.
         */
        private const val DEFAULT_OMID_SDK_OR_APP_VERSION = "1.0"

        /**
         * Default outstream configuration.
         */
        val OUTSTREAM = SxConfiguration(
            initialMuted = true,
            onEndBehaviour = SxOnEndBehaviour.REPEAT_BUTTON,
            breakPosition = SxBreakPosition.STAND_ALONE,
            mediaPlayhead = "00:00:00.000",
            useCase = SxAdUseCase.OUTSTREAM
        )

        /**
         * Default instream configuration.
         */
        val INSTREAM = SxConfiguration(
            initialMuted = false,
            onEndBehaviour = SxOnEndBehaviour.NOTHING,
            useCase = SxAdUseCase.INSTREAM
        )
    }
}
