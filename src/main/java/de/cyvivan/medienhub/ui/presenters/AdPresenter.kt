/*
 * Drives an ad screen shown before a media item. On creation it fetches an ad URL for the page
 * media in a background coroutine and passes it to the view through AdPresenterActions on the main
 * thread. Failures while loading go to the scope's exception handler, which hands off to
 * handleException on the main looper. That shows a retryable media-error dialog when the network
 * is up, or a no-internet dialog chosen by subscription state when it is down. The presenter also
 * reports ad starts to analytics and forwards close, skip and offline-mode requests.
 */
package de.cyvivan.medienhub.ui.presenters

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.orhanobut.logger.Logger
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.logic.AdLogic
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.MediaLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.ui.model.AdUrl
import de.cyvivan.medienhub.ui.model.media.page.PageAudio
import de.cyvivan.medienhub.ui.model.media.page.PageGame
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.media.page.PageVideo
import de.cyvivan.medienhub.ui.model.media.page.WatchableMedia
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import de.cyvivan.medienhub.ui.model.media.page.PageMedia.Companion.mapToMediaTypeEnum
import kotlinx.coroutines.plus

class AdPresenter(
    private val pageMedia: PageMedia,
    val actions: AdPresenterActions,
    private val trackingMetaData: AnalyticsLogic.TrackingMetaData
) : ABasePresenter(), KoinComponent {
    /**
     * Any exception thrown in a coroutine launched here ends in this handler, which logs it and
     * posts handleException to the main looper so the dialogs are raised on the UI thread.
     */
    private val mainScope =
        GlobalScope +  CoroutineExceptionHandler { _, throwable ->
            Logger.e("Failed to load media for ad due to=${throwable.message}", throwable)
            throwable.printStackTrace()
            Handler(Looper.getMainLooper()).post { handleException() }
        }
    private val networkLogic by inject<NetworkLogic>()
    private val userLogic by inject<UserLogic>()
    private val adLogic by inject<AdLogic>()
    private val interfaceSoundLogic by inject<InterfaceSoundLogic>()
    private val mediaLogic by inject<MediaLogic>()
    private val analyticsLogic by inject<AnalyticsLogic>()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        loadAd()
    }

    fun loadAd() {
        mainScope.launch {
            val url = adLogic.getAdUrl(pageMedia)
            // The URL is fetched off the main thread, but the view callback must run on Main.
            withContext(Dispatchers.Main) {
                actions.initZenvoTor(url)
            }
        }
    }

    private fun handleMediaError() {
        // Only audio, video and game pages produce a dialog; any other page type returns without
        // showing anything.
        val mte = when (pageMedia) {
            is PageAudio -> MediaTypeEnum.AUDIO
            is PageVideo -> MediaTypeEnum.VIDEO
            is PageGame -> MediaTypeEnum.GAME
            else -> return
        }
        // The task's retry lambda calls loadAd again; if dialogHandler is null no dialog appears.
        dialogHandler?.fireMediaErrorDialog(Task.MediaTask(mte){loadAd()})
    }

    private fun handleNoInternetConnection() {
        val isUserSubscribed = userLogic.isSubscribed
        // The two branches cover both values of isSubscribed, so exactly one dialog is shown: the
        // offline variant for subscribers, the plain one otherwise.
        when {
            isUserSubscribed -> {
                actions.showNoInternetOfflineDialog()
            }
            isUserSubscribed.not() ->
            {
                actions.showNoInternetDialog()
            }
        }
    }
    fun getIntroVideoUri(
        packageName: String
    ) = adLogic.getIntroVideoUri(packageName)

    fun getOutroVideoUri(packageName: String) = adLogic.getOutroVideoUri(packageName)

    fun onCloseButtonClicked() {
        interfaceSoundLogic.playBackSound()
        actions.onCloseButtonClicked()
    }

    fun trackAdStarted(isLastAd: Boolean) {
        // Runs in CoroutineUtil.appScope rather than mainScope, so its failures never reach the
        // media-error handler above.
        CoroutineUtil.appScope.launch {
            val formatName = mediaLogic.getFormatName(pageMedia.id)
            val mte = pageMedia.mapToMediaTypeEnum() as MediaTypeEnum

            when (pageMedia) {
                is PageGame -> {
                    // Games report a preloader with progress fixed at "0"; isLastAd selects
                    // identifier 2 over 1.
                    val preIdentifier = if (isLastAd) { "preloader 2" } else { "preloader 1" }
                    analyticsLogic.trackAd(
                        "preloader", preIdentifier, mte, "start", "0", pageMedia.id,
                        trackingMetaData, formatName, AnalyticsLogic.getContentFindingMethod(trackingMetaData)
                    )
                }
                is WatchableMedia -> {
                    val preIdentifier = if (isLastAd) { "preroll 2" } else { "preroll 1" }
                    val media = mediaLogic.getApiMedia(pageMedia)
                    val asset = media?.mediaAsset
                    // Falls back to an empty tracking id when the API media or its asset is
                    // missing.
                    val trackingId = asset?.trackingId ?: ""
                    var elapsedTime  = pageMedia.timeWatchedInMillis.toDouble()
                    // Watch time above 5000 is reduced by 5000, e.g. 12000 becomes 7000, while
                    // 4000 stays 4000.
                    if(elapsedTime > 5000.0)
                    {
                        elapsedTime -= 5000.0
                    }
                    val mediaLength = (media?.mediaAsset?.duration?.times(10))?.toDouble()
                    // Progress is elapsed divided by duration times ten, rounded: 7000 over a
                    // duration of 700 gives 1; with no duration the nullable Int prints as "null".
                    val progress = mediaLength?.let { elapsedTime / it }?.roundToInt().toString()
                    analyticsLogic.trackAd(
                        "preroll", preIdentifier, mte, "start", progress, trackingId,
                        trackingMetaData,formatName , AnalyticsLogic.getContentFindingMethod(trackingMetaData)
                    )
                }
            }
        }
    }
    fun switchToOffline(): Boolean {
        return networkLogic.switchToOfflineMode()
    }

    internal fun handleException() {
        when(networkLogic.isNetworkConnected())
        {
            true -> handleMediaError()
            false -> handleNoInternetConnection()
        }
    }

    /**
     * With a connection the failed ad is skipped; without one the no-internet dialog is shown
     * instead.
     */
    fun handleAdError() {
        when(networkLogic.isNetworkConnected())
        {
           true -> actions.skipAd()
           false -> handleNoInternetConnection()
        }
    }
    fun onSkipAdClicked() {
        actions.skipAd()
    }


    /**
     * Callbacks the view implements; initZenvoTor is always invoked on the main dispatcher.
     */
    interface AdPresenterActions {
        fun initZenvoTor(adUrl: AdUrl)
        fun onCloseButtonClicked()
        fun skipAd()
        fun showNoInternetDialog()
        fun showNoInternetOfflineDialog()
    }
}
