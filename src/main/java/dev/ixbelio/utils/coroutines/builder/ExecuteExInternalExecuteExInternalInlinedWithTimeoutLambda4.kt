/*
 * Wraps the onFinally callback as a suspend (CoroutineScope) -> Unit function object, so it can be
 * passed wherever such a lambda is expected.
 */
package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.time.duration.IDurationEx
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Implements the suspend function type directly, so callers invoke an instance like a lambda, and
 * each call forwards to onFinally exactly once.
 */
class ExecuteExInternalExecuteExInternalInlinedWithTimeoutLambda4(
    val scope: CoroutineScope,
    val mutex: Mutex,
    val coroutineContext: CoroutineContext,
    val maxExecutions: Int,
    val printStackTrace: Boolean,
    val logStackTrace: Boolean,
    val onCatch: suspend (CoroutineScope, Throwable) -> Unit,
    val onFinally: suspend (CoroutineScope) -> Unit,
    val retryDelay: IDurationEx,
    val result: AtomicReference<Any?>,
    val block: suspend (CoroutineScope, Int) -> Any?,
    val interval: IDurationEx,
) : suspend (CoroutineScope) -> Unit {
    // onFinally runs on the outer scope, not on the receiver.
    override suspend fun invoke(receiver: CoroutineScope) {
        // Nothing here catches exceptions, so anything thrown by onFinally propagates to whoever
        // invoked this object.
        onFinally(scope)
    }
}
