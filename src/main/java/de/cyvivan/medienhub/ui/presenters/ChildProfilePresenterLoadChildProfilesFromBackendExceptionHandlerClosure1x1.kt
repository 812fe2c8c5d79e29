/*
 * Runnable that clears the loading flag, then starts loading child profiles through
 * loadChildProfilesFromDb.
 */
package de.cyvivan.medienhub.ui.presenters

internal class ChildProfilePresenterLoadChildProfilesFromBackendExceptionHandlerClosure1x1(
    private val presenter: ChildProfilePresenter
) : Runnable {
    override fun run() {
        // The flag is cleared before the database load starts.
        presenter.isLoadingContent.set(false)
        presenter.loadChildProfilesFromDb()
    } // run()
} // class ChildProfilePresenterLoadChildProfilesFromBackendExceptionHandlerClosure1x1
