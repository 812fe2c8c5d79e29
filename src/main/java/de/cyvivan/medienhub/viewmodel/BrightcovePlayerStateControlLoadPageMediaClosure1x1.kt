/*
 * Suspending function object that carries one MediaPlayerContent. When invoked, it hands that
 * content to the control's handleMediaPlayerContent. The scope argument goes unused.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.ui.model.media.MediaPlayerContent

import kotlinx.coroutines.CoroutineScope

internal class BrightcovePlayerStateControlLoadPageMediaClosure1x1(
    private val control: BrightcovePlayerStateControl,
    private val mediaPlayerContent: MediaPlayerContent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        control.handleMediaPlayerContent(
            mediaPlayerContent
        )
    }
}
