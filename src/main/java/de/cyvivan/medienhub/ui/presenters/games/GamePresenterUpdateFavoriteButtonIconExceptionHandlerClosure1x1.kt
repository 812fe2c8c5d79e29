/*
 * Runnable that records a failed favorite-icon update as an ANDROID log entry on the presenter.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter

internal class GamePresenterUpdateFavoriteButtonIconExceptionHandlerClosure1x1(
    private val presenter: GamePresenter,
    private val throwable: Throwable
) : Runnable {

    override fun run() {
        // A null throwable message is rendered as the text null, so the entry is still non-empty.
        presenter.persistLogMessage(
            ItemLogPresenter.LogType.ANDROID,
            "Updating favorite button icon failed: ${throwable.message}"
        )
    }
}
