/*
 * A suspend function that switches the selected child profile. It stores the profile id in the
 * database repository and clears the main item cache. It then syncs the blacklist and favorites
 * with an access token fetched on each run, and finally refreshes the favorites store.
 */
package de.cyvivan.medienhub.logic

import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import kotlinx.coroutines.CoroutineScope

internal class ChildProfileLogicSetSelectedChildProfileClosure2x2(
    private val childProfileLogic: ChildProfileLogic,
    private val childProfile: ChildProfile?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        childProfileLogic.dbRepository.setIdOfSelectedChildProfile(childProfile?.id!!)
        childProfileLogic.mainLogic.clearItemCache()
        // The token is fetched once and passed to both sync calls as the receiver of apply.
        childProfileLogic.userLogic.getAccessToken().apply {
            childProfileLogic.synchronizeBlackList(this, childProfileLogic.currentChildProfile)
            childProfileLogic.synchronizeFavorites(this, childProfileLogic.currentChildProfile)
        }
        // This runs only after both syncs have returned.
        childProfileLogic.favoritesLogic.refreshFavoritesInStore()
    }
}
