package de.cyvivan.medienhub.utils.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class RetrySuspendingDialogsHandler {

  /**
   * Current dialog to be displayed. Null when no dialog is shown.
   *
   * @see SuspendingDialog
   */
  var currentDialog: SuspendingDialog? = null

  /**
   * Channel for displaying dialogs.
   */
  private val requestCommandChannel = Channel<SuspendingDialog>()
  val requestCommand: ReceiveChannel<SuspendingDialog> = requestCommandChannel

  /**
   * Channel that sends the "cancel" value that came from the dialog.
   */
  private val resultActionChannel = BroadcastChannel<Boolean>(1)
  val resultAction: BroadcastChannel<Boolean> = resultActionChannel

  /**
   * Shows a dialog and waits for a result/ user interaction.
   *
   * @return true if user clicked cancel, otherwise false.
   */
  suspend fun showSuspendingDialog(dialogType: SuspendingDialog): Boolean =
      withContext(Dispatchers.Main.immediate) {
        if (currentDialog == null) {
          requestCommandChannel.send(dialogType)
          currentDialog = dialogType
        }

        resultActionChannel.openSubscription().run {
          try {
            receive()

          } finally {
            cancel()
          }
        }
      }

  /**
   * Dialog types that can be shown.
   */
  sealed class SuspendingDialog {

    object NoInternetOfflineDialog : SuspendingDialog()
    object NoInternetDialog : SuspendingDialog()
    object GeneralErrorDialog : SuspendingDialog()
    object NonClosableGeneralErrorDialog : SuspendingDialog()
  }
}
