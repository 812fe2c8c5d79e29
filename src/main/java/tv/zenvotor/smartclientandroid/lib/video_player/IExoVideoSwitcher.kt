/*
 * Switches the player between an ad URL and a content URL.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

interface IExoVideoSwitcher {
    fun showAd(url: String)
    fun showContent(url: String)
}
