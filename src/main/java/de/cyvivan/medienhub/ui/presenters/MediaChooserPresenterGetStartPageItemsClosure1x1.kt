package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.common.entity.HubStateEnum
import kotlinx.coroutines.CoroutineScope

internal class MediaChooserPresenterGetStartPageItemsClosure1x1(
	private val allowedHubs: List<HubStateEnum>,
	private val currentHub: HubStateEnum?,
	private val presenter: MediaChooserPresenter,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Fall back to the default hub if the current one is no longer allowed
		if (currentHub !in allowedHubs) {
			presenter.onHubClicked(HubStateEnum.DEFAULT)
		}
		presenter.itemsAreLoading.set(false)
	}
}
