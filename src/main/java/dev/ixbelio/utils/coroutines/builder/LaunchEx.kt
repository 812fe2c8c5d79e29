package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.UtilsSettings
import dev.ixbelio.utils.time.duration.IDurationEx
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Launches [block] like [launch] and runs it through [executeExInternal]: optionally [delayed],
 * repeated every [interval] while the job is active, under [mutex], retried up to
 * [maxExecutions] times after [retryDelay], bounded by [timeout]. A throwable of [block] goes to
 * [onCatch] (and is printed/logged as the flags say) instead of cancelling the scope.
 */
@Suppress("detekt.LongParameterList")
fun CoroutineScope.launchEx(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    delayed: IDurationEx? = null,
    interval: IDurationEx? = null,
    mutex: Mutex? = null,
    maxExecutions: Int = 1,
    retryDelay: IDurationEx? = null,
    timeout: IDurationEx? = null,
    printStackTrace: Boolean = UtilsSettings.PRINT_EXCEPTIONS,
    logStackTrace: Boolean = UtilsSettings.LOG_EXCEPTIONS,
    name: String? = null,
    isSuperVisionEnabled: Boolean = false,
    onCatch: suspend CoroutineScope.(Throwable) -> Unit = {},
    onFinally: suspend CoroutineScope.() -> Unit = {},
    block: suspend CoroutineScope.(isRetry: Boolean) -> Unit
): Job = launch(buildContext(coroutineContext, name, isSuperVisionEnabled)) {
    executeExInternal(
        this.coroutineContext, Unit, interval, delayed, mutex, maxExecutions, retryDelay,
        timeout, printStackTrace, logStackTrace, onCatch, onFinally, block
    )
}

/**
 * Like [launchEx], but starts [block] with [async]; the [Deferred] yields the result of the
 * last successful execution or [resultOnCatch] when none succeeded.
 */
@Suppress("detekt.LongParameterList")
fun <T> CoroutineScope.asyncEx(
    resultOnCatch: T,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    delayed: IDurationEx? = null,
    interval: IDurationEx? = null,
    mutex: Mutex? = null,
    maxExecutions: Int = 1,
    retryDelay: IDurationEx? = null,
    timeout: IDurationEx? = null,
    printStackTrace: Boolean = UtilsSettings.PRINT_EXCEPTIONS,
    logStackTrace: Boolean = UtilsSettings.LOG_EXCEPTIONS,
    name: String? = null,
    isSuperVisionEnabled: Boolean = false,
    onCatch: suspend CoroutineScope.(Throwable) -> Unit = {},
    onFinally: suspend CoroutineScope.() -> Unit = {},
    block: suspend CoroutineScope.(isRetry: Boolean) -> T
): Deferred<T> = async(buildContext(coroutineContext, name, isSuperVisionEnabled)) {
    executeExInternal(
        this.coroutineContext, resultOnCatch, interval, delayed, mutex, maxExecutions, retryDelay,
        timeout, printStackTrace, logStackTrace, onCatch, onFinally, block
    )
}
