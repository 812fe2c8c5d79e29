/*
 * Suspending callback that places the given default profile in view slot 0, adds it to the stored
 * list, then ends loading.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import kotlinx.coroutines.CoroutineScope

internal class ChildProfilePresenterCreateDefaultChildProfileClosure2x1(
    private val presenter: ChildProfilePresenter,
    private val defaultChildProfile: ChildProfile
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view slot is set before the profile joins existingChildProfiles, so the list still
        // lacks it during this call.
        presenter.setChildViewPresenter(0, defaultChildProfile)
        presenter.existingChildProfiles.add(defaultChildProfile)
        presenter.isLoadingContent.set(false)
    } // invoke
} // class ChildProfilePresenterCreateDefaultChildProfileClosure2x1
