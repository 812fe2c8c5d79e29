package de.cyvivan.medienhub.ui.presenters.games

import kotlinx.coroutines.CoroutineScope

// Refreshes the favorite button once the game was removed from the favorites.
internal class GamePresenterDeleteMediaFromFavoritesClosure1x1(
    private val presenter: GamePresenter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.updateFavoriteButtonIcon()
    }
}
