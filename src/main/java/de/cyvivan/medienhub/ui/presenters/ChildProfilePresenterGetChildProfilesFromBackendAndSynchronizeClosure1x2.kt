/*
 * Success handler for the backend sync that first stores the fetched profiles through childLogic.
 * Then, on the main dispatcher, it ends loading, turns off synchronization and passes the same
 * list to handleChildProfiles.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChildProfilePresenterGetChildProfilesFromBackendAndSynchronizeClosure1x2(
    private val presenter: ChildProfilePresenter,
    private val backendChildProfiles: List<ChildProfile>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Storage finishes in the caller's context before any UI update on Main begins.
        presenter.childLogic.synchronizeChildProfiles(backendChildProfiles)
        withContext(Dispatchers.Main) {
            presenter.isLoadingContent.set(false)
            presenter.setShouldSynchronize(false)
            presenter.handleChildProfiles(backendChildProfiles)
        }
    } // invoke
} // class ChildProfilePresenterGetChildProfilesFromBackendAndSynchronizeClosure1x2
