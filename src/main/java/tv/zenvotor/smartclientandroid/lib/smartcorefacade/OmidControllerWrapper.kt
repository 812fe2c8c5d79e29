package tv.zenvotor.smartclientandroid.lib.smartcorefacade

/**
 * The Open Measurement (OMID) calls of an ad slot.
 */
interface OmidControllerWrapper {

    /** The player started or stopped buffering. */
    fun omidBufferingStateChanged(isBuffering: Boolean)

    /** The ad slot ended: the measurement session stops. */
    fun omidStop()

    /** The ad slot is released. */
    fun omidRelease()
}
