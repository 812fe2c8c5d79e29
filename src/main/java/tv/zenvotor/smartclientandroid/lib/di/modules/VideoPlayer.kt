/*
 * Builds a Koin module around a caller-supplied PlayerView, registering it, its video surface, an
 * ad container, an ExoPlayer and wrappers as singletons; the interface bindings point at those
 * same instances.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

import org.koin.dsl.module

import tv.zenvotor.smartclientandroid.lib.R
import tv.zenvotor.smartclientandroid.lib.video_player.ExoHolder
import tv.zenvotor.smartclientandroid.lib.video_player.ExoWrapper
import tv.zenvotor.smartclientandroid.lib.video_player.IExoHolder
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerWrapper

fun videoPlayerModule(playerView: PlayerView) =
    module {
        single { playerView }

        single { get<PlayerView>().videoSurfaceView }

        // Ad container placed inside the player's ad overlay frame
        single {
            val overlay = get<PlayerView>().findViewById<FrameLayout>(R.id.exo_ad_overlay)
            val context: Context = get()
            // The layout is attached to the overlay frame only when it is first resolved, and the
            // !! throws if the player layout has no such frame.
            ConstraintLayout(context).apply { overlay!!.addView(this) }
        }

        single<ViewGroup> { get<ConstraintLayout>() }

        // The Context passed to the builder comes from this container.
        single { SimpleExoPlayer.Builder(get()).build() }

        single<ExoPlayer> { get<SimpleExoPlayer>() }

        // The holder shares the same view and player singletons.
        single<IExoHolder> { ExoHolder(get<PlayerView>(), get<ExoPlayer>()) }

        single { ExoWrapper(get<IExoHolder>()) }

        single<SxVideoPlayerWrapper> { get<ExoWrapper>() }
    }
