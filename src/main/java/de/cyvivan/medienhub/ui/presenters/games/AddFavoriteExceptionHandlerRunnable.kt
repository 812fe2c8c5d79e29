/*
 * Reports a failed add-to-favorites action with a short toast and writes the throwable's message
 * to the presenter's Android log.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter
import de.cyvivan.medienhub.utils.Toaster
import de.cyvivan.videos.R

internal class AddFavoriteExceptionHandlerRunnable(
    private val presenter: GamePresenter,
    private val throwable: Throwable,
) : Runnable {
    override fun run() {
        // With no context only the toast is skipped; the log entry is still written.
        presenter.context?.let {
            Toaster.makeShortToast(it, R.string.error_media_favoritize)
        }
        presenter.persistLogMessage(
            ItemLogPresenter.LogType.ANDROID,
            "Adding game to favorites failed: ${throwable.message}"
        )
    }
}
