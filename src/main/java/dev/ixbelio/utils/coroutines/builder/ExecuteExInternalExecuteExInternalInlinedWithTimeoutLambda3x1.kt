package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

class ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda3x1(
    private val scope: CoroutineScope,
    private val holder: ExecuteExInternalWithTimeout3<*>
) : suspend CoroutineScope.() -> Unit {

    // Runs the finally block on the captured outer scope, not on the receiver.
    override suspend fun invoke(receiver: CoroutineScope) {
        holder.onFinally(scope)
    }
}
