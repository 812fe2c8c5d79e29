/*
 * Captures a presenter and a possibly null downloadable media item as a suspend function body that
 * retries that item's download when launched on a CoroutineScope.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia
import kotlinx.coroutines.CoroutineScope

internal class DownloadSubDetailPresenterSwitchStorageAndRetryDownloadClosure1x1(
    private val presenter: DownloadSubDetailPresenter,
    private val downloadableMedia: DownloadableListMedia?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The captured item is passed on as is, even when null, and the scope is ignored.
        presenter.retryDownload(downloadableMedia)
    }
}
