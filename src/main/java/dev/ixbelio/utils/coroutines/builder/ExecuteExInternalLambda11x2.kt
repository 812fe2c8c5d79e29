package dev.ixbelio.utils.coroutines.builder

import kotlinx.coroutines.CoroutineScope

class ExecuteExInternalLambda11x2(
   private val throwable: Throwable,
   private val scope: CoroutineScope,
   private val outer: ExecuteExInternalClosure11<*>
) : suspend (CoroutineScope) -> Unit {

   // Runs onCatch in the launched scope with the caught throwable.
   override suspend fun invoke(receiver: CoroutineScope) {
      this.outer.onCatch.invoke(receiver, this.throwable)
   }
}
