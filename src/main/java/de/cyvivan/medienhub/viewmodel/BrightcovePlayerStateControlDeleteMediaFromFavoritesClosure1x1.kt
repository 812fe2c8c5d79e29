/*
 * Suspending callback that only calls updateFavoriteButtonIcon on the held control; the
 * CoroutineScope passed to invoke goes unused.
 */
package de.cyvivan.medienhub.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class BrightcovePlayerStateControlDeleteMediaFromFavoritesClosure1x1(
    private val control: BrightcovePlayerStateControl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        control.updateFavoriteButtonIcon()
    }
}
