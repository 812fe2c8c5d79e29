/*
 * Lets a lifecycle-aware subclass show a suspending dialog and passes the user's cancel choice to
 * every registered listener; a listener must be added before onDialogResult runs to receive that
 * result.
 */
package de.cyvivan.medienhub.utils.coroutines

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArraySet

abstract class RetrySuspendingDialogsDelegate : LifecycleOwner {

  data class DialogResult(val cancel: Boolean)

  interface DialogResultListener {
    fun onDialogResult(result: DialogResult)
  }

  /**
   * A copy-on-write set ignores duplicate listeners and lets a listener remove itself during
   * dispatch without breaking the iteration.
   */
  private val dialogResultListeners = CopyOnWriteArraySet<DialogResultListener>()

  abstract suspend fun showDialog(dialogType: RetrySuspendingDialogsHandler.SuspendingDialog)

  /**
   * With no listeners registered, the result is simply dropped.
   */
  fun onDialogResult(cancel: Boolean) {
    dialogResultListeners.forEach { listener ->
      listener.onDialogResult(DialogResult(cancel))
    }
  }

  fun addDialogResultListener(listener: DialogResultListener) {
    dialogResultListeners.add(listener)
  }

  fun removeDialogResultListener(listener: DialogResultListener) {
    dialogResultListeners.remove(listener)
  }
}
