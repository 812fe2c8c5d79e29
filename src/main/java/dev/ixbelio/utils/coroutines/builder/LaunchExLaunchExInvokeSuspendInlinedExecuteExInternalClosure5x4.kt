/*
 * Wraps the finally step of launchEx as a suspend function value with a CoroutineScope receiver,
 * so it can be passed wherever such a lambda is expected. Construction captures the scope and
 * handler values, and calling invoke runs just the stored onFinally handler.
 */
package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.time.duration.IDurationEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/**
 * helper for executing the finally part of [launchEx]
 */
class LaunchExLaunchExInvokeSuspendInlinedExecuteExInternalClosure5x4<T>(
    val scope: CoroutineScope,
    val mutex: Mutex?,
    val coroutineContext: CoroutineContext,
    val maxExecutions: Int,
    val printStackTrace: Boolean,
    val logStackTrace: Boolean,
    val onCatch: suspend CoroutineScope.(Throwable) -> Unit,
    val onFinally: suspend CoroutineScope.() -> Unit,
    val retryDelay: IDurationEx,
    val result: AtomicReference<T?>,
    val block: suspend CoroutineScope.(Boolean) -> T,
    val interval: IDurationEx?
) : suspend CoroutineScope.() -> Unit {

    // runs onFinally on the outer scope, not on the receiver
    override suspend fun invoke(receiver: CoroutineScope) {
        // Exceptions thrown by onFinally are not caught here and reach whoever invoked this
        // closure.
        onFinally.invoke(scope)
    }
}
