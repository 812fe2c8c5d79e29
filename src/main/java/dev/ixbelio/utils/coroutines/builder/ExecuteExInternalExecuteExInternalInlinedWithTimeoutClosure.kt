package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.coroutines.logToFile
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.time.base.minus
import dev.ixbelio.utils.time.delay
import dev.ixbelio.utils.time.duration.IDurationEx
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Body that runs inside the timeout of the internal executor.
 *
 * @param timeout internal timeout
 * @param mutex a mutex to prevent concurrent executions. if null a new one is created for every run.
 * @param context the coroutine context
 * @param maxExecutions the maximum execution count
 * @param printStackTrace if the exception should be printed to console
 * @param logStackTrace if the exception should be logged to file
 * @param onCatch called when an exception was thrown
 * @param onFinally called after an execution
 * @param retryDelay the delay between retries. if null there is no retry delay.
 * @param result receives the execution result
 * @param block a block to run in a coroutine scope
 * @param interval the interval between repeats. if null the job has no repeat
 */
class ExecuteExInternalExecuteExInternalInlinedWithTimeoutClosure<T>(
    val timeout: IDurationEx?,
    val mutex: Mutex?,
    val context: CoroutineContext,
    val maxExecutions: Int,
    val printStackTrace: Boolean,
    val logStackTrace: Boolean,
    val onCatch: suspend CoroutineScope.(Throwable) -> Unit,
    val onFinally: suspend CoroutineScope.() -> Unit,
    val retryDelay: IDurationEx?,
    val result: AtomicReference<T?>,
    val block: suspend CoroutineScope.(Boolean) -> T,
    val interval: IDurationEx?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        do {
            val last = System.currentTimeMillis()
            val wait = mutex ?: Mutex()

            // this mutex prevents the rerun the same job more than one time parallel
            wait.withLock {

                val actualScope = CoroutineScope(context)
                var success = false
                for (i in 0 until maxExecutions) {

                    val isRetry = i > 0

                    try {
                        if (isRetry) {
                            retryDelay?.delay()
                        }

                        result.set(actualScope.block(isRetry))
                        success = true
                    } catch (e: Throwable) {
                        try {
                            // no custom handling of the cancellation exception
                            if (e !is CancellationException) {
                                success = false
                                actualScope.launch(
                                    block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda1x2(e, actualScope, onCatch)
                                )

                                if (printStackTrace) {
                                    System.err.println("${e.javaClass.simpleName}: ${e.message}")
                                    e.printStackTrace()
                                }

                                if (logStackTrace) {
                                    DefaultCoroutineScope().logToFile(e)
                                }
                            }
                        } catch (t: Throwable) {
                            if (success || i == maxExecutions - 1) {
                                actualScope.launch(
                                    block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda1x4(actualScope, onFinally)
                                )
                            }
                            throw t
                        }

                        // onFinally is only triggered after a success or the last attempt
                        if (success || i == maxExecutions - 1) {
                            actualScope.launch(
                                block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda1x3(actualScope, onFinally)
                            )
                        }
                        continue
                    }

                    actualScope.launch(
                        block = ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda1x1(actualScope, onFinally)
                    )
                    break
                }
            }

            val duration = System.currentTimeMillis() - last

            if (context.isActive) {
                // wait interval between job runs
                interval?.let {
                    val remaining = it - duration
                    if (remaining.notZero) {
                        remaining.delay()
                    }
                }
            }

        } while (interval != null && context.isActive)
    }
}
