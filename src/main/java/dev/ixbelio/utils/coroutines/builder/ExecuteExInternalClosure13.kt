/*
 * Wraps a caught throwable and a set of execution settings into a suspend function object that
 * takes a coroutine scope; invoking it hands the stored throwable to the onCatch handler.
 */
package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.time.duration.IDurationEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/**
 * Runs the [onCatch] block with the caught [throwable] on the receiving scope.
 */
class ExecuteExInternalClosure13<T>(
    internal val throwable: Throwable,
    internal val scope: CoroutineScope,
    internal val mutex: Mutex,
    internal val coroutineContext: CoroutineContext,
    internal val maxExecutions: Int,
    internal val printStackTrace: Boolean,
    internal val logStackTrace: Boolean,
    internal val onCatch: suspend CoroutineScope.(Throwable) -> Unit,
    internal val onFinally: suspend CoroutineScope.() -> Unit,
    internal val retryDelay: IDurationEx,
    internal val result: AtomicReference<T?>,
    internal val block: suspend CoroutineScope.(Boolean) -> T,
    internal val interval: IDurationEx
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope passed in here, not the stored scope property, becomes the receiver of onCatch.
     */
    override suspend fun invoke(receiver: CoroutineScope) {
        // Any exception thrown by onCatch propagates out of invoke to its caller.
        onCatch(receiver, throwable)
    }
}
