package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerEvent

/**
 * Optional flags that are not state-dependent.
 *
 * ## Properties
 * @see [adRequest]
 * @see [isVisible]
 * @see [mediaUrl]
 * @see [playbackState]
 * @see [publicAd]
 * @see [playerEvent]
 * @see [adMediaStarted]
 */
data class OutstreamStateMachineFlags(
    /**
     * The current AdRequest
     */
    override var adRequest: OutstreamData.AdRequest? = null,

    override var mediaUrl: String? = null,

    override var isVisible: Boolean = false,

    override var playbackState: PlaybackState = PlaybackState.IDLE,

    override var publicAd: SxPublicAd? = null,

    override var playerEvent: SxVideoPlayerEvent = SxVideoPlayerEvent(),

    override var adMediaStarted: Boolean = false,
): IOutstreamStateMachineFlags
