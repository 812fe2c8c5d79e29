package tv.zenvotor.smartclientandroid.lib.instream

import tv.zenvotor.smartclientandroid.lib.dto.SxLayoutConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfo
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerAdSlot

/**
 * Delegate to control actual instream player to be controlled by controller
 */
interface SxInstreamPlayerDelegate {

    /**
     * Start ad playback
     *
     * @param videoUrl address of ad to start playback
     */
    suspend fun showAd(videoUrl: String)

    /**
     * The controller notifies the player on new ad information whenever ad information changes. This includes changes on ad state,
     * e.g. whether it's playing, loading or paused, and updates on the progress of the current ad.
     */
    suspend fun onNewAdInfo(adInfo: SxAdInfo) {}

    /**
     * The controller notifies the player when its current sequence has finished playback.
     */
    suspend fun sequenceFinished() {}

    /**
     * The controller notifies the player to rectify its current playback position in case the provided sequence was modified during playback.
     * Ad slots which were removed during seeking are provided as parameter.
     */
    suspend fun onContentVideoSought(
        remainingAdSlots: List<SxSequencerAdSlot>,
        removedAdSlots: List<SxSequencerAdSlot>
    ): List<SxSequencerAdSlot> {
        return remainingAdSlots
    }

    /**
     * Initiate seeking of the video to a specific millisecond.
     */
    suspend fun seek(offset: Long) {}

    /**
     * The controller can apply a SxLayoutConfiguration. It should contain the aspect ratio of the player.
     * At some point, the player should set this on the ViewGroup being responsible for properly sizing the player view.
     */
    suspend fun applyLayoutConfiguration(configuration: SxLayoutConfiguration) {}

    /**
     * Initiate playback of the actual content.
     */
    suspend fun showContent()

    /**
     * @return the duration of the content video or null
     */
    fun getCurrentVideoDuration(): Long?

    /**
     * @return the position of the content video or null
     */
    fun getCurrentVideoPosition(): Long?

    /**
     * Enable or disable playback, typically with the current player, used by the controller.
     */
    suspend fun setPlaybackActive(active: Boolean)

    /**
     * Mute or unmute the player; true, if all ads are muted.
     */
    var mute: Boolean
}
