/*
 * A main-thread task that clears the presenter's loading-content flag when run.
 */
package de.cyvivan.medienhub.ui.presenters

internal class LoadChildProfilesFromDbExceptionRunnable(private val presenter: ChildProfilePresenter) :
    Runnable {

    override fun run() {
        this.presenter.isLoadingContent.set(false)
    }
}
