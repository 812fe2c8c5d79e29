package tv.zenvotor.smartclientandroid.lib.di

import org.koin.core.KoinApplication
import tv.zenvotor.smartclientandroid.lib.di.modules.InstreamParams
import tv.zenvotor.smartclientandroid.lib.di.modules.OutstreamParams
import tv.zenvotor.smartclientandroid.lib.di.modules.coroutineScopeModule
import tv.zenvotor.smartclientandroid.lib.di.modules.instreamModule
import tv.zenvotor.smartclientandroid.lib.di.modules.outstreamModule
import tv.zenvotor.smartclientandroid.lib.di.modules.videoPlayerModule

/**
 * Interface KoinDiModuleLoader to load the koin modules for the SDK.
 */
interface KoinDiModuleLoader {
    fun KoinApplication.coroutineScope(): KoinApplication {
        modules(coroutineScopeModule())
        return this
    }

    /**
     * Loads the instream module.
     *
     * @param params Instream parameters.
     * @return The Koin application.
     */
    fun KoinApplication.instream(params: InstreamParams): KoinApplication {
        modules(instreamModule(params))
        return this
    }

    /**
     * Loads the outstream module.
     *
     * @param params Outstream parameters.
     * @return The Koin application.
     */
    fun KoinApplication.outstream(params: OutstreamParams): KoinApplication {
        modules(outstreamModule(params))
        return this
    }

    fun KoinApplication.videoPlayer(params: OutstreamParams): KoinApplication {
        modules(videoPlayerModule(params.playerView))
        return this
    }
}
