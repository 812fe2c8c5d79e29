/*
 * Contract for a mutable set of debug ad parameters, with one shared instance kept in the
 * companion. reset writes every property back to a default, taking tag, opener, closer, bumper and
 * content from its arguments. It then calls resetListener so the listener observes the finished
 * state.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import tv.zenvotor.smartclientandroid.lib.dto.SxConnectionType
import tv.zenvotor.smartclientandroid.lib.dto.SxDeviceType

interface IDebugSettings {

    var adTag: String

    var adTitle: String?

    var advertiserId: String?

    var skipOffset: Int?

    var deviceType: SxDeviceType?

    var networkReachability: SxConnectionType?

    var displayWidth: Int?

    var displayHeight: Int?

    var desiredBitrate: Int?

    var desiredMimeTypes: List<String>?

    var opener: String?

    var closer: String?

    var bumper: String?

    var separationForOutstream: Boolean

    var contentVideo: String?

    var useCoreAsProgressSource: Boolean

    /**
     * invoked after all attributes were reset to default
     */
    var resetListener: () -> Unit

    var forceOpener: Boolean

    var forceCloser: Boolean

    var forceBumper: Boolean

    companion object {

        /**
         * Null until DebugSettings.initialize runs; each initialize call replaces it with a new
         * instance.
         */
        var debugSettings: IDebugSettings? = null

    }

    fun reset(
        tag: String,
        opener: String?,
        closer: String?,
        bumper: String?,
        content: String
    ) {
        adTag = tag
        adTitle = null
        advertiserId = null
        skipOffset = null
        deviceType = null
        networkReachability = null
        displayWidth = null
        displayHeight = null
        desiredBitrate = null
        desiredMimeTypes = null
        this.opener = opener
        this.closer = closer
        this.bumper = bumper
        separationForOutstream = false
        contentVideo = content
        useCoreAsProgressSource = false
        forceOpener = false
        forceCloser = false
        forceBumper = false
        // Runs after all assignments; reset never clears resetListener itself, so a registered
        // listener survives repeated resets.
        resetListener.invoke()
    }
}
