package tv.zenvotor.smartclientandroid.lib.video_player

import dev.ixbelio.utils.log.log

open class ExoVideoSwitcher(
    playerHolder: IExoHolder,
    videoLoader: IExoVideoLoader = IExoVideoLoader.ExoVideoLoader(playerHolder)
) : IExoVideoSwitcher, IExoVideoLoader by videoLoader {

    // whether the content video (not an ad) is currently shown
    private var isShowingContent = false

    // remember the last content video loaded into exo player
    private var lastContentVideoUrl: String? = null

    // window index of the content video when it was interrupted by an ad
    private var lastContentVideoWindowIndex: Int? = null

    // position of the content video when it was interrupted by an ad
    private var lastContentVideoPosition: Long? = null

    override fun showContent(url: String) {
        if (isShowingContent) {
            log.w("showContent called when already showing content")
            return
        }

        isShowingContent = true

        if (lastContentVideoUrl != url) {
            lastContentVideoPosition = null
            lastContentVideoWindowIndex = null
        }
        lastContentVideoUrl = url

        loadMedia(
            mediaUrl = url,
            initPosition = lastContentVideoPosition,
            initWindowIndex = lastContentVideoWindowIndex,
            autoPlay = true,
            disableSeeking = false
        )
    }

    override fun showAd(url: String) {
        if (isShowingContent) {
            lastContentVideoWindowIndex = player.currentWindowIndex
            lastContentVideoPosition = player.currentPosition
        }
        isShowingContent = false

        loadMedia(
            mediaUrl = url,
            autoPlay = true,
            disableSeeking = true
        )
    }
}
