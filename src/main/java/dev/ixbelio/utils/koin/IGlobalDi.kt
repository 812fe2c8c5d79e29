package dev.ixbelio.utils.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.KoinAppDeclaration

/**
 * A Koin container that is reachable under a key (see [GlobalDiHolder]).
 */
interface IGlobalDi {

    val kApp: KoinApplication

    val koin: Koin
        get() = kApp.koin

    fun startKoin(appDeclaration: KoinAppDeclaration): KoinApplication

    fun stopKoin()
}

/**
 * Keeps one [IGlobalDi] per key.
 */
object GlobalDiHolder {

    private val holder = HashMap<String, IGlobalDi>()

    /**
     * Returns the container of [key]; creates it unless [getOnly] is set, in which case a
     * missing container gives null.
     */
    @Synchronized
    operator fun invoke(key: String, getOnly: Boolean = false): IGlobalDi? =
        if (getOnly) holder[key] else holder.getOrPut(key) { GlobalDi() }

    /**
     * Forgets the container of [key].
     */
    @Synchronized
    fun remove(key: String): IGlobalDi? = holder.remove(key)
}
