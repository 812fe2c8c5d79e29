/*
 * Suspend block that runs a SuspendTask according to its subtype. Offline tasks just run their
 * block. Consent-check tasks run theirs, then call the presenter's checkOfflineTimeAndContinue on
 * the main dispatcher.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaChooserPresenterSafeCallClosure4(
	private val suspendTask: SuspendTask,
	private val presenter: MediaChooserPresenter,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Any other subtype does nothing.
		when (suspendTask) {
			is SuspendTask.OfflineSuspendTask  -> suspendTask.block()
			is SuspendTask.CheckConsentSuspendTask -> {
				suspendTask.block()
				// The presenter call starts only after the block returns, and it runs on the main
				// thread.
				withContext(Dispatchers.Main) {
					presenter.checkOfflineTimeAndContinue()
				}
			}
			else                               -> {}
		}
	}
}
