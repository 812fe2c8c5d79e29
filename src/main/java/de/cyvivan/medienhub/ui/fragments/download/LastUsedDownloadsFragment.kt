/*
 * Shows recently used downloads and answers the presenter's IDownloadLastUsedEvents callbacks with
 * permission requests and dialogs. The insufficient-storage dialog is shown with this fragment as
 * its target and request code 15. Its answer comes back in onActivityResult, which reads the media
 * and storage type from the result Intent. The presenter is then asked either to retry on the
 * other storage or to abort all active downloads. The no-internet dialog offers a reload of the
 * paged items or offline mode.
 */
package de.cyvivan.medienhub.ui.fragments.download

import android.content.Intent
import android.os.Bundle

import de.renvivex.rtl.medienhub.android.databinding.FragmentLastUsedDownloadsBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.ui.fragments.ADataBindMVPFragment
import de.cyvivan.medienhub.ui.fragments.DefaultChoiceDialogFragment
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter
import de.cyvivan.medienhub.utils.MemoryHelper.StorageTypeEnum
import de.cyvivan.medienhub.utils.PermissionHelper
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.videos.R

import org.koin.android.ext.android.inject

class LastUsedDownloadsFragment : ADataBindMVPFragment<LastUsedDownloadsPresenter, FragmentLastUsedDownloadsBinding>(), LastUsedDownloadsPresenter.IDownloadLastUsedEvents {

    override val layoutId = R.layout.fragment_last_used_downloads
    // data binding variable id of the presenter
    override val presenterBindingId = 27

    /**
     * Koin delegate, resolved lazily on first use, that supplies the dialog texts.
     */
    private val resourceProvider: ResourceProvider by inject()

    override fun createPresenter(): LastUsedDownloadsPresenter {
        return LastUsedDownloadsPresenter(this)
    }

    override fun askForStoragePermission(task: () -> Unit) {
        // If the fragment has no activity, the request is dropped and task never runs; a refusal
        // leads to the presenter's permission-required dialog.
        PermissionHelper.askForExternalStoragePermission(activity ?: return, task) { showStoragePermissionRequiredDialog() }
    }

    private fun showStoragePermissionRequiredDialog() {
        mPresenter.showStoragePermissionRequiredDialog()
    }

    override fun showInsufficientStorageDialog(downloadableMedia: DownloadableListMedia, storageTypeEnum: StorageTypeEnum) {
        // While a dialog with this tag is already showing, a further storage error is ignored, so
        // only one such dialog is shown at a time.
        if (requireFragmentManager().findFragmentByTag("NAV_ID_DEFAULT_CHOICE_DIALOG15") != null) {
            return
        }

        // The media and storage type travel with the dialog so that onSwitchStorageClicked can
        // read them back under the same keys.
        val dialogArgs = Intent().apply {
            val args = Bundle()
            putExtra("args.insufficient_storage_downloadable_media", downloadableMedia)
            putExtra("args.insufficient_storage_type_enum", storageTypeEnum)
            arguments = args
        }

        // The when covers both enum values, so it yields a message without an else branch.
        val message = when (storageTypeEnum) {
            StorageTypeEnum.INTERNAL -> resourceProvider.getString(R.string.dialog_download_insufficient_storage_dialog_content)
            StorageTypeEnum.EXTERNAL -> resourceProvider.getString(R.string.dialog_download_insufficient_external_storage_dialog_content)
        }

        val defaultChoiceDialog = DefaultChoiceDialogFragment.newInstance(
                resourceProvider.getString(R.string.cancel),
                resourceProvider.getString(R.string.dialog_download_insufficient_storage_dialog_button_change),
                message,
                resourceProvider.getString(R.string.dialog_download_insufficient_storage_dialog_title),
                "",
                true,
                dialogArgs
        )

        // Request code 15 is the value matched in onActivityResult; changing one without the other
        // loses the answer.
        defaultChoiceDialog.setTargetFragment(this, 15)
        defaultChoiceDialog.show(requireFragmentManager(), "NAV_ID_DEFAULT_CHOICE_DIALOG15")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than 15 and result codes other than 1 or 2 are ignored.
        when (requestCode) {
            15 -> {
                // 1: switch storage, 2: cancel
                when (resultCode) {
                    1 -> onSwitchStorageClicked(data)
                    2 -> mPresenter.abortAndFailAllActiveDownloads()
                }
            }
        }
    }

    private fun onSwitchStorageClicked(data: Intent?) {
        val downloadableMedia: DownloadableListMedia? = data?.getParcelableExtra("args.insufficient_storage_downloadable_media")
        val errorStorageTypeEnum: StorageTypeEnum = (data?.getSerializableExtra("args.insufficient_storage_type_enum")) as StorageTypeEnum
        mPresenter.switchStorageAndRetryDownload(downloadableMedia, errorStorageTypeEnum)
    }

    override fun fireNoInternetOfflineModeDialog() {
        val defaultAlertChoiceDialog = createNoInternetOfflineDialog(this,
            { mPresenter.setPagedItems() },
            {mPresenter.switchToOfflineMode()})
        defaultAlertChoiceDialog.dismissAndShow(requireFragmentManager(), "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18")
    }
}
