package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.coroutines.logToFile
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.time.base.minus
import dev.ixbelio.utils.time.delay
import dev.ixbelio.utils.time.duration.IDurationEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/**
 * Executes [block] up to [maxExecutions] times until it succeeds while holding [mutex] (new instance will be created
 * if this param is *null*).
 *
 * @param timeout not used by this block
 * @param mutex used to prevent execution at the same time in multiple threads. New instance will be created, if parameter is *null*
 * @param context will be used as an inner scope´s context object for executing the [block]
 * @param maxExecutions determines how often the [block] will be retried in case of an exception
 * @param printStackTrace if `true` stacktrace will be printed to error stream
 * @param logStackTrace if `true` stacktrace will be written to log file
 * @param onCatch used by the block that is launched in the case of an exception
 * @param onFinally used by the block that is launched after a successful try or after the last failed try
 * @param retryDelay if not `null` then it determines the delay before [block] will be executed again
 * @param result the result object - its value will be set after every successful try
 * @param block the block to execute
 * @param interval if not *null*, then [block] will be repeatedly executed with this gap between each execution
 */
class LaunchExLaunchExInvokeSuspendInlinedExecuteExInternalClosure5x1<T>(
    private val timeout: IDurationEx?,
    private val mutex: Mutex?,
    private val context: CoroutineContext,
    private val maxExecutions: Int,
    private val printStackTrace: Boolean,
    private val logStackTrace: Boolean,
    val onCatch: suspend CoroutineScope.(Throwable) -> Unit,
    val onFinally: suspend CoroutineScope.() -> Unit,
    private val retryDelay: IDurationEx?,
    private val result: AtomicReference<T?>,
    private val block: (suspend CoroutineScope.(retry: Boolean) -> T?),
    private val interval: IDurationEx?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs one pass, or repeats passes while interval is set and context stays active. The block
     * and callbacks run in a scope built from context, not in scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        do {
            // Taken before the lock is acquired, so time spent waiting for the lock also counts
            // against the interval.
            val startTime = System.currentTimeMillis()
            (mutex ?: Mutex()).withLock {
                //create scope with the given context
                val executingScope = CoroutineScope(context)
                //execute block with retry
                for (loop in 0 until maxExecutions) {
                    //add delay if required
                    if (loop > 0 && retryDelay != null) delay(retryDelay)
                    //execute block w/ retry (loop > 0)
                    try {
                        // Stored only on success, including a null return. The retry flag is true
                        // from the second attempt on.
                        result.set(executingScope.block(loop > 0))
                    } catch (th: Throwable) {
                        // Cancellation propagates only once this coroutine is inactive. A
                        // CancellationException from the block while still active counts as a
                        // failed try: no onCatch, but it is retried.
                        if (th is CancellationException && !currentCoroutineContext().isActive) throw th
                        // If the error handling itself throws, onFinally still starts on the last
                        // try, and the inner error then ends all passes.
                        try {
                            //only handle it if it is not a CancellationException
                            if (th !is CancellationException) {
                                //launch the catch callback
                                executingScope.launch(
                                    block = LaunchExLaunchExInvokeSuspendInlinedExecuteExInternalClosure5x1x2(
                                        th, executingScope, onCatch
                                    )
                                )
                                //handle printing stack trace
                                if (printStackTrace) {
                                    System.err.println("${th::class.java.simpleName}: ${th.message}")
                                    th.printStackTrace()
                                }
                                //log the stack trace to the logfile
                                if (logStackTrace) DefaultCoroutineScope().logToFile(th)
                            }
                        } catch (inner: Throwable) {
                            //launch the finally callback ON LAST RUN
                            if (loop == maxExecutions - 1)
                                // Callbacks are launched, not awaited, so invoke does not wait for
                                // onCatch or onFinally to finish.
                                executingScope.launch(
                                    block = LaunchExLaunchExInvokeSuspendInlinedExecuteExInternalClosure5x1x4(
                                        executingScope, onFinally
                                    )
                                )
                            throw inner
                        }
                        //launch the finally callback ON LAST RUN
                        if (loop == maxExecutions - 1)
                            executingScope.launch(
                                block = LaunchExLaunchExInvokeSuspendInlinedExecuteExInternalClosure5x1x3(
                                    executingScope, onFinally
                                )
                            )
                        // Skips the success path. After the last failed try the loop simply ends.
                        // With maxExecutions of zero or less, the block never runs and onFinally
                        // never starts.
                        continue
                    }
                    //launch the finally callback after success and stop retrying
                    executingScope.launch(
                        block = LaunchExLaunchExInvokeSuspendInlinedExecuteExInternalClosure5x1x1(executingScope, onFinally)
                    )
                    // Stops retrying after the first success.
                    break
                }
            }
            //add delay to prevent a "busy-waiting"
            if (!context.isActive) break//if cancelled - then reach this statement fast
            //reduce interval by required time for the calculation up to here
            val timePassed = System.currentTimeMillis() - startTime
            interval?.let {
                // The interval counts from the start of the pass: an interval of 1000 ms and a 300
                // ms pass leave a 700 ms wait.
                val restTime = it - timePassed
                if (restTime.notZero) delay(restTime)
            }
        } while (interval != null && context.isActive)
    }
}
