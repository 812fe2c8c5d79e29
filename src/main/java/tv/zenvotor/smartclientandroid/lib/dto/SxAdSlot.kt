/*
 * Defines the outstream ad slot handed to the core, which by default starts by itself with no
 * opener, closer or bumper. It can also lay debug settings over itself as a new copy.
 */
package tv.zenvotor.smartclientandroid.lib.dto

import dev.ixbelio.utils.misc.nullWhenBlank
import tv.zenvotor.smartclientandroid.lib.utils.IDebugSettings

/**
 * Outstream ad slot.
 */
data class SxAdSlot(
    override val adTag: String,
    override val autoPlay: Boolean = true,
    override val opener: String? = null,
    override val closer: String? = null,
    override val bumper: String? = null,
    override val forceOpener: Boolean = false,
    override val forceCloser: Boolean = false,
    override val forceBumper: Boolean = false,
    override val envVars: SxEnvironmentVariables = SxEnvironmentVariables(),
    override val skipAdDuration: Int = -1
) : IAdSlot {

    /**
     * Takes the clips as urls. The force flags, the environment and the skip offset keep their
     * defaults: false, a new SxEnvironmentVariables and -1.
     */
    constructor(
        adTagUrl: String,
        autoPlay: Boolean = true,
        openerUrl: String? = null,
        closerUrl: String? = null,
        bumperUrl: String? = null
    ) : this(adTag = adTagUrl, autoPlay = autoPlay, opener = openerUrl, closer = closerUrl, bumper = bumperUrl)

    /**
     * Returns a copy with the debug settings applied; this slot stays unchanged.
     */
    internal fun applyDebugSettings(
        debugSettings: IDebugSettings,
        useCase: SxAdUseCase
    ): SxAdSlot {
        // Instream slots always take the debug opener, closer and bumper, null ones included, in
        // place of their own. Outstream slots take them only when separationForOutstream is set.
        val separate = useCase == SxAdUseCase.INSTREAM || debugSettings.separationForOutstream
        // Force flags are ORed, so debug can turn forcing on but never off. A blank debug ad tag
        // keeps the slot's tag, and a null skip offset keeps skipAdDuration (-1 stays -1).
        return copy(
            adTag = debugSettings.adTag.nullWhenBlank() ?: adTag,
            opener = if (separate) debugSettings.opener else opener,
            forceOpener = debugSettings.forceOpener || forceOpener,
            closer = if (separate) debugSettings.closer else closer,
            forceCloser = debugSettings.forceCloser || forceCloser,
            bumper = if (separate) debugSettings.bumper else bumper,
            forceBumper = debugSettings.forceBumper || forceBumper,
            skipAdDuration = debugSettings.skipOffset ?: skipAdDuration
        )
    }
}
