/*
 * Connects a host view's lifecycle callbacks to an ad slot controller and a visibility observer,
 * both resolved through Koin. When the view attaches to a window, a non-blank ad tag from the
 * request becomes an SxAdSlot, which is loaded on the main coroutine scope. Visibility, focus and
 * resume/pause state go to the observer, and start and release go straight to the controller.
 * create inflates the player layout, builds the controller around its PlayerView and passes that
 * controller in as the dependency source.
 */
package tv.zenvotor.smartclientandroid.lib.outstream

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.exoplayer2.ui.PlayerView

import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope

import kotlinx.coroutines.launch

import org.koin.core.inject

import tv.zenvotor.smartclientandroid.lib.R
import tv.zenvotor.smartclientandroid.lib.SxAdSlotController
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.di.modules.OutstreamParams
import tv.zenvotor.smartclientandroid.lib.dto.SxAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxEventProvider
import tv.zenvotor.smartclientandroid.lib.utils.asUnit

/**
 * VideoAdView enables video ad playback in a user's activity. It renders a Player view and starts the ad sequence at the appropriate time.
 */
internal class AdViewDelegate(
    di: IKoinDi,
    private val adRequestXml: AdRequestXml?
) : AdView, SxEventProvider by di.koin.get(), IKoinDi by di {

    override val configuration: SxConfiguration by inject()
    private val scope: MainCoroutineScope = koin.get()

    private val controller: SxAdSlotController by inject()
    /**
     * Resolved on first use rather than at construction.
     */
    private val visibilityObserver: VisibilityObserver by lazy { koin.get<VisibilityObserver>() }

    override fun onAttachedToWindow() {
        adRequestXml?.let {
            // A blank or whitespace-only tag skips loading; null opener, closer and bumper values
            // pass through unchanged.
            if (it.adTag.isNotBlank()) {
                loadAd(
                    SxAdSlot(
                        adTagUrl = it.adTag,
                        openerUrl = it.opener,
                        closerUrl = it.closer,
                        bumperUrl = it.bumper,
                    )
                )
            }
        }.asUnit()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        visibilityObserver.onMainViewChangedVisibility(visibility).asUnit()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        visibilityObserver.onMainViewChangedWindowFocus(hasWindowFocus).asUnit()
    }

    override fun onResume() {
        // onPause clears this flag, so the observer sees the host's current resume state.
        visibilityObserver.parentResumed = true
    }

    override fun onPause() {
        visibilityObserver.parentResumed = false
    }

    override fun loadAd(adSlot: SxAdSlot) {
        // Returns at once; controller.loadAd runs later, inside the coroutine launched on the main
        // scope.
        scope.launch {
            println("AdViewDelegate.loadAd()")
            controller.loadAd(adSlot)
        }.asUnit()
    }

    override fun startAd() {
        controller.startAd()
    }

    override fun release() {
        controller.release()
    }

    companion object {
        fun create(container: ViewGroup, config: MergedConfiguration): AdViewDelegate {

            // With attachToRoot set to true, inflate returns the container itself, so the lookup
            // below searches the whole container.
            val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.view_outstream_player, container, true)
            // Throws if the inflated layout has no view with this id.
            val playerView = view.findViewById<PlayerView>(R.id.playerView)!!

            val controller = SxAdSlotController.create(
                params = OutstreamParams(
                    playerView = playerView,
                    config = config.configuration
                )
            )

            // The new controller also serves as the delegate's dependency source.
            return AdViewDelegate(controller, config.adRequestXml)
        }
    }
}
