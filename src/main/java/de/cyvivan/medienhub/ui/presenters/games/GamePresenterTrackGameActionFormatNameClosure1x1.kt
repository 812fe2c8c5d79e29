/*
 * Suspend closure that loads the game's format name through the presenter's media logic, caches it
 * on the presenter and returns it.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.ui.model.media.brightcove.GameDisplayDetails
import kotlinx.coroutines.CoroutineScope

internal class GamePresenterTrackGameActionFormatNameClosure1x1(
    private val presenter: GamePresenter,
    private val gameDisplayDetails: GameDisplayDetails
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val name = presenter.mediaLogic.loadFormatName(gameDisplayDetails.gameFormatId)
        // A null result also overwrites any previously cached name.
        presenter.formatName = name
        return name
    }
}
