/*
 * Turns the presenter's downloaded-items-deleted handling into a suspend function body that can be
 * launched on a CoroutineScope.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import kotlinx.coroutines.CoroutineScope

internal class DownloadSubDetailPresenterStartCheckForNoDownloadedItemsHandlerClosure1x1(
    private val presenter: DownloadSubDetailPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored.
        presenter.onDownloadedItemsDeleted()
    }
}
