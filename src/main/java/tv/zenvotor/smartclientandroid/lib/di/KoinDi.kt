package tv.zenvotor.smartclientandroid.lib.di

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * A Koin container of its own (not the global one), holding itself as [KoinDi] and [IKoinDi],
 * with the modules that [declaration] loads.
 */
open class KoinDi(declaration: KoinAppDeclaration) : IKoinDi {

    val koinApplication: KoinApplication = koinApplication {
        modules(module {
            single { this@KoinDi }
            single<IKoinDi> { this@KoinDi }
        })
    }.apply(declaration)

    override fun getKoin(): Koin = koinApplication.koin

    override fun unloadDi() {
        koinApplication.close()
    }
}
