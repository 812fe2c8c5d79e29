package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

class AsyncExAsyncExInvokeSuspendInlinedExecuteExInternalClosure3x1x3(
    private val scope: CoroutineScope,
    private val onFinally: suspend CoroutineScope.() -> Unit
) : suspend CoroutineScope.() -> Unit {

    // Runs the finally block on the captured scope, not on the receiver.
    override suspend fun invoke(receiver: CoroutineScope) {
        scope.onFinally()
    }
}
