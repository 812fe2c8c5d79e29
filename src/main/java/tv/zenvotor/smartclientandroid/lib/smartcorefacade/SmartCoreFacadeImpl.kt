/*
 * Sits between the ad slot delegates and the core. Delegate commands go to CoreCommandDispatcher.
 * Calls the core makes through the JavaScript interface are moved onto coroutine scopes and passed
 * to SxAdSlotDelegate. When the core reports changed ad info, the metadata is read on the default
 * scope. It is then published through three observables, whose listeners run on the main thread.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.webkit.JavascriptInterface
import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import dev.ixbelio.utils.delegates.IOnChangedScope
import dev.ixbelio.utils.log.log
import dev.ixbelio.utils.observable.Observable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.inject
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.dto.IAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxEventType
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAdSlot
import tv.zenvotor.smartclientandroid.lib.utils.TrackerRecorder
import tv.zenvotor.smartclientandroid.lib.utils.asUnit

/**
 * The SDK's side of the core: forwards the delegates' commands to the core
 * ([CoreCommandDispatcher]), takes the core's calls ([SmartCoreJsInterface]) to the ad slot
 * delegate and keeps the ad info, public ad and public ad slot that the core reports.
 */
class SmartCoreFacadeImpl(di: IKoinDi) : SmartCoreFacade, SmartCoreJsInterface, SxEventProvider, IKoinDi by di {

    /**
     * Both are lazy, so the facade can be built before they are resolved; their first use must
     * come once they are in the container.
     */
    private val dispatcher: CoreCommandDispatcher by lazy { koin.get<CoreCommandDispatcher>() }
    private val delegate: SxAdSlotDelegate by lazy { koin.get<SxAdSlotDelegate>() }
    private val trackerRecorder: TrackerRecorder by inject()
    private val mainScope: MainCoroutineScope by inject()
    private val defScope: DefaultCoroutineScope by inject()

    private val refreshMutex = Mutex()

    /**
     * Each observable starts with an empty value. The property below delegates to it, so assigning
     * the property notifies the listeners.
     */
    val adInfoObservable: Observable<SxAdInfo> = Observable(SxAdInfo())
    override var adInfo: SxAdInfo by adInfoObservable
        private set

    val publicAdObservable: Observable<SxPublicAd> = Observable(SxPublicAd())
    override var publicAd: SxPublicAd by publicAdObservable
        private set

    val publicAdSlotObservable: Observable<SxPublicAdSlot> = Observable(SxPublicAdSlot())
    override var publicAdSlot: SxPublicAdSlot by publicAdSlotObservable
        private set

    /**
     * The returned function removes the listener.
     */
    override fun addAdInfoListener(listener: IOnChangedScope<SxAdInfo>.(SxAdInfo) -> Unit): () -> Unit =
        adInfoObservable.observe(listener)

    override fun addPublicAdSlotListener(listener: IOnChangedScope<SxPublicAdSlot>.(SxPublicAdSlot) -> Unit): () -> Unit =
        publicAdSlotObservable.observe(listener)

    override fun addPublicAdListener(listener: IOnChangedScope<SxPublicAd>.(SxPublicAd) -> Unit): () -> Unit =
        publicAdObservable.observe(listener)

    // SmartCoreFacade

    override var eventType: SxEventType?
        get() = dispatcher.eventType
        set(value) {
            // Nothing is stored here; reads and writes go straight to the dispatcher.
            dispatcher.eventType = value
        }

    override var eventTypeUnfiltered: SxEventType?
        get() = dispatcher.eventTypeUnfiltered
        set(value) {
            dispatcher.eventTypeUnfiltered = value
        }

    override suspend fun loadAd(adSlot: IAdSlot) {
        log.i("adTag=${adSlot.adTag}")
        dispatcher.loadAd(adSlot)
    }

    override suspend fun startAdSlot() = dispatcher.startAdSlot()

    override suspend fun hasClickThrough(): Boolean = dispatcher.hasClickThrough()

    override suspend fun clickThrough(): String? = dispatcher.clickThrough()

    override suspend fun skipCurrentAd() = dispatcher.skipCurrentAd()

    override suspend fun refreshMetaData() {
        // The mutex runs refreshes one at a time, so back-to-back onAdInfoChanged calls cannot
        // interleave their reads or publish out of order.
        refreshMutex.withLock {
            // All three reads finish before any value is published. A null result keeps the
            // previous value of that observable.
            val info = dispatcher.getAdInfo()
            val ad = dispatcher.getPublicAd()
            val slot = dispatcher.getPublicAdSlot()
            // the listeners touch views: they hear the changes on the main thread
            withContext(Dispatchers.Main) {
                info?.let { adInfo = it }
                ad?.let { publicAd = it }
                slot?.let { publicAdSlot = it }
            }
        }
    }

    /**
     * The dispatcher is released only if it is Releasable.
     */
    override fun release() {
        (dispatcher as? Releasable)?.release()
    }

    // SmartCoreJsInterface

    @JavascriptInterface
    override fun onAdTagLoaded(usesAutoPlay: Boolean) {
        // JavascriptInterface methods are called on a WebView thread, so the work is moved to the
        // main scope. A JavaScriptProxy dispatcher learns of the loaded tag before the delegate
        // does.
        mainScope.launchEx {
            (dispatcher as? JavaScriptProxy)?.onAdTagLoaded(usesAutoPlay)
            delegate.onAdTagLoaded(usesAutoPlay)
        }.asUnit()
    }

    @JavascriptInterface
    override fun load(url: String, autoPlay: Boolean, disableSeeking: Boolean) {
        mainScope.launchEx {
            // The launch returns at once, so the core is not blocked while the delegate loads the
            // clip.
            delegate.load(url, autoPlay, disableSeeking)
        }.asUnit()
    }

    @JavascriptInterface
    override fun onAdInfoChanged() {
        // The refresh runs on the default scope, off the calling thread, and is serialized by the
        // mutex.
        defScope.launchEx {
            refreshMetaData()
        }.asUnit()
    }

    @JavascriptInterface
    override fun onTrackingUrl(url: String) {
        // Recorded directly on the calling thread, without switching scope.
        trackerRecorder.onNewUrl(url)
    }
}
