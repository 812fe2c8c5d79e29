/*
 * A no-argument callback that calls setSaveResult with code 15 and no data, then finishes the
 * MediaActivity, in that order.
 */
package de.cyvivan.medienhub.ui.activities

/**
 * File: MediaActivityShowLogoutDialogClosure1x1x1
 */
internal class MediaActivityShowLogoutDialogClosure1x1x1(private val mediaActivity: MediaActivity) : () -> Unit {
  override fun invoke() {
    mediaActivity.setSaveResult(15, null)
    mediaActivity.finish()
  }
}
