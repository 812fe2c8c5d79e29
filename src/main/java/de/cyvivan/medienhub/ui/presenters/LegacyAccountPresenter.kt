/*
 * Handles the account screen's logout, delete-account and offline-mode actions. Logout and delete
 * run the user logout on an IO coroutine in the app-wide scope, then switch to the main thread to
 * navigate back to the root; only logout calls the supplied callback. Both share one job slot, so
 * each new request or onDestroy cancels the pending one.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.common.navigation.Navigation
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

class LegacyAccountPresenter(private val updateMasterFragment: () -> Unit) : ABasePresenter(), KoinComponent {

	private val userLogic: UserLogic by inject()
	private val navigation: Navigation by inject()
	private val networkLogic: NetworkLogic by inject()

	/**
	 * Latest logout or delete coroutine; it lives in the app scope rather than the presenter's, so
	 * it is cancelled here by hand.
	 */
	private var accountJob: Job? = null

	fun onLogout() {
		accountJob?.cancel()
		accountJob = CoroutineUtil.appScope.launch(Dispatchers.IO) {
			userLogic.onLogout()
			// The callback and navigation touch the UI, so they run on the main dispatcher after
			// logout returns.
			withContext(Dispatchers.Main) {
				updateMasterFragment()
				navigation.navigateBackUntilRoot()
			}
		}
	}

	fun onDeleteAccount() {
		accountJob?.cancel()
		accountJob = CoroutineUtil.appScope.launch(Dispatchers.IO) {
			userLogic.onLogout()
			withContext(Dispatchers.Main) {
				navigation.navigateBackUntilRoot()
			}
		}
	}

	fun switchToOfflineModeAndNavigationBack() {
		networkLogic.switchToOfflineMode()
		navigation.navigateBackUntilParentArea()
	}

	override fun onDestroy() {
		accountJob?.cancel()
		super.onDestroy()
	}
}
