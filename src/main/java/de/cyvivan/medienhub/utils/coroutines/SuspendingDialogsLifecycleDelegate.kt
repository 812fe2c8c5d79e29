/*
 * Adapts a LifecycleOwner into a retry dialogs delegate. Lifecycle calls go to the given owner,
 * and each dialog request is passed straight to the callback.
 */
package de.cyvivan.medienhub.utils.coroutines

import androidx.lifecycle.LifecycleOwner
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler.SuspendingDialog

class SuspendingDialogsLifecycleDelegate(
  lifecycleOwner: LifecycleOwner,
  private val showDialogCallback: (SuspendingDialog) -> Unit
) : RetrySuspendingDialogsDelegate(), LifecycleOwner by lifecycleOwner {

  override suspend fun showDialog(dialogType: SuspendingDialog) {
    showDialogCallback(dialogType)
  }
}
