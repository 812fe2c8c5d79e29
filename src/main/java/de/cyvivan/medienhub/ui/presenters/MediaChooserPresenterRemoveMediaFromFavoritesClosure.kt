/*
 * Suspend block that looks up the favorite for the given page media's id and deletes it through
 * the presenter's favoritesLogic.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import kotlinx.coroutines.CoroutineScope

internal class MediaChooserPresenterRemoveMediaFromFavoritesClosure(
	private val pageMedia: PageMedia,
	private val presenter: MediaChooserPresenter,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Returns without deleting anything when no favorite exists for that id.
		val favorite = presenter.favoritesLogic.getFavoriteWithMedia(pageMedia.id) ?: return
		presenter.favoritesLogic.deleteFavorite(favorite)
	}
}
