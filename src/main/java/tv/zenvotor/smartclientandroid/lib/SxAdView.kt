package tv.zenvotor.smartclientandroid.lib

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import dev.ixbelio.utils.delegates.IOnChangedScope

import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.dto.SxAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAdSlot
import tv.zenvotor.smartclientandroid.lib.outstream.AdView
import tv.zenvotor.smartclientandroid.lib.outstream.AdViewDelegate
import tv.zenvotor.smartclientandroid.lib.outstream.ConfigurationAttributeSetMerger
import tv.zenvotor.smartclientandroid.lib.outstream.MergedConfiguration
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.Releasable
import tv.zenvotor.smartclientandroid.lib.utils.Log
import tv.zenvotor.smartclientandroid.lib.utils.getName

/**
 * Outstream ad view.
 *
 * Implements the interface [AdView] and delegates all calls to an
 * [AdViewDelegate].
 *
 * The class implements the appropriate lifecycle operations e.g.
 * onPause, onResume ...
 *
 *  @param [context] current activity.
 *  @param [attrs] attributes in layout.
 *  @param [defStyleAttr] optional style for layout.
 *
 */
class SxAdView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    AdView,
    Releasable {

    override val configuration: SxConfiguration = SxConfiguration.OUTSTREAM

    private val mergedConfiguration: MergedConfiguration = ConfigurationAttributeSetMerger(
        context,
        attrs = attrs,
        configuration = configuration
    ).mergeConfiguration()

    init {
        Log.v(SxAdView::class.getName() + " init")
    }

    private val delegate: AdViewDelegate by lazy {
        AdViewDelegate.create(this, mergedConfiguration)
    }

    /**
     * Start request for delegating adServer call with alternative vast uris.
     */
    override fun loadAd(
        ad: Uri,
        fallbackVastUri: Uri?,
        gamVastUri: Uri?,
        demoVastUri: Uri?
    ) = super<AdView>.loadAd(
        ad,
        fallbackVastUri,
        gamVastUri,
        demoVastUri
    )

    /**
     * Start request for delegating adServer call with alternative vast uris.
     */
    override fun loadAd(
        ad: Uri,
        muteAtStart: Boolean,
        fallbackVastUri: Uri?,
        gamVastUri: Uri?,
        demoVastUri: Uri?
    ) = super<AdView>.loadAd(
        ad,
        muteAtStart,
        fallbackVastUri,
        gamVastUri,
        demoVastUri
    )

    /**
     * Start request for delegating adServer call with alternative vast urls.
     */
    override fun loadAd(
        ad: String,
        fallbackVastUri: String?,
        gamVastUri: String?,
        demoVastUri: String?
    ) = super<AdView>.loadAd(
        ad,
        fallbackVastUri,
        gamVastUri,
        demoVastUri
    )

    /**
     * Start request for delegating adServer call with alternative vast urls.
     */
    override fun loadAd(
        ad: String,
        muteAtStart: Boolean,
        fallbackVastUri: String?,
        gamVastUri: String?,
        demoVastUri: String?
    ) = super<AdView>.loadAd(
        ad,
        muteAtStart,
        fallbackVastUri,
        gamVastUri,
        demoVastUri
    )

    override val adInfo get() = delegate.adInfo

    override val publicAd get() = delegate.publicAd

    override val publicAdSlot get() = delegate.publicAdSlot

    val di: IKoinDi get() = delegate

    /**
     * Overriding onAttachedToWindow() to react to being attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delegate.onAttachedToWindow()
    }

    /**
     * Lifecycle callback called when our visibility changed.
     *
     * @param changedView The view whose visibility changed.
     * @param visibility  The new visibility.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        delegate.onVisibilityChanged(changedView, visibility)
    }

    /**
     * Lifecycle callback called when our window got focus.
     *
     * @param hasWindowFocus The new focus state of our window.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        delegate.onWindowFocusChanged(hasWindowFocus)
    }

    override fun loadAd(adSlot: SxAdSlot) = delegate.loadAd(adSlot)

    override fun startAd() = delegate.startAd()

    override fun onResume() = delegate.onResume()

    override fun onPause() = delegate.onPause()

    override fun addAdInfoListener(listener: IOnChangedScope<SxAdInfo>.(SxAdInfo) -> Unit) =
        delegate.addAdInfoListener(listener)

    override fun addPublicAdListener(listener: IOnChangedScope<SxPublicAd>.(SxPublicAd) -> Unit) =
        delegate.addPublicAdListener(listener)

    override fun addPublicAdSlotListener(listener: IOnChangedScope<SxPublicAdSlot>.(SxPublicAdSlot) -> Unit) =
        delegate.addPublicAdSlotListener(listener)

    override fun release() = delegate.release()
}
