/*
 * Suspending function object that ignores its CoroutineScope argument and only asks the control to
 * refresh its favorite button icon.
 */
package de.cyvivan.medienhub.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class BrightcovePlayerStateControlAddMediaToFavoritesClosure1x1(
    private val control: BrightcovePlayerStateControl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        control.updateFavoriteButtonIcon()
    }
}
