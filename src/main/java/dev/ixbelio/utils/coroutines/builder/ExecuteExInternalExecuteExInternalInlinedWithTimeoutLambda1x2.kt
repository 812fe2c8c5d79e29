package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the caught [throwable] to [onCatch] of the enclosing timeout block, using the receiver
 * scope of this block.
 */
public class ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda1x2(
    private val throwable: Throwable,
    private val scope: CoroutineScope,
    private val onCatch: suspend CoroutineScope.(Throwable) -> Unit
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        onCatch(receiver, throwable)
    }
}
