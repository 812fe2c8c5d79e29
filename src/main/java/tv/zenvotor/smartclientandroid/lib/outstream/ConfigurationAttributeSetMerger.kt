/*
 * Merges the SxAdView attributes from a layout XML into an SxConfiguration, so that values set in
 * XML override the ones already in the configuration. The constructor resolves the attribute set
 * into a TypedArray, and both mergeConfiguration and loadAdSlotIfProvidedViaXml read from that
 * same array. mergeConfiguration writes each overridden value straight into the passed
 * configuration object. It then returns that object inside a MergedConfiguration, along with an
 * optional AdRequestXml built from the ad tag attributes.
 */
package tv.zenvotor.smartclientandroid.lib.outstream

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import tv.zenvotor.smartclientandroid.lib.R
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.SxLayoutConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.SxOnEndBehaviour
import tv.zenvotor.smartclientandroid.lib.dto.toRatio
import tv.zenvotor.smartclientandroid.lib.dto.toSizeParameter
import tv.zenvotor.smartclientandroid.lib.utils.nullIfBlank

/**
 * The merger changes the configuration passed in rather than working on a copy.
 */
class ConfigurationAttributeSetMerger(
    private val context: Context,
    attrs: AttributeSet?,
    private val configuration: SxConfiguration
) {
    /**
     * This is resolved once at construction and shared by both reading methods, so every read sees
     * the same attribute values.
     */
    private val typedArray: TypedArray =
        context.obtainStyledAttributes(attrs, R.styleable.SxAdView)

    /**
     * `it` and `configuration` are the same object, so later defaults read values that earlier
     * steps in this block may already have written.
     */
    fun mergeConfiguration(): MergedConfiguration = configuration.let {
        with(typedArray) {
            // The current configuration value is the fallback for each resource lookup. If the
            // attribute is absent and that value is 0, notZero skips the assignment, leaving the
            // field as it was.
            notZero(getResourceId(R.styleable.SxAdView_title, configuration.title)) { id ->
                it.title = id
            }
            notZero(
                getResourceId(
                    R.styleable.SxAdView_titleStyle,
                    configuration.titleStyle
                )
            ) { id ->
                it.titleStyle = id
            }
            // A boolean has no "unset" marker, so the configuration value is passed as the
            // default, and an absent attribute writes back the same value.
            it.showMuteToggleButton = getBoolean(
                R.styleable.SxAdView_showMuteToggleButton,
                configuration.showMuteToggleButton
            )
            // Both unmuteIcon and unmuteIconStyle write unmuteIconStyle. If only unmuteIcon is set
            // to X, the next lookup defaults to the now-updated field, so X stays. If both are
            // set, unmuteIconStyle wins because it runs second.
            notZero(
                getResourceId(
                    R.styleable.SxAdView_unmuteIcon,
                    configuration.unmuteIconStyle
                )
            ) { id ->
                it.unmuteIconStyle = id
            }
            notZero(
                getResourceId(
                    R.styleable.SxAdView_unmuteIconStyle,
                    configuration.unmuteIconStyle
                )
            ) { id ->
                it.unmuteIconStyle = id
            }
            notZero(
                getResourceId(R.styleable.SxAdView_muteIcon, configuration.muteIconStyle)
            ) { id ->
                it.muteIconStyle = id
            }
            notZero(
                getResourceId(
                    R.styleable.SxAdView_muteIconStyle,
                    configuration.muteIconStyle
                )
            ) { id ->
                it.muteIconStyle = id
            }
            it.initialMuted = getBoolean(
                R.styleable.SxAdView_initialMuted,
                configuration.initialMuted
            )
            // An absent attribute yields -1. It and any value other than 1, 2 or 3 map to null, so
            // the configured behaviour is kept. For example, 2 gives COLLAPSE.
            it.onEndBehaviour =
                when (getInt(R.styleable.SxAdView_onEndAction, -1)) {
                    1 -> SxOnEndBehaviour.NOTHING
                    2 -> SxOnEndBehaviour.COLLAPSE
                    3 -> SxOnEndBehaviour.REPEAT_BUTTON
                    else -> null
                } ?: configuration.onEndBehaviour
            notZero(
                getResourceId(
                    R.styleable.SxAdView_repeatButtonStyle,
                    configuration.repeatButtonStyle
                )
            ) { id ->
                it.repeatButtonStyle = id
            }
            it.showPlaybackProgress = getBoolean(
                R.styleable.SxAdView_showProgressBar,
                configuration.showPlaybackProgress
            )
            notZero(
                getResourceId(
                    R.styleable.SxAdView_progressBarStyle,
                    configuration.progressBarStyle
                )
            ) { id ->
                it.progressBarStyle = id
            }
            it.allowAdSkipping = getBoolean(
                R.styleable.SxAdView_allowAdSkipping,
                configuration.allowAdSkipping
            )
            notZero(
                getResourceId(
                    R.styleable.SxAdView_skipButtonText,
                    configuration.skipButtonText
                )
            ) { id ->
                it.skipButtonText = id
            }
            notZero(
                getResourceId(
                    R.styleable.SxAdView_skipButtonStyle,
                    configuration.skipButtonStyle
                )
            ) { id ->
                it.skipButtonStyle = id
            }
            notZero(
                getResourceId(
                    R.styleable.SxAdView_clickThroughDialogTitle,
                    configuration.clickThroughDialogTitle
                )
            ) { id ->
                it.clickThroughDialogTitle = id
            }
            notZero(
                getResourceId(
                    R.styleable.SxAdView_clickThroughDialogMessage,
                    configuration.clickThroughDialogMessage
                )
            ) { id ->
                it.clickThroughDialogMessage = id
            }
            notZero(
                getResourceId(
                    R.styleable.SxAdView_clickThroughDialogPositiveAnswer,
                    configuration.clickThroughDialogPositiveAnswer
                )
            ) { id ->
                it.clickThroughDialogPositiveAnswer = id
            }
            notZero(
                getResourceId(
                    R.styleable.SxAdView_clickThroughDialogNegativeAnswer,
                    configuration.clickThroughDialogNegativeAnswer
                )
            ) { id ->
                it.clickThroughDialogNegativeAnswer = id
            }
            // An absent or blank string falls back to the configured width, as does one that
            // toSizeParameter turns into null.
            val width = getString(R.styleable.SxAdView_constraintWidth)
                ?.nullIfBlank()?.toSizeParameter(context)
                ?: configuration.layoutConfiguration.width
            val height = getString(R.styleable.SxAdView_constraintHeight)
                ?.nullIfBlank()?.toSizeParameter(context)
                ?: configuration.layoutConfiguration.height
            // When the attribute is absent, the -1 default still goes through toRatio, and a null
            // result keeps the configured orientation.
            val orientation =
                getInt(R.styleable.SxAdView_constraintOrientation, -1).toRatio()
                    ?: configuration.layoutConfiguration.orientation
            val ratio = getString(R.styleable.SxAdView_dimensionRatio)
                ?.nullIfBlank()
                ?: configuration.layoutConfiguration.dimensionRatio
            // No XML attribute exists for this value, so it is always carried over unchanged.
            val custom = configuration.layoutConfiguration.custom
            // A new layout object replaces the old one instead of being edited in place.
            it.layoutConfiguration = SxLayoutConfiguration(
                width,
                height,
                orientation,
                ratio,
                custom
            )
        }
        // This runs after the merge block, and it reads only the ad tag attributes, not the
        // configuration.
        MergedConfiguration(it, loadAdSlotIfProvidedViaXml())
    }

    /**
     * This returns null unless the ad tag attribute holds a non-blank string.
     */
    private fun loadAdSlotIfProvidedViaXml(): AdRequestXml? =
        with(typedArray) {
            getString(R.styleable.SxAdView_adTag)
                ?.nullIfBlank()?.run {
                    // Inside run, `this` is the ad tag string, while getString still resolves to
                    // the TypedArray. The opener, closer and bumper are passed raw, so each may be
                    // null or blank.
                    AdRequestXml(
                        adTag = this,
                        opener = getString(R.styleable.SxAdView_opener),
                        closer = getString(R.styleable.SxAdView_closer),
                        bumper = getString(R.styleable.SxAdView_bumper)
                    )
                }
        }

    /**
     * Resource ID 0 means no resource, so the block runs only for a real ID. Being inline, the
     * lambdas cost no allocation.
     */
    private inline fun notZero(value: Int, block: (Int) -> Unit) {
        if (value != 0) block(value)
    }
}
