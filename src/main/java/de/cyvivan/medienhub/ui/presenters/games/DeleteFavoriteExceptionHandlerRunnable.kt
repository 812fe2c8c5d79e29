/*
 * Reports a failed remove-from-favorites action with a short toast and writes the throwable's
 * message to the presenter's Android log.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter
import de.cyvivan.medienhub.utils.Toaster
import de.cyvivan.videos.R

internal class DeleteFavoriteExceptionHandlerRunnable(
    private val presenter: GamePresenter,
    private val throwable: Throwable,
) : Runnable {
    override fun run() {
        // A null context skips just the toast, so the failure is still logged.
        presenter.context?.let {
            Toaster.makeShortToast(it, R.string.error_media_defavoritize)
        }
        presenter.persistLogMessage(
            ItemLogPresenter.LogType.ANDROID,
            "Removing game from favorites failed: ${throwable.message}"
        )
    }
}
