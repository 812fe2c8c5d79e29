package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope

/**
 * Applies the menu sound setting of the updated profile (enabled by default) and restarts the app limit timer.
 */
internal class MainPresenterOnChildProfileUpdatedClosure1x1(
    private val presenter: MainPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.interfaceSoundLogic.notifySoundEnabledChanged(
            presenter.userLogic.getSettings().soundSettings?.menu ?: true
        )
        presenter.childLogic.resetAppLimitTimer()
    }
}
