package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import android.content.Context
import tv.zenvotor.smartclientandroid.lib.dto.IAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdVerification
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPluginError
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAdSlot

/**
 * The commands the SDK gives to the core and the state it asks the core for.
 */
interface CoreCommandDispatcher : EventDispatcher {

    val context: Context

    val config: SxConfiguration

    suspend fun getPluginError(): SxPluginError?

    suspend fun getAdInfo(): SxAdInfo?

    suspend fun getPublicAd(): SxPublicAd?

    suspend fun getPublicAdSlot(): SxPublicAdSlot?

    suspend fun getAdVerification(): List<SxAdVerification>?

    /** Hands the ad slot to the core, which requests and parses the ad tag. */
    suspend fun loadAd(adSlot: IAdSlot)

    /** Starts the ad slot whose tag was loaded. */
    suspend fun startAdSlot()

    suspend fun hasClickThrough(): Boolean

    /** Reports the click and returns the click-through url. */
    suspend fun clickThrough(): String?

    suspend fun skipCurrentAd()
}
