@file:JvmName("RetrySuspendingDialogsHandlerKt")

package de.cyvivan.medienhub.utils.coroutines

import androidx.lifecycle.lifecycleScope
import com.orhanobut.logger.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Binds the given [delegate] to the [RetrySuspendingDialogsHandler].
 *
 * The [DialogResultListener] will be active while the lifecycleScope of the
 * [RetrySuspendingDialogsDelegate] is active.
 */
fun RetrySuspendingDialogsHandler.bind(delegate: RetrySuspendingDialogsDelegate) {

  delegate.lifecycleScope.launchWhenResumed {
    while (isActive) {
      val result = delegate.awaitResultListener()
      handleResult(result)
    }
  }

  delegate.lifecycleScope.launchWhenResumed {
    for (dialog in requestCommand) {
      val resultDeferred = async {
        delegate.awaitResultListener()
      }
      delegate.showDialog(dialog)
      resultDeferred.await()
    }
  }
}

/**
 * Sends the result to the resultActionChannel.
 */
private suspend fun RetrySuspendingDialogsHandler.handleResult(
  result: RetrySuspendingDialogsDelegate.DialogResult
) {
  // Dialog window is closed.
  currentDialog = null
  resultAction.send(result.cancel)
}

/**
 * Waits for a result for a deferred request.
 */
private suspend fun RetrySuspendingDialogsDelegate.awaitResultListener(): RetrySuspendingDialogsDelegate.DialogResult =
    suspendCancellableCoroutine { cont ->
      val listener = object : RetrySuspendingDialogsDelegate.DialogResultListener {

        override fun onDialogResult(result: RetrySuspendingDialogsDelegate.DialogResult) {
          if (cont.isActive) {
            cont.resume(result) {
              Logger.d("Could not resume continuation:\n$it")
            }
          }
          removeDialogResultListener(this)
        }
      }

      // Remove the listener when the coroutine is cancelled.
      cont.invokeOnCancellation {
        removeDialogResultListener(listener)
      }
      addDialogResultListener(listener)
    }
