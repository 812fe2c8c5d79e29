/*
 * Drives the splash screen's intro video. Once the presenter is created, it looks up the current
 * intro video and hands a local URI to the events listener. It falls back to a bundled default
 * video when no video is stored, the local file is missing or invalid, or the lookup throws. A
 * separate coroutine refreshes the stored intro videos independently of playback.
 */
package de.cyvivan.medienhub.ui.presenters

import android.net.Uri
import android.util.Log
import androidx.databinding.ObservableBoolean
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.ui.model.network.IntroVideo
import de.cyvivan.medienhub.utils.UriHelper
import de.cyvivan.videos.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.inject

class SplashScreenPresenter(private val events: ISplashScreenPresenterEvents)  : ABasePresenter() {
    companion object {
        private val TAG = SplashScreenPresenter::class.java.simpleName
    }

    interface ISplashScreenPresenterEvents {
        fun playVideoFromLocalUri(uri: Uri)

    }

    val isDefaultVideoVisible = ObservableBoolean(false)

    private val dataLogic: DataLogic by inject()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        playIntroVideo()
    }

    private fun playIntroVideo() {
        // errorHandler carries Dispatchers.Main, so this coroutine runs on the main dispatcher,
        // and any exception from the lookup ends in the default video.
        CoroutineUtil.appScopeWOErrorHandling.launch(errorHandler) {
            val currentIntroVideo = dataLogic.getCurrentIntroVideo()
            if (currentIntroVideo == null) {
                playDefaultIntroVideo()
            } else {
                playIntroVideo(currentIntroVideo)
            }
        }

        // Launched separately on appScope, so the refresh neither waits for playback nor delays
        // it.
        CoroutineUtil.appScope.launch {
            dataLogic.updateIntroVideos()
        }
    }

    private fun playIntroVideo(introVideo: IntroVideo) {
        isDefaultVideoVisible.set(true)
        val localVideoUri = introVideo.localUri(context)

        // Having a URI is not enough: the file must also pass isLocalFileValid, or the bundled
        // default plays instead.
        if (localVideoUri != null && introVideo.isLocalFileValid(context)) {
            events.playVideoFromLocalUri(localVideoUri)
        } else {
            playDefaultIntroVideo()
        }
    }

    fun playDefaultIntroVideo() {
        isDefaultVideoVisible.set(true)
        // Builds a URI to the raw resource; with a null context the package name becomes empty.
        val uri = UriHelper.buildUri(context?.packageName.orEmpty(), R.raw.intro_default_new)
        events.playVideoFromLocalUri(uri)
    }

    /**
     * Combines the main dispatcher with a handler that logs the exception and then plays the
     * default video.
     */
    private val errorHandler = Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
        Log.e(TAG, "error:", exception)
        playDefaultIntroVideo()
    }
}
