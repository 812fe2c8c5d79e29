/*
 * Launches a coroutine on the given dispatcher that reruns a suspending block until it completes
 * or the failure callback returns true.
 */
package de.cyvivan.medienhub.utils.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Runs [block] until it succeeds or [onFailureBlocking] returns true for a failure.
 */
fun CoroutineScope.launchWithRetry(
    dispatcher: CoroutineDispatcher,
    onFailureBlocking: suspend (Throwable) -> Boolean,
    block: suspend CoroutineScope.() -> Unit
): Job {
  return launch(dispatcher) {
    while (true) {
      try {
        block()
        return@launch
      } catch (e: Throwable) {
        // Catching Throwable also catches cancellation, so ensureActive throws when this job is
        // cancelled, ending the loop instead of retrying.
        ensureActive()
        val shouldStop = onFailureBlocking(e)
        if (shouldStop) return@launch
      }
    }
  }
}
