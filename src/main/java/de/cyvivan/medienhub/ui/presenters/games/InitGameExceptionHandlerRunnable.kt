/*
 * Handles a failure while fetching game data: it logs the throwable's message through the
 * presenter, then passes the presenter a general media error for its page game id.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.logic.model.media.MediaException
import de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter

internal class InitGameExceptionHandlerRunnable(
    private val presenter: GamePresenter,
    private val throwable: Throwable,
) : Runnable {
    override fun run() {
        presenter.persistLogMessage(
            ItemLogPresenter.LogType.ANDROID,
            "Fetching game data failed: ${throwable.message}"
        )
        // The id is read from presenter.pageGameId when run executes, not when the runnable was
        // created.
        presenter.handleError(MediaException.GeneralMediaException(presenter.pageGameId))
    }
}
