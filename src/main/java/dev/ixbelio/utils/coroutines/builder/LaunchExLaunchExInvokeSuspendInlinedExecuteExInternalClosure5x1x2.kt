package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [onCatch] with [throwable] on the receiver it is invoked with.
 */
class LaunchExLaunchExInvokeSuspendInlinedExecuteExInternalClosure5x1x2(
    private val throwable: Throwable,
    private val scope: CoroutineScope,
    private val onCatch: suspend CoroutineScope.(Throwable) -> Unit
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        onCatch.invoke(receiver, throwable)
    }
}
