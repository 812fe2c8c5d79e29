package de.cyvivan.medienhub.ui.activities

import androidx.fragment.app.DialogFragment

import com.orhanobut.logger.Logger

import de.cyvivan.medienhub.enums.BrightcoveError
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.getMediaTypeStringId
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.logic.model.media.brightcove.BrightcoveMediaException
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.fragments.DefaultChoiceDialogFragment
import de.cyvivan.medienhub.ui.fragments.DefaultRetryDialogFragment
import de.cyvivan.medienhub.ui.fragments.ErrorUsageTimeDialogFragment
import de.cyvivan.medienhub.ui.fragments.MediaChooserFragment
import de.cyvivan.medienhub.utils.FragmentStackUtil
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.Variables
import de.cyvivan.videos.R

import java.lang.ref.WeakReference

class DialogHandler(private val resourceProvider: ResourceProvider, private val fragmentStackUtil: FragmentStackUtil) {
  private var lastDialog: WeakReference<DialogFragment>? = null

  /**
   * Display error dialogs which prevents further usage of the app because
   * the usage time is out.
   */
  fun fireUsageTimeDialog() {
    Logger.d("trying to fire outOfDurationDialog")
    if (fragmentStackUtil.getCurrentTopLevelFragment() is MediaChooserFragment) {
      val dialog = ErrorUsageTimeDialogFragment.newInstance(false)
      displayDialog(dialog, NAV_ID_ERROR_USAGE_TIME)
      Variables.outOfUsageTimeDialogOpened = true
    }
  }

  /**
   * Fire error dialog if media couldn't be loaded.
   *
   * @param mediaTask [Task.MediaTask]
   */
  fun fireMediaErrorDialog(mediaTask: Task.MediaTask) {
    val msg = when (mediaTask.mediaTypeEnum) {
      MediaTypeEnum.AUDIO -> resourceProvider.getString(R.string.error_audio_player)
      MediaTypeEnum.GAME -> resourceProvider.getString(R.string.error_game_player)
      MediaTypeEnum.VIDEO -> resourceProvider.getString(R.string.error_video_player)
    }

    val dialog = DefaultAlertDialogFragment.newInstance(msg, resourceProvider.getString(R.string.button_reconnect_text))
    dialog.setGeneralButtonTask(mediaTask.block)
    displayDialog(dialog, NAV_ID_DEFAULT_ALERT_DIALOG1001)
  }

  /**
   * Fire error dialog for a failed Brightcove media; internet connection errors show no dialog.
   */
  fun fireBrightcoveMediaErrorDialog(mediaTypeEnum: MediaTypeEnum, brightcoveMediaException: BrightcoveMediaException, closeButtonTask: () -> Unit, generalButtonTask: () -> Unit) {
    val header = when (mediaTypeEnum) {
      MediaTypeEnum.AUDIO -> resourceProvider.getString(R.string.error_audio_player_title)
      MediaTypeEnum.VIDEO -> resourceProvider.getString(R.string.error_video_player_title)
      else -> ""
    }
    val dialogFragment: DefaultAlertDialogFragment

    val message = when (val reason = brightcoveMediaException.reason) {
      is BrightcoveError.InvalidPolicyKey, BrightcoveError.DeliveryRuleForbidden -> {
        resourceProvider.getString(R.string.error_media_player_drm, reason.errorCode)
      }
      is BrightcoveError.InternalPlayerError, BrightcoveError.VideoNotFound, is BrightcoveError.ResourceNotFound -> {
        when (mediaTypeEnum) {
          MediaTypeEnum.AUDIO -> resourceProvider.getString(R.string.error_audio_player, reason.errorCode)
          MediaTypeEnum.VIDEO -> resourceProvider.getString(R.string.error_video_player, reason.errorCode)
          else -> ""
        }
      }
      is BrightcoveError.InternetConnectionError -> {
        return
      }
    }

    val buttonTextForMoreDetails = when (brightcoveMediaException.reason) {
      is BrightcoveError.InternalPlayerError -> resourceProvider.getString(R.string.parent_report_issues)
      else -> ""
    }
    dialogFragment = DefaultAlertDialogFragment.newInstance(header, buttonTextForMoreDetails, message)
    dialogFragment.setCloseButtonTask(closeButtonTask)


    dialogFragment.setGeneralButtonTask(generalButtonTask)
    displayDialog(dialogFragment, NAV_ID_DEFAULT_ALERT_DIALOG1016)
  }

  /**
   * Show error dialog for a failed subscription purchase.
   */
  fun fireSubscriptionErrorDialog() {
    val errorTitle = resourceProvider.getString(R.string.error_dialog_failed_buy_subscriptions_title)

    val errorMessage = resourceProvider.getString(R.string.error_general_content)

    val dialog = DefaultRetryDialogFragment.newInstance(
      errorTitle,
      errorMessage,
      resourceProvider.getString(R.string.default_btn_text),
      true, 1004
    )
    dialog.retryTask = {}
    displayDialog(dialog, NAV_ID_DEFAULT_RETRY_DIALOG1004)
  }

  /**
   * Display error dialogs which prevents further usage of the app because
   * the offline validation failed.
   */
  fun fireOfflineValidationFailedDialog(retryTask: () -> Unit) {
    val dialog = DefaultRetryDialogFragment.newInstance(
      resourceProvider.getString(R.string.error_gigya_authentication_header),
      resourceProvider.getString(R.string.retry_offline_validation_content),
      resourceProvider.getString(R.string.button_reconnect_text),
      false
    )
    dialog.retryTask = retryTask

    if (!Variables.outOfOfflineTimeDialogOpened) {
      displayDialog(dialog, NAV_ID_DEFAULT_RETRY_DIALOG)
      Variables.outOfOfflineTimeDialogOpened = true
    }
  }

  /**
   * Show a alert dialog in which the user can delete a specific media item
   * or all media items according to the current state.
   *
   * @param deleteAll              whether all media items are to be deleted
   * @param mediaTypeEnum      relevant media type
   * @param deleteTask task to execute if deletion has to be executed
   * @param mediaDisplayName       name of media item to be deleted
   */
  fun fireConfirmDeleteDialog(
    deleteAll: Boolean, mediaDisplayName: String = "",
    mediaTypeEnum: MediaTypeEnum? = null, deleteTask: () -> Unit
  ) {
    val dialogErrorText: String
    val dialogHeader: String
    if (deleteAll) {
      val stringResource: Int = mediaTypeEnum!!.getMediaTypeStringId()
      val type = resourceProvider.getString(stringResource)
      dialogErrorText = resourceProvider.getString(R.string.download_delete_all_dialog_content, type)
      dialogHeader = resourceProvider.getString(R.string.download_delete_all_dialog_header)
    } else {
      dialogErrorText = resourceProvider.getString(R.string.download_delete_item_dialog_content, mediaDisplayName)
      dialogHeader = resourceProvider.getString(R.string.download_delete_item_dialog_header)
    }
    val dialog = DefaultChoiceDialogFragment.newInstance(
      resourceProvider.getString(R.string.download_delete_item_dialog_button_positive),
      resourceProvider.getString(R.string.download_delete_item_dialog_button_cancel),
      dialogErrorText, dialogHeader, "", true
    )
    dialog.setNegativeAction(deleteTask)
    displayDialog(dialog, NAV_ID_DEFAULT_ALERT_DIALOG1006)
  }

  /**
   * Fire a dialog to inform the user that storage permission is needed
   * to write files on the users storage.
   */
  fun fireStoragePermissionRequiredDialog() {
    val title = resourceProvider.getString(R.string.dialog_download_storage_permission_required_title)
    val text = resourceProvider.getString(R.string.dialog_download_storage_permission_required_content)
    val closeText = resourceProvider.getString(R.string.default_btn_text)

    displayDialog(DefaultAlertDialogFragment.newInstance(title, closeText, text), NAV_ID_DEFAULT_ALERT_DIALOG1008)
  }

  /**
   * Display a dialog to inform the user that no current internet connection is available.
   */
  fun showNetworkIsNotConnectedDialog() {
    val title = resourceProvider.getString(R.string.offline_mode_switch_to_online_mode_error_title)
    val text = resourceProvider.getString(R.string.error_no_internet_premium_header)
    val closeText = resourceProvider.getString(R.string.default_btn_text)

    displayDialog(
      DefaultAlertDialogFragment.newInstance(title, closeText, text),
      NAV_ID_DEFAULT_ALERT_DIALOG1010
    )
  }

  /**
   * Show a specific [DialogFragment] via the [FragmentStackUtil]
   *
   * @param dialogFragment referenced dialog
   * @param fragmentTag    tag
   */
  private fun displayDialog(dialogFragment: DialogFragment, fragmentTag: String) {
    dismissLastDialog()

    lastDialog = WeakReference(dialogFragment)
    fragmentStackUtil.navigateToFragmentAndAddToStack(dialogFragment, fragmentTag)
  }

  /**
   * Helper method to dismiss the last presented dialog.
   */
  private fun dismissLastDialog() {
    try {
      lastDialog?.get()?.dismiss()
    } catch (e: Exception) {
      Logger.e("dismissLastDialog", e)
    }

    lastDialog = null
  }

  /**
   * Display a dialog to the user in order the enable cellular network for
   * downloading media.
   */
  fun showTurnOnCellularDownloadDialog() {
    val title = resourceProvider.getString(R.string.download_wifi_title)
    val text = resourceProvider.getString(R.string.download_wifi_message)
    val closeText = resourceProvider.getString(R.string.default_btn_text)

    displayDialog(DefaultAlertDialogFragment.newInstance(title, closeText, text), NAV_ID_DEFAULT_ALERT_DIALOG1011)
  }

  /**
   * Fire a dialog to inform the user that no external storage is available.
   */
  fun fireNoExternalStorageAvailableDialog() {
    val title = resourceProvider.getString(R.string.dialog_download_insufficient_storage_dialog_title)
    val text = resourceProvider.getString(R.string.dialog_download_no_external_storage_dialog_content)
    val closeText = resourceProvider.getString(R.string.default_btn_text)

    displayDialog(DefaultAlertDialogFragment.newInstance(title, closeText, text), NAV_ID_DEFAULT_ALERT_DIALOG1012)
  }

  companion object {
    private const val NAV_ID_ERROR_USAGE_TIME = "NAV_ID_ERROR_USAGE_TIME"
    private const val NAV_ID_DEFAULT_RETRY_DIALOG =
      "NAV_ID_DEFAULT_RETRY_DIALOG"
    private const val NAV_ID_DEFAULT_RETRY_DIALOG1004 =
      "NAV_ID_DEFAULT_RETRY_DIALOG1004"
    private const val NAV_ID_DEFAULT_ALERT_DIALOG1016 =
      "NAV_ID_DEFAULT_ALERT_DIALOG1016"
    private const val NAV_ID_DEFAULT_ALERT_DIALOG1012 =
      "NAV_ID_DEFAULT_ALERT_DIALOG1012"
    private const val NAV_ID_DEFAULT_ALERT_DIALOG1011 =
      "NAV_ID_DEFAULT_ALERT_DIALOG1011"
    private const val NAV_ID_DEFAULT_ALERT_DIALOG1010 =
      "NAV_ID_DEFAULT_ALERT_DIALOG1010"
    private const val NAV_ID_DEFAULT_ALERT_DIALOG1008 =
      "NAV_ID_DEFAULT_ALERT_DIALOG1008"
    private const val NAV_ID_DEFAULT_ALERT_DIALOG1006 =
      "NAV_ID_DEFAULT_ALERT_DIALOG1006"
    private const val NAV_ID_DEFAULT_ALERT_DIALOG1001 =
      "NAV_ID_DEFAULT_ALERT_DIALOG1001"
  }
}
