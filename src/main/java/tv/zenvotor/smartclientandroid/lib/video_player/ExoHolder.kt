/*
 * Bundles an ExoPlayer with the PlayerView that shows it.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

data class ExoHolder(
    override val playerView: PlayerView,
    override val player: ExoPlayer
) : IExoHolder {

    /**
     * Runs on construction, so each holder's view already shows its player, with ExoPlayer's
     * built-in controls hidden.
     */
    init {
        playerView.useController = false
        playerView.player = player
    }
}
