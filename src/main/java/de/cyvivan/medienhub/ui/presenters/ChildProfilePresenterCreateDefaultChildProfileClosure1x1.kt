/*
 * Suspending callback that clears the presenter's loading flag and recomputes whether adding
 * another profile is allowed.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

internal class ChildProfilePresenterCreateDefaultChildProfileClosure1x1(
    private val presenter: ChildProfilePresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.isLoadingContent.set(false)
        // With two stored profiles, 2 < 3 gives true and the control shows; three or more hide it.
        presenter.isAddProfileVisible.set(presenter.existingChildProfiles.size < 3)
    } // invoke
} // class ChildProfilePresenterCreateDefaultChildProfileClosure1x1
