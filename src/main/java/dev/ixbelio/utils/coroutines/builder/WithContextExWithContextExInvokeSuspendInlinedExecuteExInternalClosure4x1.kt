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

/**
 * Runs block with up to maxExecutions attempts under a mutex, then repeats the whole run every
 * interval while coroutineContext stays active.
 */
class WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x1<V>(
    internal val timeout: IDurationEx?,
    internal val mutex: Mutex?,
    internal val coroutineContext: CoroutineContext,
    internal val maxExecutions: Int,
    internal val printStackTrace: Boolean,
    internal val logStackTrace: Boolean,
    internal val onCatch: suspend CoroutineScope.(Throwable) -> Unit,
    internal val onFinally: suspend CoroutineScope.() -> Unit,
    internal val retryDelay: IDurationEx?,
    internal val result: AtomicReference<V?>,
    internal val block: suspend CoroutineScope.(Boolean) -> V,
    internal val interval: IDurationEx?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(parentScope: CoroutineScope) {
        do {

            // Taken before locking, so time spent waiting for the mutex counts toward the
            // interval.
            val startTime = System.currentTimeMillis()

            //use provided mutex or create new for each execution
            val m = mutex ?: Mutex()

            //locking the mutex to make sure every execution is done before start
            m.lock()

            // The finally releases the mutex even when a handler failure or a cancellation is
            // rethrown below.
            try {
                //create new coroutine scope shared by all executions
                val scope = CoroutineScope(coroutineContext)

                // With maxExecutions of zero or less the block never runs and no handler is
                // launched.
                for (i in 0..<maxExecutions) {

                    //every execution after the first one is a retry
                    val isRetry = i > 0

                    try {

                        //if retry handle retry start delay
                        if (isRetry && retryDelay != null) {
                            // Only retries wait; the first attempt starts at once.
                            delay(retryDelay)
                        }

                        //invoke the block to execute
                        result.set(block(scope, isRetry))

                    } catch (t: Throwable) {

                        // A cancellation while the parent is still active counts as a failed
                        // attempt and is retried, but skips onCatch and logging.
                        if (t is CancellationException && !parentScope.isActive) throw t

                        val isLastExecution = i == maxExecutions - 1

                        try {
                            if (t !is CancellationException) {

                                // Handlers are launched, not awaited, so they run concurrently
                                // with later attempts.
                                scope.launch(
                                    block = WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x1x2(
                                        t, scope, this
                                    )
                                )

                                //additional printstacktrace if required
                                if (printStackTrace) {
                                    System.err.println("${t::class.java.simpleName}: ${t.message}")
                                    t.printStackTrace()
                                }

                                //write throwable to log file
                                if (logStackTrace) {
                                    DefaultCoroutineScope().logToFile(t)
                                }
                            }
                        } catch (failure: Throwable) {
                            //the final handling also runs when handling the throwable fails
                            if (isLastExecution) {
                                scope.launch(
                                    block = WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x1x4(
                                        scope, this
                                    )
                                )
                            }
                            // Rethrowing ends all remaining attempts for this run.
                            throw failure
                        }

                        //all executions done, launch final handling
                        if (isLastExecution) {
                            scope.launch(
                                block = WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x1x3(
                                    scope, this
                                )
                            )
                        }

                        //this exception will be ignored
                        continue
                    }

                    //done without throwable
                    scope.launch(
                        block = WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x1x1(
                            scope, this
                        )
                    )
                    // A success ends the attempts, so later indices never run.
                    break
                }
            } finally {
                //unlocking mutex because this execution is done
                m.unlock()
            }

            //handle invervall, this will execute again if interval is set
            val d = System.currentTimeMillis() - startTime

            //no interval set -> done
            interval ?: return

            //executing with interval, so check if parent coroutine is still active
            if (!coroutineContext.isActive) {
                // If coroutineContext holds no Job, isActive is always true and the loop only ends
                // by an exception or cancellation of the caller.
                break
            }

            //check how long time did take to the whole execution, if less than interval reastliche wait
            (interval - d).takeIf { it.notZero }?.also {
                // Keeps runs evenly spaced: interval 1000 ms and a 300 ms run wait 700 ms.
                delay(it)
            }
        } while (coroutineContext.isActive)
    }
}
