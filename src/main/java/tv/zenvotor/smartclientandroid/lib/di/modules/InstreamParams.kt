/*
 * Bundles what an instream ad run needs: a rendering surface, an overlay container, the
 * configuration and the ad slots, plus either a player delegate or a player wrapper. The primary
 * constructor is private, so callers go through one of the two public constructors, each of which
 * sets one player field and leaves the other null.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import android.view.View
import android.view.ViewGroup
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerAdSlot
import tv.zenvotor.smartclientandroid.lib.instream.SxInstreamPlayerDelegate
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper

data class InstreamParams private constructor(
    val playerDelegate: SxInstreamPlayerDelegate? = null,
    val playerWrapper: SxInstreamVideoPlayerWrapper? = null,
    val surface: View,
    val overlay: ViewGroup,
    val config: SxConfiguration,
    val adSlots: List<SxSequencerAdSlot>
) {
    /**
     * Delegate path: the caller supplies its own surface and overlay, and playerWrapper stays
     * null.
     */
    constructor(
        playerDelegate: SxInstreamPlayerDelegate,
        surface: View,
        overlay: ViewGroup,
        config: SxConfiguration,
        adSlots: List<SxSequencerAdSlot>
    ) : this(playerDelegate, null, surface, overlay, config, adSlots)

    /**
     * Wrapper path: surface and overlay are read from the wrapper's surfaceView and
     * overlayContainer at construction, and playerDelegate stays null.
     */
    constructor(
        playerWrapper: SxInstreamVideoPlayerWrapper,
        config: SxConfiguration,
        adSlots: List<SxSequencerAdSlot>
    ) : this(null, playerWrapper, playerWrapper.surfaceView, playerWrapper.overlayContainer, config, adSlots)
}
