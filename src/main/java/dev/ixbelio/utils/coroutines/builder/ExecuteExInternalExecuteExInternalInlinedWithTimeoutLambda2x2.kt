/*
 * Packages a captured throwable as a suspend lambda on CoroutineScope that hands the error to the
 * holder's onCatch when invoked.
 */
package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

class ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda2x2(
    private val throwable: Throwable,
    private val scope: CoroutineScope,
    private val holder: ExecuteExInternalWithTimeout2<*>
) : suspend CoroutineScope.() -> Unit {

    // Runs the catch block on the receiver scope.
    override suspend fun invoke(receiver: CoroutineScope) {
        // The receiver supplied at invocation is passed here, not the stored scope field.
        holder.onCatch(receiver, throwable)
    }
}
