/*
 * Runs a suspending block in rounds: an optional initial wait, then up to maxExecutions attempts
 * per round, each holding an optional mutex, and repeated at a fixed interval while the context
 * stays active. It returns the last successful result, or returnOnCatch if no attempt succeeded.
 * When a timeout is given, the rounds first run under that limit; if the limit expires, the same
 * loop starts again with no limit. Failures are passed to onCatch and can be printed or logged.
 * buildContext adds an optional name and supervisor job to a context.
 */
package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.coroutines.logToFile
import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.time.delay
import dev.ixbelio.utils.time.base.minus
import dev.ixbelio.utils.time.duration.IDurationEx

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("detekt.CyclomaticComplexMethod", "detekt.LongParameterList")
suspend inline fun <T> executeExInternal(
    coroutineContext: CoroutineContext,
    returnOnCatch: T,
    interval: IDurationEx? = null,
    delayed: IDurationEx? = null,
    mutex: Mutex? = null,
    maxExecutions: Int = Int.MAX_VALUE,
    retryDelay: IDurationEx? = null,
    timeout: IDurationEx? = null,
    printStackTrace: Boolean = true,
    logStackTrace: Boolean = false,
    noinline onCatch: suspend CoroutineScope.(Throwable) -> Unit,
    noinline onFinally: suspend CoroutineScope.() -> Unit,
    noinline block: suspend CoroutineScope.(isRetry: Boolean) -> T
): T {

    // The initial wait happens once, before the first round and the active check.
    delayed?.let { delay(it) }
    // If the given context is already inactive, nothing runs and the fallback is returned;
    // onFinally is not launched.
    if (!coroutineContext.isActive) return returnOnCatch
    // result keeps the fallback until an attempt succeeds; a later failed round leaves the
    // previous successful value.
    var result = returnOnCatch

    timeout?.also {
        // withTimeoutOrNull gives null only when the limit expires; otherwise the loop ends
        // normally and yields Unit, which is non-null.
        val executedResult = withTimeoutOrNull(it.millis) {
            while (true) {
                val loopStart = System.currentTimeMillis()
                (mutex ?: Mutex()).withLock {
                    val scope = CoroutineScope(coroutineContext)
                    var executed = false
                    // With maxExecutions = 3, a block that fails twice and then succeeds runs
                    // three times, with isRetry false, true, true. A value of zero or less runs no
                    // attempt.
                    for (i in 0 until maxExecutions) {
                        val isRetry = i > 0
                        try {
                            if (isRetry && retryDelay != null) {
                                delay(retryDelay)
                            }
                            result = scope.block(isRetry)
                            executed = true
                        } catch (throwable: Throwable) {
                            // If the current coroutine itself is cancelled, the exception is
                            // rethrown so the caller stops.
                            if (throwable is CancellationException && !currentCoroutineContext().isActive) throw throwable
                            // Other cancellation is neither reported nor rethrown.
                            if (throwable !is CancellationException) {
                                executed = false
                                // onCatch is launched and not awaited, so it can still be running
                                // when the next attempt starts.
                                scope.launch { onCatch(throwable) }
                                if (printStackTrace) {
                                    System.err.println("${throwable.javaClass.simpleName}: ${throwable.message}")
                                    throwable.printStackTrace()
                                }
                                if (logStackTrace) DefaultCoroutineScope().logToFile(throwable)
                            }
                        } finally {
                            // onFinally is launched once per round: after the successful attempt
                            // or after the last failed one, but not after earlier failures.
                            if (executed || i == maxExecutions - 1) scope.launch { onFinally() }
                        }
                        if (executed) break
                    }
                }

                val loopDuration = System.currentTimeMillis() - loopStart
                if (
                    coroutineContext.isActive &&
                    interval != null
                ) {
                    // With an interval of 1000 ms and a round that took 300 ms, the wait is 700
                    // ms, so rounds start about once a second.
                    val difference = interval - loopDuration
                    if (difference.notZero) delay(difference)
                }
                // Without an interval, exactly one round runs.
                if (interval == null || !coroutineContext.isActive) break
            }
        }
        // A round cut off by the limit is not resumed; the loop below starts over from a first
        // attempt.
        if (executedResult != null) return result
    }

    // This is the same round logic without a time limit. It runs when no timeout is given or when
    // the timed loop expired.
    while (true) {
        val loopStart = System.currentTimeMillis()
        (mutex ?: Mutex()).withLock {
            val scope = CoroutineScope(coroutineContext)
            var executed = false
            for (i in 0 until maxExecutions) {
                val isRetry = i > 0
                try {
                    if (isRetry && retryDelay != null) {
                        delay(retryDelay)
                    }
                    result = scope.block(isRetry)
                    executed = true
                } catch (throwable: Throwable) {
                    if (throwable is CancellationException && !currentCoroutineContext().isActive) throw throwable
                    // Other cancellation is neither reported nor rethrown.
                    if (throwable !is CancellationException) {
                        executed = false
                        scope.launch { onCatch(throwable) }
                        if (printStackTrace) {
                            System.err.println("${throwable.javaClass.simpleName}: ${throwable.message}")
                            throwable.printStackTrace()
                        }
                        if (logStackTrace) DefaultCoroutineScope().logToFile(throwable)
                    }
                } finally {
                    if (executed || i == maxExecutions - 1) scope.launch { onFinally() }
                }
                if (executed) break
            }
        }

        val loopDuration = System.currentTimeMillis() - loopStart
        if (
            coroutineContext.isActive &&
            interval != null
        ) {
            val difference = interval - loopDuration
            if (difference.notZero) delay(difference)
        }
        if (interval == null || !coroutineContext.isActive) break
    }
    return result
}

fun buildContext(
    coroutineContext: CoroutineContext,
    name: String?,
    isSuperVisionEnabled: Boolean
): CoroutineContext {
    val namedContext = name?.let { coroutineContext + CoroutineName(it) } ?: coroutineContext
    // A SupervisorJob created without a parent replaces the context's Job, so coroutines launched
    // with this context are no longer children of the caller's Job.
    return if (isSuperVisionEnabled) namedContext + SupervisorJob() else namedContext
}
