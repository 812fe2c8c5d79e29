/*
 * Suspending callback that takes profiles read from the database, ends loading, disables
 * synchronization and hands the list to handleChildProfiles.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import kotlinx.coroutines.CoroutineScope

internal class ChildProfilePresenterLoadChildProfilesFromDbClosure1x1(
    private val presenter: ChildProfilePresenter,
    private val dbChildProfiles: List<ChildProfile>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.isLoadingContent.set(false)
        // Synchronization is turned off before the list is handed on, the same order the backend
        // success path uses.
        presenter.setShouldSynchronize(false)
        presenter.handleChildProfiles(dbChildProfiles)
    } // invoke
} // class ChildProfilePresenterLoadChildProfilesFromDbClosure1x1
