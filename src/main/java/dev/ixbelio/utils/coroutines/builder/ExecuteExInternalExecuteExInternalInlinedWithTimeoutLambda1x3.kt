package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [onFinally] of the enclosing timeout block on the captured [scope].
 */
public class ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda1x3(
    private val scope: CoroutineScope,
    private val onFinally: suspend CoroutineScope.() -> Unit
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        onFinally(scope)
    }
}
