/*
 * Wraps the owner's onFinally handler as a suspend lambda over a CoroutineScope.
 */
package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

/**
 * Wrapper lambda for scoped onFinally handlers.
 */
class ExecuteExInternalLambda6x4(
    private val scope: CoroutineScope,
    private val owner: ExecuteExInternalKt6,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // Hands onFinally the constructor's scope rather than the invocation's receiver.
        owner.onFinally.invoke(scope)
    }
}
