package de.cyvivan.medienhub.ui.presenters

import androidx.paging.PagedList

import de.cyvivan.medienhub.enums.ScreenStateEnum
import de.cyvivan.medienhub.ui.model.media.page.PageMedia

import kotlinx.coroutines.CoroutineScope

/**
 * Updates the state of the favorite screen.
 */
internal class MediaChooserPresenterSetupFavoriteScreenClosure1x1(
		private val loadingScreenState: ScreenStateEnum?,
		private val presenter: MediaChooserPresenter,
		private val retrievedItems: PagedList<PageMedia>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// only show the items if the screen has not changed while loading
		if (loadingScreenState == presenter.screenState.get()) {
			presenter.pagedItems.set(retrievedItems)
		}

		// set current profile pic
		presenter.childProfileImg.set(presenter.childLogic.getProfilePictureResFromEnum())

		// Favorite Screen is loaded, set indicator false
		presenter.itemsAreLoading.set(false)
	}
}
