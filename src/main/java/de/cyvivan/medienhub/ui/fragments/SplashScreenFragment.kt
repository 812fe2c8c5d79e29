/*
 * Plays the intro video that the presenter supplies as a local URI. When playback completes,
 * OnFinishSplashScreen is published on the EventBus. A playback error, or a video that is not
 * playing three seconds after start, shows an error toast instead. Pausing the fragment pauses the
 * video.
 */
package de.cyvivan.medienhub.ui.fragments

import android.net.Uri
import de.renvivex.rtl.medienhub.android.databinding.FragmentSplashScreenBinding
import de.cyvivan.medienhub.ui.presenters.SplashScreenPresenter
import de.cyvivan.medienhub.utils.EventBus
import de.cyvivan.medienhub.utils.Toaster
import de.cyvivan.videos.R

class SplashScreenFragment : ANavigationFragment<SplashScreenPresenter, FragmentSplashScreenBinding>(), SplashScreenPresenter.ISplashScreenPresenterEvents {

	object SplashScreenEvents {
		object OnFinishSplashScreen : EventBus.Event()
	}

	companion object {
		/**
		 * This holds the class's simple name, "SplashScreenFragment".
		 */
		val NAV_ID: String = SplashScreenFragment::class.java.simpleName
	}

	override val layoutId = R.layout.fragment_splash_screen

	override val presenterBindingId = 27

	override fun createPresenter() = SplashScreenPresenter(this)

	override fun onPause() {
		super.onPause()
		pauseVideo()
	}

	private fun pauseVideo() {
		val videoView = binding.videoView
		// The pause is only issued while the video is actually playing.
		if (videoView.isPlaying) {
			videoView.pause()
		}
	}

	override fun playVideoFromLocalUri(uri: Uri) {
		val videoView = binding.videoView
		videoView.setOnErrorListener { mp, what, extra ->
			playErrorToast()
			// Returning false leaves the error unhandled by this listener, so VideoView goes on
			// with its own error handling.
			false
		}

		videoView.setOnCompletionListener {
			EventBus.produceEvent(SplashScreenEvents.OnFinishSplashScreen)
		}

		videoView.setVideoURI(uri)
		videoView.start()

		// check if video could not play
		videoView.postDelayed({
			// The check runs 3000 ms after start, so a video that never started gets stopped and
			// reported.
			if (videoView.isPlaying.not()) {
				// failures of stopPlayback are ignored
				try {
					videoView.stopPlayback()
				} catch (e: Exception) {
				}
				playErrorToast()
			}
		}, 3000)
	}

	private fun playErrorToast() {
		// The context is null once the fragment is detached, and then no toast is shown.
		context?.let {
			Toaster.makeShortToast(it, R.string.error_intro_video)
		}
	}
}
