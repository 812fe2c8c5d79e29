/*
 * Runs a suspending block under a mutex, retrying failed attempts up to maxExecutions times and
 * storing each successful return value in the shared result reference. Each attempt's outcome
 * starts a coroutine in a scope built from context, with separate launched lambdas for success,
 * failure, finishing and handler failure. When interval is set, the whole cycle repeats, padded so
 * each cycle lasts about interval, until the context is no longer active.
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
import kotlinx.coroutines.sync.withLock

class ExecuteExInternalExecuteExInternalInlinedWithTimeoutClosure3<T>(
    val timeout: IDurationEx,
    val mutex: Mutex?,
    val context: CoroutineContext,
    val maxExecutions: Int,
    val printStackTrace: Boolean,
    val logStackTrace: Boolean,
    val onCatch: suspend CoroutineScope.(Throwable) -> Unit,
    val onFinally: suspend CoroutineScope.() -> Unit,
    val retryDelay: IDurationEx?,
    val result: AtomicReference<T?>,
    val block: suspend (CoroutineScope, Boolean) -> T,
    val interval: IDurationEx?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(timeoutScope: CoroutineScope) {
        do {
            val startTime = System.currentTimeMillis()
            (mutex ?: Mutex()).withLock {
                val scope = CoroutineScope(context)
                var successful = false

                // With maxExecutions = 3, attempts 0, 1 and 2 run; zero or less runs none and
                // stores nothing.
                for (retry in 0 until maxExecutions) {
                    val isRetry = retry > 0
                    try {
                        if (isRetry) {
                            retryDelay?.let { delay(it) }
                        }
                        // Result is only written when block returns, so a failed attempt keeps the
                        // previous value.
                        result.set(block(scope, isRetry))
                        successful = true
                    } catch (e: Throwable) {
                        try {
                            // A CancellationException skips reporting but still moves on to the
                            // next attempt via continue.
                            if (e !is CancellationException) {
                                successful = false
                                scope.launch(block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda3x2(e, scope, this))
                                if (printStackTrace) {
                                    System.err.println("${e.javaClass.simpleName}: ${e.message}")
                                    e.printStackTrace()
                                }
                                if (logStackTrace) {
                                    DefaultCoroutineScope().logToFile(e)
                                }
                            }
                        } catch (handlerError: Throwable) {
                            // If reporting itself throws, the same condition gates a launch before
                            // the error leaves invoke and withLock releases the lock.
                            if (successful || retry == maxExecutions - 1) {
                                scope.launch(block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda3x4(scope, this))
                            }
                            throw handlerError
                        }
                        // finishing work is started after a success or after the last attempt
                        if (successful || retry == maxExecutions - 1) {
                            scope.launch(block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda3x3(scope, this))
                        }
                        continue
                    }
                    // Reached only after block succeeded; break stops further attempts.
                    scope.launch(block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda3x1(scope, this))
                    break
                }
            }

            val duration = System.currentTimeMillis() - startTime
            if (context.isActive) {
                interval?.let {
                    // For example, an interval of 1000 ms and a 300 ms cycle leave 700 ms to wait.
                    val remaining = it - duration
                    if (remaining.notZero) {
                        delay(remaining)
                    }
                }
            }
        } while (interval != null && context.isActive)
    }
}
