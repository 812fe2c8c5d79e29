/*
 * Runnable that passes a freshly created BrightcoveMediaException to the control's handleError
 * each time it runs.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.logic.model.media.brightcove.BrightcoveMediaException

internal class PlayerStateErrorRunnable(private val control: BrightcovePlayerStateControl) :
    Runnable {

    override fun run() {

        control.handleError(BrightcoveMediaException())
    }
}
