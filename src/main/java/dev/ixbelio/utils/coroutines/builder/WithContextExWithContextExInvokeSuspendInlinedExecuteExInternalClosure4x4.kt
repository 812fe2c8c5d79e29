/*
 * Wraps a finalizer as a suspend function value taking a CoroutineScope, so it can be passed
 * wherever such a lambda is expected while keeping its constructor-supplied settings.
 */
package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.time.duration.IDurationEx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/**
 * Runs [onFinally] with the captured outer [scope], not with the scope it is invoked on.
 */
class WithContextExWithContextExInvokeSuspendInlinedExecuteExInternalClosure4x4<T, P>(
    private val scope: CoroutineScope,
    private val mutex: Mutex?,
    private val coroutineContext: CoroutineContext,
    private val maxExecutions: Int,
    private val printStackTrace: Boolean,
    private val logStackTrace: Boolean,
    private val onCatch: suspend CoroutineScope.(Throwable) -> Unit,
    private val onFinally: suspend CoroutineScope.() -> Unit,
    private val retryDelay: IDurationEx?,
    private val result: AtomicReference<T?>,
    private val block: suspend CoroutineScope.(P) -> T,
    private val interval: IDurationEx?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The innerScope argument satisfies the function type's signature but plays no part in the
     * call below.
     */
    override suspend fun invoke(innerScope: CoroutineScope) {
        // The finalizer runs to completion before invoke returns, and any exception it throws
        // reaches invoke's caller, since nothing here catches it.
        onFinally(scope)
    }
}
