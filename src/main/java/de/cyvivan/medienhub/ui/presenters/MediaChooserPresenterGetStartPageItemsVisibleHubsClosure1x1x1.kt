/*
 * Suspend block that decides whether one hub stays visible on the start page. If that hub is the
 * current one, it also publishes the hub's items to the presenter's pagedItems. It returns the hub
 * to keep it, or null to drop it.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.paging.PagedList
import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import kotlinx.coroutines.CoroutineScope

internal class MediaChooserPresenterGetStartPageItemsVisibleHubsClosure1x1x1(
	private val presenter: MediaChooserPresenter,
	private val hubItems: PagedList<PageMedia>,
	private val currentHub: HubStateEnum?,
	private val hub: HubStateEnum,
) : suspend (CoroutineScope) -> HubStateEnum? {
	override suspend fun invoke(scope: CoroutineScope): HubStateEnum? {
		// A hub without items is hidden while offline
		val offlineEmpty = (presenter.isOffline.get() && hubItems.isEmpty())
		
		// When currentHub is null, nothing is published, because a non-null hub never equals it.
		if (currentHub == hub) {
			presenter.pagedItems.set(hubItems)
		}
		
		// Example: offline with zero items gives null, while online with zero items still returns
		// the hub.
		return if (offlineEmpty) null else hub
	}
}
