package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import tv.zenvotor.smartclientandroid.lib.dto.IAdSlot

/**
 * What the ad slot delegates ask of the core.
 */
interface SmartCoreFacade : EventDispatcher, Releasable {

    suspend fun loadAd(adSlot: IAdSlot)

    suspend fun startAdSlot()

    suspend fun hasClickThrough(): Boolean

    suspend fun clickThrough(): String?

    suspend fun skipCurrentAd()

    /** Reads ad info, public ad and public ad slot from the core into their observables. */
    suspend fun refreshMetaData()
}
