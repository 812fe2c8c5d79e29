/*
 * Runs a suspending block with retries under a mutex, and repeats the whole round at a fixed
 * interval while the configured context stays active. Each round locks the mutex, then tries the
 * block up to maxExecutions times and stores each successful value in result. Failures launch
 * onCatch and can print or log the stack trace. onFinally is launched once a round ends in success
 * or runs out of attempts. The code between rounds waits out whatever is left of interval.
 */
package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.coroutines.logToFile
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.time.base.minus
import dev.ixbelio.utils.time.delay
import dev.ixbelio.utils.time.duration.IDurationEx
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class AsyncExAsyncExInvokeSuspendInlinedExecuteExInternalClosure3x1<T>(
    internal val timeout: IDurationEx?,
    internal val mutex: Mutex?,
    internal val coroutineContext: CoroutineContext,
    internal val maxExecutions: Int,
    internal val printStackTrace: Boolean,
    internal val logStackTrace: Boolean,
    internal val onCatch: suspend CoroutineScope.(Throwable) -> Unit,
    internal val onFinally: suspend CoroutineScope.() -> Unit,
    internal val retryDelay: IDurationEx?,
    internal val result: AtomicReference<T?>,
    internal val block: suspend CoroutineScope.(isRetry: Boolean) -> T?,
    internal val interval: IDurationEx?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        // With a null interval the do-while body runs exactly once.
        do {
            val startTime = System.currentTimeMillis()
            // Without a shared mutex, a fresh Mutex is locked each round, so rounds are not
            // serialized against other callers.
            val lockedMutex = mutex ?: Mutex()
            lockedMutex.lock()
            try {
                // Every launch in this round goes into this scope, built from the configured
                // context rather than from the receiver.
                val executionScope = CoroutineScope(coroutineContext)
                // If maxExecutions is zero or negative, the block never runs and onFinally is
                // never launched.
                for (execution in 0 until maxExecutions) {
                    val isRetry = execution > 0
                    val isLastExecution = execution == maxExecutions - 1
                    try {
                        if (isRetry) {
                            // The retry delay applies only before the second and later attempts,
                            // never before the first.
                            retryDelay?.delay()
                        }
                        // A failed attempt leaves result holding whatever value was stored
                        // earlier.
                        result.set(block(executionScope, isRetry))
                    } catch (ex: Throwable) {
                        try {
                            // cancellations are neither reported nor logged
                            if (ex !is CancellationException) {
                                // onCatch is launched, not awaited, so the retry loop goes on
                                // without waiting for it.
                                executionScope.launch(
                                    block = AsyncExAsyncExInvokeSuspendInlinedExecuteExInternalClosure3x1x2(
                                        ex, executionScope, onCatch
                                    )
                                )
                                if (printStackTrace) {
                                    System.err.println("${ex::class.java.simpleName}: ${ex.message}")
                                    ex.printStackTrace()
                                }
                                if (logStackTrace) {
                                    DefaultCoroutineScope().logToFile(ex)
                                }
                            }
                        } catch (handlerEx: Throwable) {
                            // If handling fails on the last attempt, onFinally is still launched
                            // before the error propagates. The finally block then releases the
                            // mutex.
                            if (isLastExecution) {
                                executionScope.launch(
                                    block = AsyncExAsyncExInvokeSuspendInlinedExecuteExInternalClosure3x1x4(
                                        executionScope, onFinally
                                    )
                                )
                            }
                            throw handlerEx
                        }
                        // onFinally is launched after the final failed attempt, not after each
                        // one.
                        if (isLastExecution) {
                            executionScope.launch(
                                block = AsyncExAsyncExInvokeSuspendInlinedExecuteExInternalClosure3x1x3(
                                    executionScope, onFinally
                                )
                            )
                        }
                        continue
                    }
                    executionScope.launch(
                        block = AsyncExAsyncExInvokeSuspendInlinedExecuteExInternalClosure3x1x1(
                            executionScope, onFinally
                        )
                    )
                    // a successful execution ends the retries
                    break
                }
            } finally {
                lockedMutex.unlock()
            }

            // The elapsed time covers the lock wait and every attempt in the round.
            val passedTime = System.currentTimeMillis() - startTime
            if (coroutineContext.isActive && interval != null) {
                // The elapsed milliseconds are subtracted from interval, so rounds are spaced by
                // interval and not by interval plus run time.
                val delayTime = interval - passedTime
                // Skips the delay call when nothing is left to wait.
                if (delayTime.notZero) {
                    delayTime.delay()
                }
            }
        } while (interval != null && coroutineContext.isActive)
    }
}
