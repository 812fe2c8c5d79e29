/*
 * Provides a shared function object that takes no arguments and does nothing when invoked.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

internal object BaseOutstreamStateMachineVisibilityUnObserveClosure : () -> Unit {
    override fun invoke() {}
}
