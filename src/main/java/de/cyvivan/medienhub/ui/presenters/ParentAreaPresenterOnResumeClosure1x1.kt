/*
 * Suspending block that sets up the default child profile through the presenter's child logic, but
 * only when a user is logged in.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

class ParentAreaPresenterOnResumeClosure1x1(
    private val presenter: ParentAreaPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (presenter.userLogic.isLoggedIn){
            presenter.childLogic.setupDefaultChildProfile();
        }
    }
}
