/*
 * Adapts a presenter into a no-argument () -> Unit callback that triggers its active child profile
 * click handling.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

/**
 * Reference to [ParentsAreaMasterPresenter.onActiveChildProfileClicked].
 */
internal class ParentsAreaMasterPresenterUpdateChildProfilePictureClosure1x1(
    private val presenter: ParentsAreaMasterPresenter
) : () -> Unit {

    /**
     * Runs the handler on the held presenter each time it is invoked, with no arguments.
     */
    override fun invoke() {
        presenter.onActiveChildProfileClicked()
    }
}
