package tv.zenvotor.smartclientandroid.lib.smartcorefacade

/**
 * The calls the core makes into the SDK (added to the web view as `Android`).
 */
interface SmartCoreJsInterface {

    /** The ad tag was loaded; [usesAutoPlay] tells whether the ad slot starts by itself. */
    fun onAdTagLoaded(usesAutoPlay: Boolean)

    /** The core asks the player to play the clip at [url]. */
    fun load(url: String, autoPlay: Boolean, disableSeeking: Boolean)

    /** The ad info of the core changed (a new event of the ad slot). */
    fun onAdInfoChanged()

    /** The core called a tracking [url]. */
    fun onTrackingUrl(url: String)
}
