/*
 * Runnable that shows a short toast with the favorite-removal error string, using the control's
 * context.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.utils.Toaster
import de.cyvivan.videos.R

internal class DeleteFavoriteErrorRunnable(private val control: BrightcovePlayerStateControl) :
    Runnable {

    override fun run() {
        Toaster.makeShortToast(control.context, R.string.error_media_defavoritize)
    }
}
