/*
 * Contract for a source of ad state that exposes current ad info, public ad and public ad slot
 * values. Each value is paired with a method for registering change listeners.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.delegates.IOnChangedScope
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAdSlot

interface SxEventProvider {
    val adInfo: SxAdInfo
    val publicAd: SxPublicAd
    val publicAdSlot: SxPublicAdSlot

    /**
     * The listener runs with IOnChangedScope as its receiver and gets the new value; the caller
     * receives a no-argument function back.
     */
    fun addAdInfoListener(
        listener: IOnChangedScope<SxAdInfo>.(SxAdInfo) -> Unit
    ): () -> Unit

    fun addPublicAdSlotListener(
        listener: IOnChangedScope<SxPublicAdSlot>.(SxPublicAdSlot) -> Unit
    ): () -> Unit

    fun addPublicAdListener(
        listener: IOnChangedScope<SxPublicAd>.(SxPublicAd) -> Unit
    ): () -> Unit
}
