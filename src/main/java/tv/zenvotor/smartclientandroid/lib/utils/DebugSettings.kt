/*
 * Concrete holder for the debug ad settings declared by IDebugSettings. The private constructor is
 * reachable only through initialize, which builds an instance and publishes it as the shared
 * IDebugSettings.debugSettings. Construction immediately runs reset, so every property starts from
 * defaults derived from the given tag, opener, closer, bumper and content.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import tv.zenvotor.smartclientandroid.lib.dto.SxConnectionType
import tv.zenvotor.smartclientandroid.lib.dto.SxDeviceType

class DebugSettings private constructor(
    tag: String,
    opener: String?,
    closer: String?,
    bumper: String?,
    content: String
) : IDebugSettings {

    override lateinit var adTag: String
    override var adTitle: String? = null
    override var advertiserId: String? = null
    override var skipOffset: Int? = null
    override var deviceType: SxDeviceType? = null
    override var networkReachability: SxConnectionType? = null
    override var displayWidth: Int? = null
    override var displayHeight: Int? = null
    override var desiredBitrate: Int? = null
    override var desiredMimeTypes: List<String>? = null
    override var opener: String? = null
    override var closer: String? = null
    override var bumper: String? = null
    override var separationForOutstream: Boolean = false
    override var contentVideo: String? = null
    override var useCoreAsProgressSource: Boolean = false
    override var resetListener:  () -> Unit = {}
    override var forceOpener: Boolean = false
    override var forceCloser: Boolean = false
    override var forceBumper: Boolean = false

    /**
     * This block must stay below the property declarations. Initializers run in order, so if it
     * came earlier, the defaults would overwrite what reset assigns, and resetListener would not
     * yet hold a lambda when reset invokes it.
     */
    init {
        reset(tag, opener, closer, bumper, content)
    }

    override fun reset(
        tag: String,
        opener: String?,
        closer: String?,
        bumper: String?,
        content: String,
    ) {
        super.reset(tag, opener, closer, bumper, content)
    }

    companion object {

        fun initialize(
            tag: String,
            opener: String?,
            closer: String?,
            bumper: String?,
            content: String,
        ) {
            IDebugSettings.debugSettings = DebugSettings(tag, opener, closer, bumper, content)
        }
    }
}
