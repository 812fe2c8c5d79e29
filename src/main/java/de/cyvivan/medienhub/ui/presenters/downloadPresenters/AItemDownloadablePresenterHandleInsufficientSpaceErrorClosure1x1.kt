package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import de.cyvivan.medienhub.utils.MemoryHelper
import kotlinx.coroutines.CoroutineScope

// Picks the dialog to show after a download ran out of storage space
internal class AItemDownloadablePresenterHandleInsufficientSpaceErrorClosure1x1(
    private val shouldDownloadOnExternalStorage: Boolean,
    private val presenter: AItemDownloadablePresenter,
    private val downloadableMedia: DownloadableListMedia
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Downloads go to external storage => show the options for external storage
        if (shouldDownloadOnExternalStorage) {
            presenter.showInsufficientStorageDialog(downloadableMedia, MemoryHelper.StorageTypeEnum.EXTERNAL)
        } else if (!shouldDownloadOnExternalStorage) {
            // Downloads go to internal storage => offer the options if external storage exists, otherwise abort all downloads
            val isExternalStorageWritable = MemoryHelper.isExternalStorageAvailable(presenter.context)
            if (isExternalStorageWritable) {
                presenter.showInsufficientStorageDialog(downloadableMedia, MemoryHelper.StorageTypeEnum.INTERNAL)
            } else if (!isExternalStorageWritable){
                presenter.downloadLogic.abortAndFailAllActiveDownloads()
                presenter.showNoExternalStorageAvailableDialog()
            }
        }
    }
}
