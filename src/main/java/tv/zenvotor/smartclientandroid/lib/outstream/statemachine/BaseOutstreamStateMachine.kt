/*
 * Base outstream ad state machine that turns slot-delegate callbacks, user actions and property
 * changes into events fired with fireAndForget as ComboElements pairing an OutstreamEvent with
 * OutstreamData. The player, view, context, browser helper, event requester, time dispatcher,
 * visibility observer and public-ad observable are all injected lazily through Koin. The variant,
 * ad-info type and click-through flag are delegated properties whose callbacks run when they are
 * assigned. Subclasses drive the protected helpers for initializing the player, the click-through
 * dialog, skip and repeat, and release stops the observers and dispatchers and hides the player
 * view.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.ui.PlayerView
import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.builder.withContextEx
import dev.ixbelio.utils.delegates.OnChanged
import dev.ixbelio.utils.delegates.OnChanged2
import dev.ixbelio.utils.observable.IObservable
import dev.ixbelio.utils.observable.Observable
import dev.ixbelio.utils.statemachine.IMachineExHolder
import dev.ixbelio.utils.statemachine.conditionelements.ComboElement
import dev.ixbelio.utils.statemachine.conditionelements.combo
import kotlinx.coroutines.Dispatchers
import org.koin.core.inject
import org.koin.core.qualifier.TypeQualifier
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.dto.SxAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxEventType
import tv.zenvotor.smartclientandroid.lib.dto.SxVariant
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.outstream.VisibilityObserver
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.ClickThroughDialog
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.EventRequester
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.Releasable
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxAdSlotDelegate
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.TimeUpdateDispatcher
import tv.zenvotor.smartclientandroid.lib.utils.asUnit
import tv.zenvotor.smartclientandroid.lib.utils.BrowserHelper
import tv.zenvotor.smartclientandroid.lib.utils.toGone
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerWrapper

/**
 * Flag members come by delegation from a new OutstreamStateMachineFlags created for each instance.
 */
abstract class BaseOutstreamStateMachine(koinDi: KoinDi) :
    SxAdSlotDelegate(koinDi),
    IOutstreamStateMachineFlags by OutstreamStateMachineFlags(),
    Releasable,
    IMachineExHolder {

    override val playerWrapper: SxVideoPlayerWrapper by inject()

    private val context: Context by inject()

    internal val playerView: PlayerView by inject()

    /**
     * Holds the function that stops playback-state observation; release invokes whatever function
     * is stored here at that moment.
     */
    internal var playbackStateUnObserve: () -> Unit = BaseOutstreamStateMachinePlaybackStateUnObserveClosure

    private  val browserHelper: BrowserHelper by inject()

    protected var skipOffset: Int = 0

    protected val eventRequester: EventRequester by inject()
    protected val timeUpdateDispatcher: TimeUpdateDispatcher by inject()

    internal val visibilityObserver: VisibilityObserver by inject()
    /**
     * Like playbackStateUnObserve, release calls whatever function is stored here to stop
     * visibility observation.
     */
    internal var visibilityUnObserve: () -> Unit = BaseOutstreamStateMachineVisibilityUnObserveClosure

    // Fires ON_VARIANT_CHANGED whenever the variant changes.
    protected val variantObservable: Observable<SxVariant> = Observable(SxVariant.UNKNOWN) {
        fireAndForget(ComboElement(OutstreamEvent.ON_VARIANT_CHANGED, OutstreamData.Variant(it)))
    }

    protected var variant: SxVariant by variantObservable

    /**
     * The callback fires the type's combo only for non-null values, so assigning null fires no
     * event.
     */
    protected var adInfoEventType: SxAdInfoEventType? by OnChanged2(null) { type: SxAdInfoEventType? ->
        if (type != null) fireAndForget(type.combo)
    }

    /**
     * Change handling is done by a closure object that holds this instance; syncClickThroughActive
     * sets the value from facade.hasClickThrough().
     */
    internal var clickThroughActive: Boolean by OnChanged(
        false,
        onChanged = BaseOutstreamStateMachineClickThroughActiveClosure2(this)
    )

    /**
     * The TypeQualifier on SxPublicAd selects the binding registered under that qualifier rather
     * than an unqualified IObservable.
     */
    internal val publicAdDelegate: IObservable<SxPublicAd> by inject(TypeQualifier(SxPublicAd::class))

    /**
     * release calls the function stored here to stop public-ad observation.
     */
    internal var publicAdUnObserver: () -> Unit = BaseOutstreamStateMachinePublicAdUnObserverClosure

    protected suspend fun initializePlayer() {
        // Runs the player setup closure on Dispatchers.Main and suspends until it finishes.
        withContextEx(Unit, Dispatchers.Main, block = BaseOutstreamStateMachineInitializePlayerClosure2(this))
    }

    protected fun showClickThroughDialog() {
        // The user's choice is not handled here; it goes back into the machine as
        // ON_USER_CLICK_THROUGH_DECISION, and the dialog is shown through the FragmentManager from
        // Koin's root scope.
        ClickThroughDialog.newInstance(context, config) {
            fireAndForget(
                ComboElement(
                    OutstreamEvent.ON_USER_CLICK_THROUGH_DECISION,
                    OutstreamData.ClickThroughDecision(it)
                )
            )
        }.show(
            getKoin()._scopeRegistry.rootScope.get<FragmentManager>()
        )
    }

    protected suspend fun syncClickThroughActive() {
        clickThroughActive = facade.hasClickThrough()
    }

    protected suspend fun openWebBrowser(url: String) {
        browserHelper.openUrl(url)
    }

    protected fun showRepeatButton() {
        adOverlayContainer.isRepeatButtonVisible = true
    }

    protected suspend fun skipAd() {
        // The facade is told first; then the skip is recorded, the skip control is hidden and the
        // player is paused.
        facade.skipCurrentAd()
        wasSkipped = true
        adOverlayContainer.isSkipVisible = false
        playerWrapper.playWhenReady = false
    }

    override fun repeatAd() {
        // On mainScope the repeat button is hidden and the slot restarted before playWhenReady is
        // set, so playback resumes only after the restart; asUnit discards the Job.
        mainScope.launchEx {
            adOverlayContainer.isRepeatButtonVisible = false
            startAdSlot()
            playerWrapper.playWhenReady = true
        }.asUnit()
    }

    internal fun onNewPublicAd(publicAd: SxPublicAd) {
        // The public-ad event is fired before variant is assigned, so it precedes any
        // ON_VARIANT_CHANGED that the assignment triggers.
        fireAndForget(ComboElement(OutstreamEvent.ON_PUBLIC_AD_CHANGED, OutstreamData.PublicAd(publicAd)))
        variant = publicAd.info.variant
    }

    // SxAdSlotDelegate
    override var eventType: SxEventType?
        get() = facade.eventTypeUnfiltered
        set(value) {
            // Reads and writes go straight to the facade's unfiltered event type, so no state is
            // kept here.
            facade.eventTypeUnfiltered = value
        }

    override fun onAdTagLoaded(
        usesAutoPlay: Boolean
    ) {
        fireAndForget(ComboElement(OutstreamEvent.ON_AD_TAG_LOADED, OutstreamData.AutoPlay(usesAutoPlay)))
    }

    override suspend fun loadAd(adSlot: SxAdSlot) {
        // No loading happens here; the slot is handed to the machine as ON_AD_REQUEST.
        fireAndForget(ComboElement(OutstreamEvent.ON_AD_REQUEST, OutstreamData.AdRequest(adSlot)))
    }

    override suspend fun load(
        url: String,
        autoPlay: Boolean,
        disableSeeking: Boolean
    ) {
        // The base load runs first, and only then is ON_MEDIA_LOAD_REQUEST fired with the same
        // url.
        super.load(
            url = url,
            autoPlay = autoPlay,
            disableSeeking = disableSeeking
        )
        fireAndForget(ComboElement(OutstreamEvent.ON_MEDIA_LOAD_REQUEST, OutstreamData.MediaUrl(url)))
    }

    // Intentionally does nothing.
    override suspend fun seek(offset: Long) {

    }

    override fun release() {
        // Base release runs first; then observers and dispatchers are switched off, keepScreenOn
        // is cleared, the view is hidden, and the stored un-observe functions run last.
        super.release()
        publicAdUnObserver()
        visibilityObserver.observingRequested = false
        eventRequester.active = false
        timeUpdateDispatcher.active = false
        keepScreenOn = false
        playerView.toGone()
        visibilityUnObserve()
        playbackStateUnObserve()
    }
}
