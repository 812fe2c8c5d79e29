/*
 * A suspend lambda over a CoroutineScope that fetches one access token from the presenter's user
 * logic and hands it, with the held profile, to two child-logic calls.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import kotlinx.coroutines.CoroutineScope

/**
 * Synchronizes the blacklist and favorites of the given child profile
 */
internal class ChildProfilePresenterOnEditClickedClosure1x1(
    private val presenter: ChildProfilePresenter,
    private val childProfile: ChildProfile
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accessToken = this.presenter.userLogic.getAccessToken()
        this.presenter.childLogic.synchronizeBlackList(accessToken, this.childProfile)
        // Runs only after the blacklist call returns, reusing the same token.
        this.presenter.childLogic.synchronizeFavorites(accessToken, this.childProfile)
    }
}
