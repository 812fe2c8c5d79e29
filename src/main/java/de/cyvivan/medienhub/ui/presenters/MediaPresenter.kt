/*
 * Drives a media screen: it loads a PageMedia record by id on a background dispatcher, passes it
 * to the MediaPresenterActions callbacks, then listens on the shared EventBus for ad and
 * no-internet events and forwards them with that record. A separate flow builds report intent data
 * for a player error in the app-wide scope. It keeps at most one report job and cancels it in
 * onPause.
 */
package de.cyvivan.medienhub.ui.presenters

import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.enums.BrightcoveError
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.ReportProblemLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.activities.MediaActivity
import de.cyvivan.medienhub.ui.fragments.AdFragment
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.utils.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class MediaPresenter(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    internal val actions: MediaPresenterActions
) : ABasePresenter(), KoinComponent {

    /**
     * Callbacks the presenter invokes. onPageMediaInit comes first, and the other three only once
     * event collection has begun after it.
     */
    interface MediaPresenterActions {

        fun onPageMediaInit(pageMedia: PageMedia)
        fun onAdFinished(pageMedia: PageMedia)
        fun onAdClosed()
        fun fireNoInternetDialog(isUserSubscribed: Boolean, pageMedia: PageMedia)
    }

    internal val userLogic: UserLogic by inject()
    internal val dataLogic: DataLogic by inject()
    private val downloadLogic: DownloadLogic by inject()
    internal val reportProblemLogic: ReportProblemLogic by inject()


    fun showAds(): Boolean = userLogic.showAds()


    fun initPageMedia(pageMediaId: String) {
        lifecycleCoroutineScope.launchWhenResumed {
            // If no record matches the id, the block ends here and no callbacks or event
            // collection happen.
            val pageMedia = withContext(Dispatchers.Default) { dataLogic.getPageMediaFromDb(pageMediaId) } ?: return@launchWhenResumed
            withContext(Dispatchers.Main) {
                actions.onPageMediaInit(pageMedia)
            }
            // Suspends for as long as the event flow keeps emitting, so nothing placed after this
            // call would run.
            processEvents(pageMedia)
        }
    }

    private suspend fun processEvents(pageMedia: PageMedia) {
        // Events of any other type are ignored, and every handled event reuses the PageMedia
        // loaded at init.
        EventBus.events.collect { event ->
            if (event is AdFragment.Events.OnAdFinished) {
                actions.onAdFinished(pageMedia)
            } else if (event is AdFragment.Events.OnAdClosed) {
                actions.onAdClosed()
            } else if (event is MediaActivity.Events.OnFireNoInternetDialog) {
                actions.fireNoInternetDialog(event.isUserSubscribed, pageMedia)
            }
        }
    }

    fun onAssetExpiredGeneralButtonClick() {
        downloadLogic.insertDeletedExpiredAssets(false)
    }


    /**
     * Holds the latest report job so that a new request or onPause can cancel it.
     */
    private var reportProblemJob: Job? = null
    fun getReportIntentDataAsync(
        error: BrightcoveError.InternalPlayerError,
        callback: (Pair<Intent, String?>) -> Unit
    ) {
        // Cancelling first means only the newest request can still deliver its result.
        reportProblemJob?.cancel()
        reportProblemJob = CoroutineUtil.appScope.launch {
            // Only the user lookup runs on IO; building the intent data and invoking the callback
            // run in appScope's own context.
            val currentUser = withContext(Dispatchers.IO) {
                userLogic.user
            }
            val intentData = reportProblemLogic.getReportPlayerProblemIntentData(currentUser, error)
            callback.invoke(intentData)
        }
    }

    override fun onPause() {
        super.onPause()
        // Abandons a pending report request so that its callback is not delivered after the screen
        // pauses.
        reportProblemJob?.cancel()
    }
}
