package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

class AsyncExAsyncExInvokeSuspendInlinedExecuteExInternalClosure3x1x2(
    private val throwable: Throwable,
    scope: CoroutineScope,
    private val onCatch: suspend CoroutineScope.(Throwable) -> Unit
) : suspend CoroutineScope.() -> Unit {

    // Runs the catch block on the receiver scope with the caught throwable.
    override suspend fun invoke(receiver: CoroutineScope) {
        receiver.onCatch(throwable)
    }
}
