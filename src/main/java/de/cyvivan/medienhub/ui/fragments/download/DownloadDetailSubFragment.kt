/*
 * Shows one media type's items of a format, passed in by DownloadContentDetailFragment, in the
 * given download mode. It carries out the presenter's requests for the storage permission and for
 * the insufficient-storage dialog. The dialog's choice comes back through onActivityResult with
 * request code 15, together with the media and storage type that were packed into the dialog's
 * Intent.
 */
package de.cyvivan.medienhub.ui.fragments.download

import android.content.Intent
import android.os.Bundle
import de.renvivex.rtl.medienhub.android.databinding.FragmentSubDownloadDetailBinding
import de.cyvivan.medienhub.enums.DownloadModeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.ui.fragments.ADataBindMVPFragment
import de.cyvivan.medienhub.ui.fragments.DefaultChoiceDialogFragment
import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadSubDetailPresenter
import de.cyvivan.medienhub.utils.MemoryHelper.StorageTypeEnum
import de.cyvivan.medienhub.utils.PermissionHelper
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

/**
 * One media type's page of a format's downloads: the items to download or downloaded.
 */
class DownloadDetailSubFragment : ADataBindMVPFragment<DownloadSubDetailPresenter, FragmentSubDownloadDetailBinding>(),
    DownloadSubDetailPresenter.IDownloadDetailSubActions {

    companion object {
        private const val ARGUMENT_MEDIA = "ARGUMENT_MEDIA"
        private const val ARGUMENT_MEDIA_TYPE = "ARGUMENT_MEDIA_TYPE"
        private const val ARGUMENT_DOWNLOAD_MODE = "ARGUMENT_DOWNLOAD_MODE"

        fun newInstance(media: List<DownloadableListMedia>, mediaTypeEnum: MediaTypeEnum, downloadModeEnum: DownloadModeEnum) =
            DownloadDetailSubFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because the bundle stores parcelable lists only as
                    // ArrayList.
                    putParcelableArrayList(ARGUMENT_MEDIA, ArrayList(media))
                    putSerializable(ARGUMENT_MEDIA_TYPE, mediaTypeEnum)
                    putSerializable(ARGUMENT_DOWNLOAD_MODE, downloadModeEnum)
                }
            }
    }

    override val layoutId = R.layout.fragment_sub_download_detail

    override val presenterBindingId = 27

    private val resourceProvider: ResourceProvider by inject()

    /**
     * A missing media list becomes empty, while both enums are cast without a null check, so the
     * arguments must come from newInstance.
     */
    override fun createPresenter() = DownloadSubDetailPresenter(
        arguments?.getParcelableArrayList<DownloadableListMedia>(ARGUMENT_MEDIA).orEmpty(),
        arguments?.getSerializable(ARGUMENT_MEDIA_TYPE) as MediaTypeEnum,
        this,
        arguments?.getSerializable(ARGUMENT_DOWNLOAD_MODE) as DownloadModeEnum
    )

    override fun askForStoragePermission(task: () -> Unit) {
        // Returns without asking when the fragment has no activity; a refusal leads to the
        // presenter's permission-required dialog.
        PermissionHelper.askForExternalStoragePermission(activity ?: return, task) { mPresenter.showStoragePermissionRequiredDialog() }
    }

    override fun showInsufficientStorageDialog(downloadableMedia: DownloadableListMedia, storageTypeEnum: StorageTypeEnum) {
        // At most one such dialog is shown: a dialog already under this tag makes the call a
        // no-op.
        if (requireFragmentManager().findFragmentByTag("NAV_ID_DEFAULT_CHOICE_DIALOG15") != null) {
            return
        }

        // The media and storage type ride along in the dialog's Intent so they come back with the
        // result.
        val dialogArgs = Intent().apply {
            putExtra("args.insufficient_storage_downloadable_media", downloadableMedia)
            putExtra("args.insufficient_storage_type_enum", storageTypeEnum)
        }

        // The message depends on which storage ran out; the title and buttons are the same for
        // both.
        val message = when (storageTypeEnum) {
            StorageTypeEnum.INTERNAL -> resourceProvider.getString(R.string.dialog_download_insufficient_storage_dialog_content)
            StorageTypeEnum.EXTERNAL -> resourceProvider.getString(R.string.dialog_download_insufficient_external_storage_dialog_content)
        }

        DefaultChoiceDialogFragment.newInstance(
            resourceProvider.getString(R.string.cancel),
            resourceProvider.getString(R.string.dialog_download_insufficient_storage_dialog_button_change),
            message,
            resourceProvider.getString(R.string.dialog_download_insufficient_storage_dialog_title),
            "",
            true,
            dialogArgs
        ).apply {
            // Request code 15 is what onActivityResult checks to find this dialog's answer.
            setTargetFragment(this@DownloadDetailSubFragment, 15)
        }.show(requireFragmentManager(), "NAV_ID_DEFAULT_CHOICE_DIALOG15")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 15) {
            // 1: switch storage, 2: cancel
            when (resultCode) {
                // The media and storage type are read back from the extras packed into the
                // dialog's Intent.
                1 -> mPresenter.switchStorageAndRetryDownload(
                    data?.getParcelableExtra("args.insufficient_storage_downloadable_media"),
                    data?.getSerializableExtra("args.insufficient_storage_type_enum") as StorageTypeEnum
                )
                // Cancelling aborts and fails every active download, not only the one that hit the
                // storage limit. Other result codes are ignored.
                2 -> mPresenter.abortAndFailAllActiveDownloads()
            }
        }
    }
}
