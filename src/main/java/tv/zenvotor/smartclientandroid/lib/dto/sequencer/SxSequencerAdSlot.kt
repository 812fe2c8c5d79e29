/*
 * Holds one sequencer ad slot: its tag, the position that decides when it plays, an optional
 * opener, closer and bumper with force flags, environment variables and a skip duration.
 * applyDebugSettings returns an adjusted copy with debug overrides applied, and leaves the
 * original unchanged.
 */
package tv.zenvotor.smartclientandroid.lib.dto.sequencer

import dev.ixbelio.utils.misc.nullWhenBlank
import tv.zenvotor.smartclientandroid.lib.dto.IAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxAdUseCase
import tv.zenvotor.smartclientandroid.lib.dto.SxEnvironmentVariables
import tv.zenvotor.smartclientandroid.lib.utils.IDebugSettings

data class SxSequencerAdSlot(
    override val adTag: String,
    val position: SxSequencerPosition,
    override val opener: String? = null,
    override val forceOpener: Boolean = false,
    override val closer: String? = null,
    override val forceCloser: Boolean = false,
    override val bumper: String? = null,
    override val forceBumper: Boolean = false,
    override val envVars: SxEnvironmentVariables = SxEnvironmentVariables(),
    override val skipAdDuration: Int = -1
) : IAdSlot {
    /**
     * Not a constructor parameter, so every copy made by applyDebugSettings keeps it true.
     */
    override val autoPlay: Boolean = true

    internal fun applyDebugSettings(
        debugSettings: IDebugSettings,
        useCase: SxAdUseCase
    ): SxSequencerAdSlot {
        // The debug tag wins unless nullWhenBlank turns its text into null, in which case the
        // slot's own tag stays.
        val updateAdTag =
            debugSettings.adTag.toString()
                .nullWhenBlank() ?: adTag
        // The slot's opener is kept only for a non-INSTREAM use case with separationForOutstream
        // off. Otherwise the debug opener replaces it outright, so a null debug opener clears it.
        // Closer and bumper follow the same rule.
        val updateOpener: String? = if (useCase != SxAdUseCase.INSTREAM &&
            !debugSettings.separationForOutstream
        ) {
            opener
        } else {
            debugSettings.opener?.toString()
        }
        // OR lets debug settings switch forcing on but never off.
        val updateForceOpener = debugSettings.forceOpener || forceOpener
        val updateCloser: String? = if (useCase != SxAdUseCase.INSTREAM &&
            !debugSettings.separationForOutstream
        ) {
            closer
        } else {
            debugSettings.closer?.toString()
        }
        val updateForceCloser = debugSettings.forceCloser || forceCloser
        val updateBumper: String? = if (useCase != SxAdUseCase.INSTREAM &&
            !debugSettings.separationForOutstream
        ) {
            bumper
        } else {
            debugSettings.bumper?.toString()
        }
        val updateForceBumper = debugSettings.forceBumper || forceBumper
        val updateEnvVars = envVars
        // A null skipOffset keeps the slot's value, which is -1 by default.
        val updateSkipAdDuration = debugSettings.skipOffset ?: skipAdDuration
        return copy(
            adTag = updateAdTag,
            opener = updateOpener,
            forceOpener = updateForceOpener,
            closer = updateCloser,
            forceCloser = updateForceCloser,
            bumper = updateBumper,
            forceBumper = updateForceBumper,
            envVars = updateEnvVars,
            skipAdDuration = updateSkipAdDuration
        )
    }
}
