/*
 * Base delegate for an ad slot: it resolves configuration, facade, views and the ad-info
 * observable from Koin and forwards OMID calls to OmidController. Event types written here are
 * stored in the facade, and an ENDED event while the ad info header is ON_AD_SLOT_COMPLETE runs
 * onAdSlotComplete. Subclasses supply the player wrapper and seeking. release unobserves ad info,
 * then releases player, OMID and facade in that order.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.content.Context
import android.view.View
import android.view.ViewGroup
import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import dev.ixbelio.utils.log.log
import dev.ixbelio.utils.misc.asUnit
import dev.ixbelio.utils.observable.IObservable
import org.koin.core.get
import org.koin.core.inject
import org.koin.core.qualifier.TypeQualifier
import tv.zenvotor.smartclientandroid.lib.SxAdSlotController
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.dto.SxAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxAdUseCase
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.SxEventType
import tv.zenvotor.smartclientandroid.lib.dto.SxLayoutConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType
import tv.zenvotor.smartclientandroid.lib.dto.isInstream
import tv.zenvotor.smartclientandroid.lib.utils.keepScreenOn
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerWrapper

abstract class SxAdSlotDelegate
constructor(koinDi: IKoinDi) : OmidControllerWrapper by OmidController,
    IKoinDi by koinDi {

    // Must be assigned before isCurrentSeparatorClip is called, or the lateinit access throws.
    internal lateinit var separatorClips: List<String>
    internal open var wasSkipped = false

    internal open var latestError: Throwable? = null
        set(value) {
            // Setting an error also sets eventType to ERROR, so it goes through the eventType
            // setter below.
            field = value
            eventType = SxEventType.ERROR
        }

    var adInfoUnObserve : () -> Unit = {}

    // Has no backing field: reads and writes go straight to the facade.
    internal open var eventType : SxEventType?
        get() = facade.eventType
        set(value) {
            // TIME_UPDATE is left out so the last state-changing event survives, e.g. ENDED
            // followed by TIME_UPDATE leaves ENDED; null is still recorded.
            if (value != SxEventType.TIME_UPDATE) {
                lastNonTimeUpdateEventType = value
            }
            facade.eventType = value
            if (adInfoDelegate.value.header?.type == SxAdInfoEventType.ON_AD_SLOT_COMPLETE) {
                log.i("ON_AD_SLOT_COMPLETE; value=$value")

                // Only ENDED completes the slot; other events under the same header are just
                // logged.
                if (value == SxEventType.ENDED) {
                    onAdSlotComplete()
                }
            }
        }

    var lastNonTimeUpdateEventType: SxEventType? = null
        protected set

    var isBuffering: Boolean = false
        set(value) {
            // Equal values are ignored, so OMID is told only about real buffering changes.
            if (field != value) {
                field = value
                omidBufferingStateChanged(value)
            }
        }

    open var keepScreenOn = false
        set(value) {
            // The screen flag is applied before the field is stored; a null context skips it but
            // the field still changes.
            overlayContainer.context?.keepScreenOn(value)
            field = value
        }

    protected val type: SxAdUseCase by inject()

    internal val config : SxConfiguration by lazy { get<SxConfiguration>() }
    internal val facade : SmartCoreFacadeImpl by lazy { get<SmartCoreFacadeImpl>() }

    internal abstract val playerWrapper : SxVideoPlayerWrapper

    val mainScope: MainCoroutineScope by lazy { get<MainCoroutineScope>() }

    val surfaceView: View by inject()

    val overlayContainer: ViewGroup by inject()

    val mediaVolumeController: IVolumeState by inject()

    val adOverlayContainer: SxAdOverlayContainer by inject()

    // the ad info observable is registered under the SxAdInfo type qualifier
    protected val adInfoDelegate: IObservable<SxAdInfo> by inject(TypeQualifier(SxAdInfo::class))

    internal open fun repeatAd() {}
    internal open fun onAdTagLoaded(usesAutoPlay: Boolean) {}
    open suspend fun applyLayoutConfiguration(context: Context, configuration: SxLayoutConfiguration) {}
    open fun onAdSlotComplete() {
        // Runs on the main scope, so this returns before the skip state is reset.
        mainScope.launchEx {
            log.d("onAdSlotComplete()")
            adOverlayContainer.isSkipVisible = false
            wasSkipped = false
            omidStop()
        }.asUnit()
    }

    open suspend fun onControllerAvailable(sxAdSlotController: SxAdSlotController) {
        // Only instream configurations apply the layout to the player's surface view.
        if (config.isInstream) {
            config.layoutConfiguration.applyLayoutConfigurationToPlayerView(playerWrapper.surfaceView)
        }
    }

    open suspend fun load(url: String, autoPlay: Boolean, disableSeeking: Boolean) { onAdRequested(url)}

    // currentClip is recorded here for isCurrentSeparatorClip.
    internal open suspend fun onAdRequested(url: String) { currentClip = url; adOverlayContainer.isVisible = true }

    open suspend fun loadAd(adSlot : SxAdSlot) {
        facade.loadAd(adSlot)
    }

    open suspend fun startAdSlot() {
        facade.startAdSlot()
    }

    abstract suspend fun seek(offset : Long)

    open fun release() {
        // Unobserving first stops ad info updates from reaching a delegate that is being torn
        // down.
        adInfoUnObserve()
        playerWrapper.release()
        omidRelease()
        facade.release()
    }

    private var currentClip: String? = null

    // A null currentClip is never found, so it yields false.
    fun isCurrentSeparatorClip() = separatorClips.contains(currentClip)
}
