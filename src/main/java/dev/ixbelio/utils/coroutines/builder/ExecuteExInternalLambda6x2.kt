/*
 * Packages a caught throwable as a suspend lambda that, when run, forwards it to the owner's
 * onCatch handler.
 */
package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

/**
 * Wrapper lambda for scoped onCatch handlers.
 */
class ExecuteExInternalLambda6x2(
    private val throwable: Throwable,
    private val scope: CoroutineScope,
    private val owner: ExecuteExInternalKt6,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // The receiver passed at invocation becomes the handler's scope, not the scope given at
        // construction.
        owner.onCatch.invoke(receiver, throwable)
    }
}
