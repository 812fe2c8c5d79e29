/*
 * Runs a full-screen ad break. A presenter built from the fragment arguments calls back into
 * initZenvoTor, which wires a player wrapper and a sequencer with four slots. Sequencer events
 * drive the flow: a parsed tag hides the spinner and plays a local intro clip before the ad player
 * starts, and a completed slot hides the player and plays an outro clip. An ON_AD_FINISHED event
 * arms a 5-second timeout that posts OnAdFinished unless a later event cancels it, and errors
 * release the sequencer and go to the presenter. Lifecycle callbacks pause and resume the player,
 * and on destroy they release it and cancel the timeout.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.ViewGroup

import com.orhanobut.logger.Logger

import de.renvivex.rtl.medienhub.android.databinding.FragmentAdBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.ui.model.AdUrl
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.presenters.AdPresenter
import de.cyvivan.medienhub.utils.AdHelper
import de.cyvivan.medienhub.utils.AdVideoPlayerWrapper
import de.cyvivan.medienhub.utils.EventBus
import de.cyvivan.medienhub.utils.UiUtil
import de.cyvivan.medienhub.utils.createNoInternetDialog
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.videos.R

import dev.ixbelio.utils.delegates.IOnChangedScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import tv.zenvotor.smartclientandroid.lib.SxSequencer
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.SxLayoutConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType.ON_AD_ERROR
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType.ON_AD_FINISHED
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType.ON_AD_SLOT_COMPLETE
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType.ON_AD_STARTED
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType.ON_AD_TAG_PARSED
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerAdSlot
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerRelativePosition
import tv.zenvotor.smartclientandroid.lib.utils.Log
import tv.zenvotor.smartclientandroid.lib.utils.toGone
import tv.zenvotor.smartclientandroid.lib.utils.toVisible
import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerEvent

/**
 * The overrides below are the callbacks the presenter or base class uses to drive loading, the
 * retry dialogs, closing and skipping.
 */
class AdFragment : ANavigationFragment<AdPresenter, FragmentAdBinding>(), AdPresenter.AdPresenterActions {
    companion object {
        val TAG: String = AdFragment::class.java.simpleName

        /**
         * The argument keys must match the ones createPresenter reads back, or the presenter
         * cannot be built.
         */
        fun newInstance(
                pageMedia: PageMedia,
                trackingMetaData: AnalyticsLogic.TrackingMetaData
        ): AdFragment {
            return AdFragment().apply {
                arguments = Bundle().apply {
                        putParcelable("args.page_media", pageMedia)
                        putParcelable("args.tracking_meta_data", trackingMetaData)
                }
            }
        }
    }

    /**
     * Stays null until initZenvoTor runs, so the safe calls in onPause, onResume and onDestroy do
     * nothing before an ad is set up.
     */
    private var playerWrapper: SxInstreamVideoPlayerWrapper? = null

    /**
     * Set on every pause and never cleared, so onResume restarts playback only after the fragment
     * has been paused at least once. The very first start relies on the isResumed check in
     * initZenvoTor.
     */
    private var comingFromBackground: Boolean = false

    /**
     * Holds at most one pending timeout, because startTimeOutHandler cancels any earlier job
     * before launching a new one.
     */
    private var timeOutHandlerJob: Job? = null

    override val layoutId: Int = R.layout.fragment_ad
    override val presenterBindingId: Int = 27

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideStatusBar()
    }

    /**
     * Registers a listener that hides the status bar again each time system UI visibility changes.
     * If the activity is still null in onCreate, no listener is registered.
     */
    private fun hideStatusBar() {
        val rootView = activity?.window?.decorView
        rootView?.setOnSystemUiVisibilityChangeListener {
            UiUtil.hideStatusBar(rootView)
        }
    }

    /**
     * Retry path for both no-internet dialogs, which asks the presenter to load the ad again.
     */
    private fun reloadAdTask() {
        mPresenter.loadAd()
    }

    /**
     * Both casts throw if an argument is missing, because a null value cannot be cast to a
     * non-null type, so the fragment must be created through newInstance.
     */
    override fun createPresenter(): AdPresenter {
        val pageMedia = arguments?.getParcelable<PageMedia>("args.page_media") as PageMedia
        val trackingMetaData = arguments?.getParcelable<AnalyticsLogic.TrackingMetaData>("args.tracking_meta_data") as AnalyticsLogic.TrackingMetaData
        return AdPresenter(pageMedia, this, trackingMetaData)
    }

    /**
     * The ad tag is built from the measured size of the constraint layout, so before layout it
     * would be built for 0 by 0.
     */
    override fun initZenvoTor(adUrl: AdUrl) {
        Log.logLevel = Log.LogLevel.WARN

        val vpw = AdVideoPlayerWrapper(binding.adBrightCovePlayerVideoView)
        val adTag = AdHelper.buildAdUrl(adUrl, binding.adContraintLayout.measuredWidth to binding.adContraintLayout.measuredHeight)
        val sequencer = SxSequencer(vpw, getAdSlots(adTag), getConfiguration())
        playerWrapper = vpw
        // When the fragment is already resumed, the ad plays as soon as it is ready; otherwise
        // playback waits for a later resume.
        if (isResumed) {
            vpw.playWhenReady = true
        }
        vpw.eventsObservable.observe {
            handleVideoPlayerEvent(sequencer, value)
        }
        sequencer.addAdInfoListener {
            handleEvent(sequencer, this, vpw)
        }
    }

    /**
     * Only an ERROR playback state has an effect, and it goes through the same onAdError path as
     * sequencer errors.
     */
    private fun handleVideoPlayerEvent(sxSequencer: SxSequencer, videoPlayerEvent: SxVideoPlayerEvent) {
        Logger.d("SxVideoPlayerEvent= $videoPlayerEvent")
        when (val playbackState = videoPlayerEvent.playbackState) {
            is PlaybackState.ERROR -> onAdError(sxSequencer)
            else -> Logger.d("Unhandled SxVideoPlayerEvent PlaybackState= $playbackState")
        }
    }

    /**
     * All four slots share one tag and sit at relative positions 0.0, 0.33, 0.66 and 1.0.
     */
    private fun getAdSlots(adTag: String): List<SxSequencerAdSlot> {
        return listOf(createAdSlot(0.0, adTag),
                createAdSlot(0.33, adTag),
                createAdSlot(0.66, adTag),
                createAdSlot(1.0, adTag))
    }

    private fun createAdSlot(relativePosition: Double, adTag: String): SxSequencerAdSlot {
        return SxSequencerAdSlot(adTag = adTag, position = SxSequencerRelativePosition(relativePosition))
    }

    private fun getConfiguration(): SxConfiguration {
        // Fills the parent at a 16:9 horizontal ratio, shows a mute toggle, starts unmuted and
        // asks for a bitrate of 1000.
        return SxConfiguration.OUTSTREAM.apply {
            layoutConfiguration = SxLayoutConfiguration(
                    width = ViewGroup.LayoutParams.MATCH_PARENT,
                    height = ViewGroup.LayoutParams.MATCH_PARENT,
                    orientation = SxLayoutConfiguration.SxOrientation.HORIZONTAL,
                    dimensionRatio = "16:9"
            )
            title = R.string.advertisement_sc_view_title
            showMuteToggleButton = true
            initialMuted = false
            clickThroughListener = AdFragmentGetConfigurationClosure1x1
            desiredBitrate = 1000
        }
    }

    // Ends the ad chain if it is not cancelled within 5 seconds, e.g. by a following ad starting
    private fun startTimeOutHandler() {
        // Cancelling first means a repeated ON_AD_FINISHED restarts the 5-second window instead of
        // stacking jobs.
        cancelTimeOutHandler()
        // The job runs in an app-wide scope, not the fragment's, so onDestroy must cancel it. For
        // example, if ON_AD_FINISHED arrives at t=0 and nothing cancels the job, OnAdFinished is
        // posted at t=5s and the job then cancels itself.
        timeOutHandlerJob = CoroutineUtil.appScope.launch {
            while (isActive) {
                delay(5000L)
                if (isActive) {
                    onAdChainFinished()
                    cancelTimeOutHandler()
                }
            }
        }
    }

    private fun cancelTimeOutHandler() {
        timeOutHandlerJob?.cancel()
        timeOutHandlerJob = null
    }

    /**
     * The header may carry no type. A null type skips the first log line but still reaches the
     * else branch.
     */
    private fun handleEvent(sxSequencer: SxSequencer, event: IOnChangedScope<SxAdInfo>, adVideoPlayerWrapper: AdVideoPlayerWrapper) {
        val sxAdInfoEventType = event.value.header?.type
        if (sxAdInfoEventType != null) {
            Logger.d("ZenvoTor Event=$sxAdInfoEventType")
        }
        when (sxAdInfoEventType) {
            // Holds the ad player so the intro clip plays first; the clip's completion listener
            // starts the ad.
            ON_AD_TAG_PARSED -> onAdReady(adVideoPlayerWrapper)
            ON_AD_STARTED -> onAdStarted(event.value)
            ON_AD_SLOT_COMPLETE -> onAdVideoCompleted(adVideoPlayerWrapper)
            ON_AD_ERROR -> onAdError(sxSequencer)
            ON_AD_FINISHED -> onAdFinished()
            else -> Logger.d("Unhandled SxAdInfoEvent=$sxAdInfoEventType")
        }
    }

    /**
     * Cancelling the timeout keeps a pending job from also posting OnAdFinished after the
     * presenter has handled the error.
     */
    private fun onAdError(sxSequencer: SxSequencer) {
        sxSequencer.release()
        cancelTimeOutHandler()
        mPresenter.handleAdError()
    }

    private fun onAdReady(adVideoPlayerWrapper: AdVideoPlayerWrapper) {
        adVideoPlayerWrapper.playWhenReady = false
        binding.adLoadingProgressBar.toGone()
        showIntroVideo(adVideoPlayerWrapper)
    }

    private fun onAdFinished() {
        startTimeOutHandler()
    }

    /**
     * Cancels any pending timeout, hides the ad controls and player, and hands over to the outro
     * clip, whose completion ends the chain.
     */
    private fun onAdVideoCompleted(adVideoPlayerWrapper: AdVideoPlayerWrapper) {
        cancelTimeOutHandler()
        adVideoPlayerWrapper.playWhenReady = false
        binding.adCloseButton.toGone()
        binding.adBrightCovePlayerVideoView.toGone()
        binding.adDebugSkipAd.toGone()
        startOutroVideo()
    }

    /**
     * Showing the close button here means it is visible only once an ad is actually playing.
     */
    private fun onAdStarted(sxAdInfo: SxAdInfo) {
        trackAdStarted(sxAdInfo)
        cancelTimeOutHandler()
        binding.adCloseButton.toVisible()
    }

    /**
     * The same view shows the intro and the outro, so each one installs its own completion
     * listener.
     */
    private fun showIntroVideo(adVideoPlayerWrapper: AdVideoPlayerWrapper) {
        val adIntroOutroVideoView = binding.adIntroOutroVideoView
        val introVideoUri = mPresenter.getIntroVideoUri(requireActivity().packageName)
        adIntroOutroVideoView.toVisible()
        adIntroOutroVideoView.setVideoURI(introVideoUri)
        adIntroOutroVideoView.start()
        adIntroOutroVideoView.setOnCompletionListener {
            adIntroOutroVideoView.toGone()
            startAdVideo(adVideoPlayerWrapper)
        }
    }

    private fun startAdVideo(adVideoPlayerWrapper: AdVideoPlayerWrapper) {
        binding.adBrightCovePlayerVideoView.toVisible()
        adVideoPlayerWrapper.playWhenReady = true
    }

    private fun startOutroVideo() {
        val outroVideoUri = mPresenter.getOutroVideoUri(requireActivity().packageName)
        val adIntroOutroVideoView = binding.adIntroOutroVideoView
        adIntroOutroVideoView.toVisible()
        adIntroOutroVideoView.setVideoURI(outroVideoUri)
        adIntroOutroVideoView.start()
        adIntroOutroVideoView.setOnCompletionListener {
            adIntroOutroVideoView.toGone()
            onAdChainFinished()
        }
    }

    /**
     * This is reached through outro completion, the timeout and skipAd, and it posts the same
     * event as close.
     */
    private fun onAdChainFinished() {
        EventBus.produceEvent(Events.OnAdFinished)
    }

    private fun close() {
        EventBus.produceEvent(Events.OnAdFinished)
    }

    override fun onResume() {
        super.onResume()

        if (comingFromBackground) {
            playerWrapper?.playWhenReady = true
        }
    }

    /**
     * Playback is held before super.onPause, and the flag makes the next onResume start it again.
     */
    override fun onPause() {
        comingFromBackground = true
        playerWrapper?.playWhenReady = false
        super.onPause()
    }

    /**
     * Releases the player wrapper and stops the timeout so its app-scope job cannot fire after the
     * view is gone.
     */
    override fun onDestroy() {
        playerWrapper?.release()
        cancelTimeOutHandler()
        super.onDestroy()
    }

    override fun showNoInternetDialog() {
        createNoInternetDialog(this) { this.reloadAdTask() }.dismissAndShow(requireFragmentManager(), "NAV_ID_DEFAULT_RETRY_DIALOG1001")
    }

    override fun showNoInternetOfflineDialog() {
        // Choosing offline switches the presenter first and then leaves the ad through close,
        // which posts OnAdFinished.
        createNoInternetOfflineDialog(this, retry = { this.reloadAdTask() }, switchToOffline = {
            mPresenter.switchToOffline()
            this.close()
        }).dismissAndShow(requireFragmentManager(), "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18")
    }

    override fun onCloseButtonClicked() {
        close()
    }

    override fun skipAd() {
        onAdChainFinished()
    }

    private fun trackAdStarted(sxAdInfo: SxAdInfo) {
        // For example, clip 2 of 2 gives true and clip 1 of 2 gives false.
        val isFinalAd = sxAdInfo.currentClip == sxAdInfo.totalClips
        mPresenter.trackAdStarted(isFinalAd)
    }

    /**
     * Posted on EventBus for listeners outside this fragment; the code shown here only ever
     * produces OnAdFinished.
     */
    sealed class Events : EventBus.Event() {
        object OnAdFinished : Events()
        object OnAdClosed : Events()
    }
}
