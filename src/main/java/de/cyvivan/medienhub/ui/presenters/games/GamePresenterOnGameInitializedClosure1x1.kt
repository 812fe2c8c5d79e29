/*
 * Coroutine body that only asks the presenter to refresh its favorite button icon; the scope goes
 * unused.
 */
package de.cyvivan.medienhub.ui.presenters.games

import kotlinx.coroutines.CoroutineScope

internal class GamePresenterOnGameInitializedClosure1x1(
    private val presenter: GamePresenter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.updateFavoriteButtonIcon()
    }
}
