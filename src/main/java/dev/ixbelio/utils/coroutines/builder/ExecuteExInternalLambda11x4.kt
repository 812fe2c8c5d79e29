package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

class ExecuteExInternalLambda11x4(
   private val scope: CoroutineScope,
   private val outer: ExecuteExInternalClosure11<*>
) : suspend (CoroutineScope) -> Unit {

   // Runs onFinally in the captured outer scope, not in the launched one.
   override suspend fun invoke(receiver: CoroutineScope) {
      this.outer.onFinally.invoke(this.scope)
   }
}
