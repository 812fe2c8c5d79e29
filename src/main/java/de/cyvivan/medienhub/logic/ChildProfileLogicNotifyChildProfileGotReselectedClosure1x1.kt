/*
 * A suspend function of a CoroutineScope. The access token is captured when the object is built,
 * so every run reuses that same token.
 */
package de.cyvivan.medienhub.logic

import kotlinx.coroutines.CoroutineScope

/**
 * Synchronisiert Blacklist und Favoriten des aktuellen Kinderprofils mit dem übergebenen Token.
 */
internal class ChildProfileLogicNotifyChildProfileGotReselectedClosure1x1(
    private val childProfileLogic: ChildProfileLogic,
    private val accessToken: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both calls are sequential suspend calls, so the blacklist sync finishes before the
        // favorites sync starts. currentChildProfile is read again for each call.
        childProfileLogic.synchronizeBlackList(accessToken, childProfileLogic.currentChildProfile)
        childProfileLogic.synchronizeFavorites(accessToken, childProfileLogic.currentChildProfile)
    }
}
