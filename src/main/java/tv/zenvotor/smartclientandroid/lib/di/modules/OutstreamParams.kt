/*
 * Bundles the player view and configuration; the outstream module also registers the config alone.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import com.google.android.exoplayer2.ui.PlayerView
import tv.zenvotor.smartclientandroid.lib.dto.SxConfiguration

data class OutstreamParams(
    val playerView: PlayerView,
    val config: SxConfiguration,
)
