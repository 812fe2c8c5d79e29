package tv.zenvotor.smartclientandroid.lib.di

import org.koin.core.Koin
import org.koin.core.KoinComponent

/**
 * Access to the Koin container of one ad slot. Classes implement it by delegation
 * (`IKoinDi by di`), so that `inject()` and `get()` resolve in that container.
 */
interface IKoinDi : KoinComponent {

    val koin: Koin

    override fun getKoin(): Koin = koin

    /**
     * Closes the container with all its instances.
     */
    fun unloadDi()
}
