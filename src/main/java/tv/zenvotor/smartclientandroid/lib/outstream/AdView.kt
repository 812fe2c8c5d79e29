package tv.zenvotor.smartclientandroid.lib.outstream

import android.net.Uri
import android.view.View

import tv.zenvotor.smartclientandroid.lib.dto.SxAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.Releasable
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxEventProvider

/**
 * VideoAdView enables video ad playback in a user's activity. It renders a Player view and starts the ad sequence at the appropriate time.
 */
interface AdView : SxEventProvider, Releasable {

    val configuration: SxConfiguration?

    /**
     * Load an ad with specified urls
     *
     * @param adSlot
     * @see [loadAd]
     */
    fun loadAd(adSlot: SxAdSlot)

    /**
     * load ad
     *
     * @param ad URL to ad
     * @param autoPlay whether the ad is automatically played once loaded
     * @param opener (optional) opener URL
     * @param closer (optional) closer URL
     * @param bumper (optional) bumper URL
     * @see [loadAd]
     */
    fun loadAd(
        ad: String,
        autoPlay: Boolean = true,
        opener: String? = null,
        closer: String? = null,
        bumper: String? = null
    ) = loadAd(
        SxAdSlot(
            adTagUrl = ad,
            autoPlay = autoPlay,
            openerUrl = opener,
            closerUrl = closer,
            bumperUrl = bumper
        )
    )

    /**
     * load ad
     *
     * @param ad URL to ad
     * @param opener (optional) opener URL
     * @param closer (optional) closer URL
     * @param bumper (optional) bumper URL
     * @see [loadAd]
     */
    fun loadAd(
        ad: String,
        opener: String? = null,
        closer: String? = null,
        bumper: String? = null
    ) = loadAd(
        SxAdSlot(
            adTagUrl = ad,
            autoPlay = true,
            openerUrl = opener,
            closerUrl = closer,
            bumperUrl = bumper
        )
    )

    /**
     * load ad with defined ad tag
     *
     * @param ad URL to ad
     * @param autoPlay whether the ad is automatically played once loaded
     * @param opener (optional) opener URL
     * @param closer (optional) closer URL
     * @param bumper (optional) bumper URL
     * @see [loadAd]
     */
    fun loadAd(
        ad: Uri,
        autoPlay: Boolean = true,
        opener: Uri? = null,
        closer: Uri? = null,
        bumper: Uri? = null,
    ) {
        loadAd(
            SxAdSlot(
                adTagUrl = ad.toString(),
                autoPlay = autoPlay,
                openerUrl = opener?.toString(),
                closerUrl = closer?.toString(),
                bumperUrl = bumper?.toString()
            )
        )
    }

    /**
     * load ad with defined ad tag
     *
     * @param ad URL to ad
     * @param opener (optional) opener URL
     * @param closer (optional) closer URL
     * @param bumper (optional) bumper URL
     * @see [loadAd]
     */
    fun loadAd(
        ad: Uri,
        opener: Uri? = null,
        closer: Uri? = null,
        bumper: Uri? = null,
    ) {
        loadAd(
            SxAdSlot(
                adTagUrl = ad.toString(),
                autoPlay = true,
                openerUrl = opener?.toString(),
                closerUrl = closer?.toString(),
                bumperUrl = bumper?.toString()
            )
        )
    }

    /**
     * start added ad manually
     *
     * (only necessary if [SxAdSlot.autoPlay] is set to `false`)
     */
    fun startAd()

    /**
     * view attached to window
     */
    fun onAttachedToWindow()

    /**
     * visibiltiy of view changed
     *
     * @param changedView new visible view
     * @param visibility new [View.VISIBLE] or [View.INVISIBLE]
     */
    fun onVisibilityChanged(changedView: View, visibility: Int)

    /**
     * window focus changed
     */
    fun onWindowFocusChanged(hasWindowFocus: Boolean)

    /**
     * resume view
     *
     */
    fun onResume()

    /**
     * pause view
     *
     */
    fun onPause()
}
