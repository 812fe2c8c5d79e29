/*
 * Watches ad info in the slot's container and calls the app's click-through listener whenever a
 * new ON_AD_CLICKED header arrives. It stops watching when released.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.observable.IObservable
import org.koin.core.qualifier.TypeQualifier
import tv.zenvotor.smartclientandroid.lib.di.KoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType

/**
 * Tells the app's click-through listener (see [SxConfiguration.clickThroughListener]) when the
 * core reports a click on the ad.
 */
class ClickThroughHandler(di: KoinDi) : IClickThroughHandler {

    override val eventType: SxAdInfoEventType = SxAdInfoEventType.ON_AD_CLICKED

    private val config: SxConfiguration = di.koin.get()

    /**
     * Comparing with the previous header drops repeated reports of the same click. The listener is
     * always called with null and is skipped if none is set.
     */
    private val unObserve: () -> Unit =
        di.koin.get<IObservable<SxAdInfo>>(TypeQualifier(SxAdInfo::class)).observe { adInfo ->
            if (adInfo.header?.type == eventType && previousValue?.header != adInfo.header) {
                config.clickThroughListener?.invoke(null)
            }
        }

    /**
     * After this, no further clicks reach the listener.
     */
    override fun release() {
        unObserve()
    }
}
