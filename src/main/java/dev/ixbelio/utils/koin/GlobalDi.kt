/*
 * Starts and stops Koin's global context through IGlobalDi, keeping the started application in
 * kApp; koin reuses IGlobalDi's getter.
 */
package dev.ixbelio.utils.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.KoinAppDeclaration

class GlobalDi : IGlobalDi {
    override val koin: Koin
        get() = super.koin

    /**
     * Reading kApp before startKoin throws, and stopKoin leaves it set.
     */
    override lateinit var kApp: KoinApplication

    override fun startKoin(appDeclaration: KoinAppDeclaration): KoinApplication {
        kApp = org.koin.core.context.startKoin(appDeclaration = appDeclaration)
        return kApp
    }

    override fun stopKoin() {
        org.koin.core.context.stopKoin()
    }
}
