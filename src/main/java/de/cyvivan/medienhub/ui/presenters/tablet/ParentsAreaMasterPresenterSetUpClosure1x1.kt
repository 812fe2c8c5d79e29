package de.cyvivan.medienhub.ui.presenters.tablet

import kotlinx.coroutines.CoroutineScope

/**
 * Creates the default child profile once a user is logged in.
 */
internal class ParentsAreaMasterPresenterSetUpClosure1x1(
    private val presenter: ParentsAreaMasterPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (presenter.userLogic.isLoggedIn) {
            presenter.childLogic.setupDefaultChildProfile()
        }
    }
}
