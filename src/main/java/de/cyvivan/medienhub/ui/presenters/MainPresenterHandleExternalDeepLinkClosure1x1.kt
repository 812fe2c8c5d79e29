package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DeepLinkLogic
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the error dialog for deep links that arrive while the app is in offline mode.
 */
internal class MainPresenterHandleExternalDeepLinkClosure1x1(
    private val presenter: MainPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.navigateToFragmentAndAddToStack(
            presenter.deepLinkLogic.getErrorDialog(DeepLinkLogic.DeepLinkResponseType.ERROR_OFFLINE_MODE),
            "NAV_ID_DEFAULT_ALERT_DIALOG"
        )
    }
}
