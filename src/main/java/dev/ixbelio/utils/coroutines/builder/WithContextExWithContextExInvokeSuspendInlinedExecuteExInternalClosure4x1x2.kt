/*
 * Packages a caught throwable as a suspend CoroutineScope lambda that, when run, hands its
 * receiver scope and that throwable to outer's onCatch.
 */
package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

internal class WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x1x2(
    private val throwable: Throwable,
    private val scope: CoroutineScope,
    private val outer: WithContextExExecuteExInternal
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        outer.onCatch(receiver, throwable)
    }
}
