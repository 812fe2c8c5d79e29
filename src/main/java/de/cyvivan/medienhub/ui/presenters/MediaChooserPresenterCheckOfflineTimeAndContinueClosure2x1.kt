/*
 * Plain no-argument callback that forwards to the presenter's checkOfflineTimeAndContinue, for
 * code that expects a () -> Unit.
 */
package de.cyvivan.medienhub.ui.presenters

internal class MediaChooserPresenterCheckOfflineTimeAndContinueClosure2x1(
	private val presenter: MediaChooserPresenter,
) : () -> Unit {
	override fun invoke() {
		presenter.checkOfflineTimeAndContinue()
	}
}
