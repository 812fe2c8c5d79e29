/*
 * Declares mutable properties for an implementer to track media, player, visibility and ad state;
 * only mediaUrl, adRequest and publicAd are nullable.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import tv.zenvotor.smartclientandroid.lib.dto.core.SxPublicAd
import tv.zenvotor.smartclientandroid.lib.video_player.PlaybackState
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerEvent

interface IOutstreamStateMachineFlags {
    var mediaUrl: String?

    var playerEvent: SxVideoPlayerEvent

    var adMediaStarted: Boolean

    var isVisible: Boolean

    var playbackState: PlaybackState

    /**
     * Typed as the AdRequest payload from OutstreamData, so it holds the same ad slot wrapper that
     * the state machine data carries.
     */
    var adRequest: OutstreamData.AdRequest?

    var publicAd: SxPublicAd?
}
