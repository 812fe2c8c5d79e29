/*
 * Suspend block that ignores its coroutine scope and asks the presenter's events to show the
 * consent alert dialog.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

internal class MediaChooserPresenterCheckConsentAndContinueClosure1x2(
	private val presenter: MediaChooserPresenter,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		presenter.events.showConsentAlertDialog()
	}
}
