/*
 * Abstract parcelable page media that carries watch progress and duration. getWatchableMediaInfo
 * reads both through their property getters, so any subclass override applies, and returns them as
 * a value pair.
 */
package de.cyvivan.medienhub.ui.model.media.page

import android.os.Parcelable

abstract class WatchableMedia(
    open val timeWatchedInMillis: Long = 0,
    open var duration: Long = 0,
    override var id: String = "",
    // Accepted for callers but not stored by this class
    assetId: String = "",
    override var thumbnailUrl: String = ""
) : PageMedia(), Parcelable {
    abstract var assetId: String

    fun getWatchableMediaInfo() = WatchableMediaInfo(duration, timeWatchedInMillis)

    data class WatchableMediaInfo(val duration: Long, val timeWatchedInMillis: Long)
}
