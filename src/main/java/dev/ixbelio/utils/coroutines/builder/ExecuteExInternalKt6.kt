/*
 * Used as a suspending function value that runs rounds of attempts. Each round takes the lock,
 * runs the attempts in a new scope over coroutineContext, and stores each successful result in the
 * shared AtomicReference. Reporting and callbacks run in coroutines launched in that scope, not
 * inline. Between rounds it waits out what is left of the interval.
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
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Body of the internal executor: runs [block] under [mutex] (a new one per run if null) up to
 * [maxExecutions] times until it succeeds, waiting [retryDelay] before each retry, and repeats
 * that every [interval] while [coroutineContext] is active. Each failure goes to [onCatch];
 * [onFinally] runs after the success or the last failed attempt.
 */
@Suppress("CognitiveComplexMethod", "CyclomaticComplexMethod", "LongParameterList")
class ExecuteExInternalKt6(
    internal val mutex: Mutex?,
    internal val coroutineContext: CoroutineContext,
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

    /**
     * outerScope is unused. All attempts and callbacks run in a scope built from coroutineContext.
     */
    override suspend fun invoke(outerScope: CoroutineScope) {
        do {
            // The start time is taken before the lock, so time spent waiting for the lock counts
            // against the interval. With a null mutex, a new Mutex is locked each round.
            val startTime = System.currentTimeMillis()
            (mutex ?: Mutex()).withLock {
                val scope = CoroutineScope(coroutineContext)
                // With maxExecutions 3, attempts 0, 1 and 2 run; retryDelay comes before 1 and 2,
                // and 2 is the last. With 0 or less, block never runs and nothing is launched.
                for (execution in 0 until maxExecutions) {
                    val isRetry = execution > 0
                    val isLast = execution == maxExecutions - 1
                    try {
                        if (isRetry && retryDelay != null) delay(retryDelay)
                        result.set(block(scope, isRetry))
                    } catch (th: Throwable) {
                        try {
                            // A CancellationException is caught like any other throwable but is
                            // not reported, printed or logged. The loop still moves on to the next
                            // attempt.
                            if (th !is CancellationException) {
                                scope.launch(block = ExecuteExInternalLambda6x2(th, scope, this))
                                if (printStackTrace) {
                                    System.err.println("${th::class.java.simpleName}: ${th.message}")
                                    th.printStackTrace()
                                }
                                if (logStackTrace) DefaultCoroutineScope().logToFile(th)
                            }
                        } catch (inner: Throwable) {
                            // If reporting itself throws, the last attempt still launches its
                            // closing callback before the throwable leaves invoke.
                            if (isLast) scope.launch(block = ExecuteExInternalLambda6x4(scope, this))
                            throw inner
                        }
                        if (isLast) scope.launch(block = ExecuteExInternalLambda6x3(scope, this))
                        continue
                    }
                    // Reached only after block returns; break skips the remaining attempts.
                    scope.launch(block = ExecuteExInternalLambda6x1(scope, this))
                    break
                }
            }
            // With a null interval there is exactly one round.
            if (!coroutineContext.isActive || interval == null) return
            // For example, an interval of 1000 and a round of 300 gives a 700 delay. A round of
            // 1200 gives a negative rest, so the next round starts at once.
            val rest = interval - (System.currentTimeMillis() - startTime)
            if (rest.notZero && !rest.negative) delay(rest)
        } while (coroutineContext.isActive)
    }
}
