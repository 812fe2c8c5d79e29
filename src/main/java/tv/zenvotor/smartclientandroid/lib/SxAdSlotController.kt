package tv.zenvotor.smartclientandroid.lib

import android.content.Context
import android.net.Uri
import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import org.koin.core.inject
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.di.KoinDiFactory
import tv.zenvotor.smartclientandroid.lib.di.modules.InstreamParams
import tv.zenvotor.smartclientandroid.lib.di.modules.OutstreamParams
import tv.zenvotor.smartclientandroid.lib.dto.SxAdSlot
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxAdSlotDelegate
import tv.zenvotor.smartclientandroid.lib.utils.asUnit

/**
 * Controller class to operate the SxAdSlot class.
 *
 * This class is not thread safe.
 *
 * Loading the SxAdSlot instance via [loadAd] is showing the given ad slot.
 *
 */
public class SxAdSlotController(di: KoinDi) : IKoinDi by di {

    internal val context: Context by inject()

    private val delegate: SxAdSlotDelegate by inject()

    private val defScope: DefaultCoroutineScope by inject()
    private val mainScope: MainCoroutineScope by inject()

    init {
        mainScope.launchEx {
            delegate.onControllerAvailable(this@SxAdSlotController)
        }
    }

    /**
     * Loads the given [adSlot] and internal shows it.
     *
     * see [SxAdSlotController]
     */
    public suspend fun loadAd(adSlot: SxAdSlot) {
        delegate.loadAd(adSlot)
    }

    /**
     * Loads the added ad slot data [adTag] en-/disables autoplay -player
     * opener -video/closer -video/bumper -video.
     */
    public suspend fun loadAd(
        adTag: String,
        autoPlay: Boolean = true,
        opener: String? = null,
        closer: String? = null,
        bumper: String? = null
    ) {
        loadAd(
            SxAdSlot(
                adTag = adTag,
                autoPlay = autoPlay,
                opener = opener,
                closer = closer,
                bumper = bumper
            )
        )
    }

    /**
     * Loads the added ad slot data [adTag] opener -video/closer -video/bumper -video.
     */
    public suspend fun loadAd(
        adTag: String,
        opener: String? = null,
        closer: String? = null,
        bumper: String? = null
    ) {
        loadAd(
            SxAdSlot(
                adTag = adTag,
                autoPlay = true,
                opener = opener,
                closer = closer,
                bumper = bumper
            )
        )
    }

    /**
     * Loads the added ad slot data [adTag] en-/disables autoplay -player
     * opener -video/closer -video/bumper -video.
     */
    public suspend fun loadAd(
        adTag: Uri,
        autoPlay: Boolean = true,
        opener: Uri? = null,
        closer: Uri? = null,
        bumper: Uri? = null
    ) {
        loadAd(
            SxAdSlot(
                adTag = adTag.toString(),
                autoPlay = autoPlay,
                opener = opener?.toString(),
                closer = closer?.toString(),
                bumper = bumper?.toString()
            )
        )
    }

    /**
     * Loads the added ad slot data [adTag] opener -video/closer -video/bumper -video.
     */
    public suspend fun loadAd(
        adTag: Uri,
        opener: Uri? = null,
        closer: Uri? = null,
        bumper: Uri? = null
    ) {
        loadAd(
            SxAdSlot(
                adTag = adTag.toString(),
                autoPlay = true,
                opener = opener?.toString(),
                closer = closer?.toString(),
                bumper = bumper?.toString()
            )
        )
    }

    /**
     * Starts the ad slot
     */
    public fun startAd() {
        defScope.launchEx {
            delegate.startAdSlot()
        }.asUnit()
    }

    /**
     * Releases internal objects
     */
    public fun release() {
        delegate.release()
        unloadDi()
    }

    public companion object {

        /**
         * Creates a controller for the given instream [params].
         */
        public fun create(
            params: InstreamParams
        ): SxAdSlotController =
            KoinDiFactory
                .InstreamDi(params)
                .getKoin()
                .get<SxAdSlotController>()

        /**
         * Creates a controller for the given outstream [params].
         */
        public fun create(
            params: OutstreamParams
        ): SxAdSlotController =
            KoinDiFactory
                .OutstreamDi(params)
                .getKoin()
                .get<SxAdSlotController>()
    }
}
