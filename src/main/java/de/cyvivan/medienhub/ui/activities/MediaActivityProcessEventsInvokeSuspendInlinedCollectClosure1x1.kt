/*
 * Collects EventBus events and turns each one into a single call on the owning MediaActivity. That
 * call closes the activity, shows one of several dialogs, opens a clicked recommendation or plays
 * a favorite sound. The collector holds no state beyond the activity reference.
 */
package de.cyvivan.medienhub.ui.activities

import de.cyvivan.medienhub.ui.activities.MediaActivity.Events
import de.cyvivan.medienhub.utils.EventBus

import kotlinx.coroutines.flow.FlowCollector

/**
 * File: MediaActivityProcessEventsInvokeSuspendInlinedCollectClosure1x1
 */
class MediaActivityProcessEventsInvokeSuspendInlinedCollectClosure1x1(private val mediaActivity: MediaActivity) : FlowCollector<EventBus.Event> {
  override suspend fun emit(value: EventBus.Event) {
    // The is-checks smart-cast the event, so mediaItem, dialogText, mediaTypeEnum and exception
    // can be read directly. The when is a statement, so an event of any other type is silently
    // ignored.
    when (value) {
      is Events.OnClose                   -> mediaActivity.finish()
      is Events.OnShowLogoutDialog        -> mediaActivity.showLogoutDialog()
      is Events.OnRecommendationItemClick -> mediaActivity.onRecommendationItemClicked(value.mediaItem)
      is Events.OnShowPrePayWallDialog -> mediaActivity.showPrePayWallDialog()
      is Events.OnShowPreGigyaWallDialog -> mediaActivity.showPreGigyaWallDialog()
      is Events.OnFireOutOfUsageTimeDialog -> mediaActivity.fireOutOfUsageTimeDialog()
      is Events.OnShowAssetIsExpiredDialog -> mediaActivity.showAssetIsExpiredDialog(value.dialogText)
      is Events.OnShowBrightcoveErrorDialog -> mediaActivity.showBrightcoveErrorDialog(value.mediaTypeEnum, value.exception)
      is Events.OnMediaAddedToFavorites -> mediaActivity.playAddFavoriteSound()
      is Events.OnMediaRemovedFromFavorites -> mediaActivity.playRemoveFavoriteSound()
    }
  }
}
