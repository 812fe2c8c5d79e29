/*
 * Adapts the app's own player, reached through SxInstreamPlayerDelegate, to the SDK's video player
 * wrapper. Showing ads or content, seeks, content-seek handling and sequence end are forwarded to
 * the delegate. Most of these calls are launched on the main scope. While play-when-ready is on, a
 * poller copies duration and position from the delegate into the wrapper.
 */
package tv.zenvotor.smartclientandroid.lib.instream

import android.view.View
import android.view.ViewGroup
import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.coroutines.scope.MainCoroutineScope
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.di.koin
import tv.zenvotor.smartclientandroid.lib.di.modules.InstreamParams
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerAdSlot
import tv.zenvotor.smartclientandroid.lib.utils.Constants
import tv.zenvotor.smartclientandroid.lib.utils.IntervalExecutor
import tv.zenvotor.smartclientandroid.lib.utils.asUnit
import tv.zenvotor.smartclientandroid.lib.video_player.AbsVideoPlayerWrapper
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper

/**
 * Video player wrapper on the app's own player, reached through its [SxInstreamPlayerDelegate]:
 * ads and content are shown by the delegate, position and duration are read from it while
 * playback is requested.
 */
class SequencerVideoPlayerWrapper(
    private val playerDelegate: SxInstreamPlayerDelegate,
    di: IKoinDi
) : AbsVideoPlayerWrapper(), SxInstreamVideoPlayerWrapper, IKoinDi by di {

    /**
     * The surface and overlay views come from this slot's InstreamParams in its container.
     */
    private val params: InstreamParams = koin.get()
    private val mainScope: MainCoroutineScope = koin.get()

    override val surfaceView: View = params.surface

    override val overlayContainer: ViewGroup = params.overlay

    /**
     * Runs every SEQUENCER_CHECK_INTERVAL while active. A null answer from the delegate leaves the
     * previous duration or position in place.
     */
    private val progressPoller = IntervalExecutor(Constants.SEQUENCER_CHECK_INTERVAL, mainScope) {
        playerDelegate.getCurrentVideoDuration()?.let { duration = it }
        playerDelegate.getCurrentVideoPosition()?.let { position = it }
    }

    init {
        // Each change of play-when-ready starts or stops polling. It also tells the delegate, in a
        // job launched on the main scope.
        playWhenReadyControllable.control { active ->
            progressPoller.active = active
            mainScope.launchEx { playerDelegate.setPlaybackActive(active) }
        }
    }

    override fun loadAd(url: String) {
        // Base bookkeeping runs first. Showing the ad is launched on the main scope, so loadAd
        // returns without waiting for it.
        super<AbsVideoPlayerWrapper>.loadAd(url)
        mainScope.launchEx { playerDelegate.showAd(url) }.asUnit()
    }

    override suspend fun loadContent() {
        playerDelegate.showContent()
    }

    /**
     * The delegate decides which ad slots remain after a content seek, and its list is returned as
     * given.
     */
    override suspend fun onContentVideoSought(
        remainingAdSlots: List<SxSequencerAdSlot>,
        removedAdSlots: List<SxSequencerAdSlot>
    ): List<SxSequencerAdSlot> = playerDelegate.onContentVideoSought(remainingAdSlots, removedAdSlots)

    override suspend fun sequenceFinished() {
        playerDelegate.sequenceFinished()
    }

    override fun seek(offset: Long) {
        // The seek is launched on the main scope and not awaited.
        mainScope.launchEx { playerDelegate.seek(offset) }.asUnit()
    }

    override fun release() {
        // Only stops the poller; the delegate is left as it is.
        progressPoller.release()
    }
}
