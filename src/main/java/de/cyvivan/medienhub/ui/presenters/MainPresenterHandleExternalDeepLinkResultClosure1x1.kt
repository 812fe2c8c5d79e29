/*
 * A suspendable gate: invoking it suspends until the presenter's deep link logic reports it can
 * proceed, re-checking between delays.
 */
package de.cyvivan.medienhub.ui.presenters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Polls every 500 ms until the deep link logic allows proceeding.
 */
internal class MainPresenterHandleExternalDeepLinkResultClosure1x1(
    private val presenter: MainPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var canProceed = presenter.deepLinkLogic.canProceed()

        // An initial true result returns without delaying; otherwise only cancellation, surfaced
        // by delay, ends the wait.
        while (canProceed.not()) {
            delay(500L)
            canProceed = presenter.deepLinkLogic.canProceed()
        }
    }
}
