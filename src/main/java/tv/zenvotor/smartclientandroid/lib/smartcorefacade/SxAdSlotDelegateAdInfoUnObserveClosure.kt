/*
 * Singleton function object whose invocation does nothing.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

internal object SxAdSlotDelegateAdInfoUnObserveClosure : () -> Unit {

    override fun invoke() { /* no action */
    }
}
