package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

internal class WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x1x1(
    private val scope: CoroutineScope,
    private val outer: WithContextExExecuteExInternal
) : suspend CoroutineScope.() -> Unit {
    // Runs the finally block on the captured scope, not on the receiver.
    override suspend fun invoke(receiver: CoroutineScope) {
        outer.onFinally(scope)
    }
}
