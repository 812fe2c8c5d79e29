/*
 * Runs a block repeatedly under a lock, retrying failed attempts and storing each successful
 * result in a shared AtomicReference. Each pass takes the given mutex or a fresh one, tries the
 * block up to maxExecutions times in a new scope built from context, and launches helper lambdas
 * into that scope after a success, a failure or a last attempt. Between passes it waits out
 * whatever remains of interval, measured from the start of the pass, and it stops when interval is
 * null or context is no longer active.
 */
package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.coroutines.logToFile
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.time.base.minus
import dev.ixbelio.utils.time.delay
import dev.ixbelio.utils.time.duration.IDurationEx
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@Suppress("LongParameterList", "NestedBlockDepth")
class ExecuteExInternalExecuteExInternalInlinedWithTimeoutClosure2(
    internal val timeout: IDurationEx,
    internal val mutex: Mutex?,
    internal val context: CoroutineContext,
    internal val maxExecutions: Int,
    internal val printStackTrace: Boolean,
    internal val logStackTrace: Boolean,
    internal val onCatch: suspend CoroutineScope.(Throwable) -> Unit,
    internal val onFinally: suspend CoroutineScope.() -> Unit,
    internal val retryDelay: IDurationEx?,
    internal val result: AtomicReference<Any?>,
    internal val block: suspend CoroutineScope.(isRetry: Boolean) -> Any?,
    internal val interval: IDurationEx?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(timeoutScope: CoroutineScope) {
        var exit: Boolean
        do {
            val startTime = System.currentTimeMillis()
            // A fresh Mutex is private to this pass, so locking it never waits; only a mutex
            // passed in serializes passes across callers.
            val lock = mutex ?: Mutex()
            lock.lock()
            try {
                val scope = CoroutineScope(context = context)
                var success = false
                // With maxExecutions of 3, attempts i = 0, 1 and 2 run, and only 1 and 2 count as
                // retries that first wait retryDelay when it is set; zero or less runs no attempt.
                for (i in 0 until maxExecutions) {
                    val isRetry = i > 0
                    try {
                        if (isRetry && retryDelay != null) {
                            delay(retryDelay)
                        }
                        result.set(scope.block(isRetry))
                        success = true
                    } catch (e: Throwable) {
                        try {
                            // A CancellationException launches no handler and is not logged, yet
                            // the loop still moves on to the next attempt.
                            if (e !is CancellationException) {
                                success = false
                                scope.launch(
                                    block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda2x2(e, scope, this)
                                )
                                if (printStackTrace) {
                                    System.err.println("${e::class.java.simpleName}: ${e.message}")
                                    e.printStackTrace()
                                }
                                if (logStackTrace) {
                                    DefaultCoroutineScope().logToFile(e)
                                }
                            }
                        } catch (t: Throwable) {
                            // the final attempt still gets its finishing callback before the error propagates
                            if (success || i == maxExecutions - 1) {
                                scope.launch(
                                    block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda2x4(scope, this)
                                )
                            }
                            throw t
                        }

                        // After a failure this runs only for the last attempt, so earlier failures
                        // just retry.
                        if (success || i == maxExecutions - 1) {
                            scope.launch(
                                block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda2x3(scope, this)
                            )
                        }
                        continue
                    }
                    // Reached only when the block returned, so the success handler is launched and
                    // retrying stops.
                    scope.launch(
                        block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda2x1(scope, this)
                    )
                    break
                }
            } finally {
                // Unlocking in finally keeps a shared mutex from staying held when an error
                // propagates out of an attempt.
                lock.unlock()
            }
            val executionTime = System.currentTimeMillis() - startTime
            if (context.isActive) {
                // With an interval of 1000 ms and a pass of 300 ms, the next pass waits 700 ms;
                // notZero skips the delay when the result is zero.
                interval?.let { i ->
                    val delayTime = i.minus(executionTime)
                    if (delayTime.notZero) {
                        delay(delayTime)
                    }
                }
            }
            // A null interval makes this a single pass.
            exit = interval == null || !context.isActive
        } while (!exit)
    }
}
