/*
 * Error handler for a failed profile sync that logs the throwable, clears the loading flag on the
 * main dispatcher, and returns the presenter's getFailureDialog result.
 */
package de.cyvivan.medienhub.ui.presenters

import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChildProfilePresenterGetChildProfilesFromBackendAndSynchronizeClosure1x1(
    private val presenter: ChildProfilePresenter
) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        Logger.d("Failed to synchronize child profiles due to $error")
        // Switching to Main keeps the write to this UI-bound flag on the main thread.
        withContext(Dispatchers.Main) {
            presenter.isLoadingContent.set(false)
        }
        return presenter.getFailureDialog()
    } // invoke
} // class ChildProfilePresenterGetChildProfilesFromBackendAndSynchronizeClosure1x1
