/*
 * Coroutine body that passes the captured game content to the presenter's handleGameContent; the
 * scope argument is unused.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.ui.model.media.GameContent
import kotlinx.coroutines.CoroutineScope

internal class GamePresenterInitGameClosure1x1(
    private val presenter: GamePresenter,
    private val gameContent: GameContent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.handleGameContent(gameContent)
    }
}
