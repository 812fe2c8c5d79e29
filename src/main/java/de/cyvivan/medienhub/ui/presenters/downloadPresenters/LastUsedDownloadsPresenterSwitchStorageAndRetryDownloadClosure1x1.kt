package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import kotlinx.coroutines.CoroutineScope

// Coroutine body that retries a download once the storage location has been switched.
internal class LastUsedDownloadsPresenterSwitchStorageAndRetryDownloadClosure1x1 (
    private val presenter: LastUsedDownloadsPresenter,
    private val downloadableMedia: DownloadableListMedia?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope){
        presenter.retryDownload(downloadableMedia)
    }
}
