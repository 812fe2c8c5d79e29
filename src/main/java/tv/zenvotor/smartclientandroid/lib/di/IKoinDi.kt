package tv.zenvotor.smartclientandroid.lib.di

import org.koin.core.Koin
import org.koin.core.KoinComponent

/**
 * Access to the Koin container of one ad slot. Classes implement it by delegation
 * (`IKoinDi by di`), so that `inject()` and `get()` resolve in that container.
 */
interface IKoinDi : KoinComponent {

    override fun getKoin(): Koin

    /**
     * Closes the container with all its instances.
     */
    fun unloadDi()
}

/**
 * The container of this ad slot.
 */
val IKoinDi.koin: Koin
    get() = getKoin()
