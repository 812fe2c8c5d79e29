package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [onFinally] on the scope captured at creation, not on the receiver it is invoked with.
 */
class LaunchExLaunchExInvokeSuspendInlinedExecuteExInternalClosure5x1x3(
    private val scope: CoroutineScope,
    private val onFinally: suspend CoroutineScope.() -> Unit
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        onFinally.invoke(scope)
    }
}
