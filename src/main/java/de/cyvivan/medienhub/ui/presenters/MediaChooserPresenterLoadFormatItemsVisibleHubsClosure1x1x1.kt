/*
 * Suspend block that decides whether one format hub is visible. If the hub is the presenter's
 * current hubState, it also publishes that hub's paged list. It returns the hub, or null to hide
 * it.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.medienhub.logic.model.formats.DecoratedFormatPagedList
import kotlinx.coroutines.CoroutineScope

internal class MediaChooserPresenterLoadFormatItemsVisibleHubsClosure1x1x1(
	private val hubItems: DecoratedFormatPagedList?,
	private val presenter: MediaChooserPresenter,
	private val hub: HubStateEnum,
) : suspend (CoroutineScope) -> HubStateEnum? {
	override suspend fun invoke(scope: CoroutineScope): HubStateEnum? {
		// Only hubs with at least one item are visible
		val visible = hubItems?.pagedList?.isEmpty() == false
		
		if (presenter.hubState.get() == hub) {
			// Sets null into pagedItems when the wrapper or its list is null.
			presenter.pagedItems.set(hubItems?.pagedList)
		}
		
		return if (visible) hub else null
	}
}
