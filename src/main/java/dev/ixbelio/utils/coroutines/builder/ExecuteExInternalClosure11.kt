/*
 * Runs a suspend block as a repeating job with retries: each round takes a mutex, tries the block
 * up to maxExecutions times, stores the result in returnValue and launches callbacks in a scope
 * built from the supplied context. Between rounds it waits so that rounds start about one interval
 * apart. It stops after one round when interval is null, or once that context is no longer active.
 */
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
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("CognitiveComplexMethod", "CyclomaticComplexMethod")
class ExecuteExInternalClosure11<T>(
    internal val timeout: IDurationEx?,
    internal val mutex: Mutex?,
    internal val coroutineContext: CoroutineContext,
    internal val maxExecutions: Int,
    internal val printStackTrace: Boolean,
    internal val logStackTrace: Boolean,
    internal val onCatch: suspend CoroutineScope.(th: Throwable) -> Unit,
    internal val onFinally: suspend CoroutineScope.() -> Unit,
    internal val retryDelay: IDurationEx?,
    internal val returnValue: AtomicReference<T?>,
    internal val block: suspend CoroutineScope.(repeat: Boolean) -> T,
    internal val interval: IDurationEx?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(outerScope: CoroutineScope) {
        while (true) {
            // Taken before the lock, so time spent waiting for the mutex counts toward the
            // interval.
            val timestamp = System.currentTimeMillis()
            (mutex ?: Mutex()).withLock {

                // The block and the callbacks run in this scope, built from the stored context
                // rather than from outerScope.
                val lockScope = CoroutineScope(coroutineContext)
                var succeeded = false
                // With maxExecutions of zero or less, no attempt runs and no callback is launched.
                for (execution in 0 until maxExecutions) {
                    val repeat = execution > 0
                    try {
                        // Only retries wait, so the first attempt starts at once.
                        if (repeat && retryDelay != null) delay(retryDelay)
                        returnValue.set(block.invoke(lockScope, repeat))
                        succeeded = true
                    } catch (th: Throwable) {
                        // Cancellation of the calling coroutine propagates. A
                        // CancellationException while the caller is still active counts as a
                        // failed attempt, with no error callback or logging.
                        if (th is CancellationException && !currentCoroutineContext().isActive) throw th
                        try {
                            if (th !is CancellationException) {
                                succeeded = false
                                lockScope.launch(block = ExecuteExInternalLambda11x2(th, lockScope, this))
                                if (printStackTrace) {
                                    System.err.println("${th::class.java.simpleName}: ${th.message}")
                                    th.printStackTrace()
                                }
                                if (logStackTrace) {
                                    DefaultCoroutineScope().logToFile(th)
                                }
                            }
                        } catch (inner: Throwable) {
                            // If reporting the error itself throws, the finishing callback is
                            // still launched on the last attempt before that error propagates.
                            if (succeeded || execution == maxExecutions - 1) {
                                lockScope.launch(block = ExecuteExInternalLambda11x4(lockScope, this))
                            }
                            throw inner
                        }
                        // the finishing callback only runs after the last failed attempt
                        if (succeeded || execution == maxExecutions - 1) {
                            lockScope.launch(block = ExecuteExInternalLambda11x3(lockScope, this))
                        }
                        continue
                    }
                    // a successful attempt ends the retries
                    lockScope.launch(block = ExecuteExInternalLambda11x1(lockScope, this))
                    break
                }
            }

            val endTime = System.currentTimeMillis()

            if (coroutineContext.isActive.not()) return
            // Without an interval the job runs a single round.
            if (interval == null) return

            // With an interval of 1000 ms and a round that took 300 ms, the wait is 700 ms.
            val delayTime = interval - (endTime - timestamp)
            if (delayTime.notZero) delay(delayTime)

            // Checked again so that a context cancelled during the wait ends the loop before
            // another round.
            if (coroutineContext.isActive.not()) return
        }
    }
}
