package tv.zenvotor.smartclientandroid.lib.di

import org.koin.core.module.Module
import tv.zenvotor.smartclientandroid.lib.di.modules.InstreamParams
import tv.zenvotor.smartclientandroid.lib.di.modules.OutstreamParams
import tv.zenvotor.smartclientandroid.lib.di.modules.constantsModule

/**
 * Creates the container of an ad slot.
 */
object KoinDiFactory : KoinDiModuleLoader {

    /**
     * Modules loaded after the SDK's own into every container; definitions made with
     * `override = true` replace the SDK's (e.g. another web core).
     */
    @Volatile
    var overrideModules: List<Module> = emptyList()

    /**
     * Container of an instream ad slot.
     */
    class InstreamDi(params: InstreamParams) : KoinDi({
        with(KoinDiFactory) {
            constantsModule()
            coroutineScope()
            instream(params)
            modules(overrideModules)
        }
    })

    /**
     * Container of an outstream ad slot.
     */
    class OutstreamDi(params: OutstreamParams) : KoinDi({
        with(KoinDiFactory) {
            constantsModule()
            coroutineScope()
            videoPlayer(params)
            outstream(params)
            modules(overrideModules)
        }
    })
}
