/*
 * Pairs a deep link response with the presenter as a suspendable block taking a CoroutineScope,
 * which it ignores; on invoke it branches once on the response type and hands the outcome to the
 * presenter.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DeepLinkLogic
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the linked asset on success, otherwise shows the matching error dialog.
 */
internal class MainPresenterHandleExternalDeepLinkClosure1x2(
    private val deepLinkResponse: DeepLinkLogic.DeepLinkResponseDetail,
    private val presenter: MainPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every type other than SUCCESS goes to the deep link logic to build a dialog, which is
        // pushed under the default alert dialog id.
        when (val deepLinkResponseType = deepLinkResponse.deepLinkResponseType) {
            // The success branch expects page media to be set; the non-null assertion throws
            // NullPointerException if it is null.
            DeepLinkLogic.DeepLinkResponseType.SUCCESS -> presenter.startDeepLinkAsset(deepLinkResponse.deepLinkPageMedia!!)
            else -> presenter.navigateToFragmentAndAddToStack(
                presenter.deepLinkLogic.getErrorDialog(deepLinkResponseType),
                "NAV_ID_DEFAULT_ALERT_DIALOG"
            )
        }
    }
}
