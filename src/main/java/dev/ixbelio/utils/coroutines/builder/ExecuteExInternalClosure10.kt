/*
 * Wraps a set of execution settings in a suspend function object whose call runs only the stored
 * onFinally callback against the stored scope.
 */
package dev.ixbelio.utils.coroutines.builder

import dev.ixbelio.utils.time.duration.IDurationEx
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * As a suspend (CoroutineScope) -> Unit, an instance can be passed wherever a suspend lambda with
 * that receiver is expected.
 */
class ExecuteExInternalClosure10<T>(
   val scope: CoroutineScope,
   val mutex: Mutex?,
   val coroutineContext: CoroutineContext?,
   val maxExecutions: Int,
   val printStackTrace: Boolean,
   val logStackTrace: Boolean,
   val onCatch: suspend CoroutineScope.(Throwable) -> Unit,
   val onFinally: suspend CoroutineScope.() -> Unit,
   val retryDelay: IDurationEx?,
   val result: AtomicReference<T?>,
   val block: suspend CoroutineScope.(Boolean) -> T,
   val interval: IDurationEx?
) : suspend (CoroutineScope) -> Unit {

   // Runs onFinally in the captured outer scope, not in the launched one.
   override suspend fun invoke(receiver: CoroutineScope) {
      // The receiver argument is ignored, and any exception from onFinally propagates to the
      // caller of invoke.
      this.onFinally.invoke(this.scope)
   }
}
