package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.log.log

/**
 * Open Measurement without a measurement SDK in the app: keeps the state of the session
 * (active, buffering) and logs it; no verification scripts are run.
 */
object OmidController : OmidControllerWrapper {

    @Volatile
    var sessionActive: Boolean = false
        private set

    @Volatile
    var buffering: Boolean = false
        private set

    override fun omidBufferingStateChanged(isBuffering: Boolean) {
        sessionActive = true
        buffering = isBuffering
        log.d("omid buffering=$isBuffering")
    }

    override fun omidStop() {
        sessionActive = false
        buffering = false
        log.d("omid session stopped")
    }

    override fun omidRelease() {
        omidStop()
    }
}
