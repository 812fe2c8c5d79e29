/*
 * Exposes the ExoPlayer and the PlayerView that loaders and wrappers share.
 */
package tv.zenvotor.smartclientandroid.lib.video_player

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

interface IExoHolder {
    val player: ExoPlayer
    val playerView: PlayerView
}
