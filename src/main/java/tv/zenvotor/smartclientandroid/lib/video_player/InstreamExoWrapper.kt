/*
 * Plays content and ads in one ExoWrapper. The public constructor builds the player, holder,
 * loader and switcher from a PlayerView. showAd and showContent are delegated to the switcher, so
 * the wrapper exposes them directly. Both load methods activate the update job before switching,
 * and sequenceFinished hides the view.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import tv.zenvotor.smartclientandroid.lib.utils.asUnit
import tv.zenvotor.smartclientandroid.lib.utils.toGone

open class InstreamExoWrapper private constructor(
    private val contentUrl: String,
    playerHolder: IExoHolder,
    videoLoader: IExoVideoLoader = IExoVideoLoader.ExoVideoLoader(playerHolder),
    videoSwitcher: IExoVideoSwitcher = ExoVideoSwitcher(playerHolder)
) : ExoWrapper(playerHolder, videoLoader),
    SxInstreamVideoPlayerWrapper,
    IExoVideoSwitcher by videoSwitcher {

    /**
     * @param playerView - represents the underlying video player
     * @param contentUrl - contains the url for the initial contents
     */
    constructor(
        playerView: PlayerView,
        contentUrl: String,
        player: ExoPlayer = ExoWrapper.createDefaultPlayer(playerView.context),
        playerHolder: IExoHolder = ExoHolder(playerView, player),
        videoLoader: IExoVideoLoader = IExoVideoLoader.ExoVideoLoader(playerHolder),
        videoSwitcher: IExoVideoSwitcher = ExoVideoSwitcher(playerHolder)
    ) : this(contentUrl, playerHolder, videoLoader, videoSwitcher)

    override suspend fun loadContent() {
        updateJob.setActive(playing = true)
        showContent(contentUrl)
    }

    override fun loadAd(url: String) {
        // Only ads set mediaUrl, and loadContent leaves it unchanged.
        this.mediaUrl = url
        updateJob.setActive(playing = true)
        showAd(url)
    }

    override suspend fun sequenceFinished() {
        playerView.toGone().asUnit()
    }
}
