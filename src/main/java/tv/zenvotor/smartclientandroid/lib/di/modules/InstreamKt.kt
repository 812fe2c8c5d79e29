/*
 * Builds the Koin module for instream ad playback from one InstreamParams value. It checks the
 * player inputs, then registers singletons for the parameters, the player wrapper, an overlay
 * layout, the sequencer, the player delegate and the sequencer's playback-state observable. It
 * also loads the core and observer modules into the same application. Because every definition is
 * a single, each object is created once, on first request, and then shared.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import tv.zenvotor.smartclientandroid.lib.SxSequencer
import tv.zenvotor.smartclientandroid.lib.dto.SxAdUseCase
import tv.zenvotor.smartclientandroid.lib.dto.sequencer.SxSequencerPlaybackState
import tv.zenvotor.smartclientandroid.lib.instream.InstreamPlayerDelegate
import tv.zenvotor.smartclientandroid.lib.instream.InstreamStateMachine
import tv.zenvotor.smartclientandroid.lib.instream.SequencerVideoPlayerWrapper
import tv.zenvotor.smartclientandroid.lib.smartcorefacade.SxAdSlotDelegate
import tv.zenvotor.smartclientandroid.lib.video_player.SxInstreamVideoPlayerWrapper
import tv.zenvotor.smartclientandroid.lib.video_player.SxVideoPlayerWrapper

fun KoinApplication.instreamModule(
    params: InstreamParams
): Module {

    return module {

        // This check runs while the module is built, so a missing player input fails at setup, not
        // at first lookup.
        if (params.playerDelegate == null && params.playerWrapper == null) {
            throw IllegalArgumentException("One of playerWrapper or playerDelegate has to be defined.")
        }

        single { SxAdUseCase.INSTREAM }
        single { params }
        single { params.config }
        single { params.adSlots }
        // A supplied wrapper wins; otherwise the delegate is wrapped in
        // SequencerVideoPlayerWrapper with one injected dependency.
        single {
            (if (params.playerWrapper != null) {
                params.playerWrapper
            } else {
                SequencerVideoPlayerWrapper(
                    params.playerDelegate ?: throw NullPointerException(),
                    get()
                )
            }) as SxInstreamVideoPlayerWrapper
        }
        single<SxVideoPlayerWrapper>(definition = InstreamInstreamModuleClosure1x6)
        single { params.surface }
        // Adds a fresh ConstraintLayout to the given overlay
        single {
            val overlay = params.overlay
            // Since this is a single, the layout is added to the overlay only once, on first
            // resolution.
            val layout = ConstraintLayout(get<Context>())
            overlay.addView(layout)
            layout
        }
        single<ViewGroup>(definition = InstreamInstreamModuleClosure1x9)
        single { SxSequencer(di = get()) }
        single { InstreamPlayerDelegate(di = get()) }
        // This exposes the same InstreamPlayerDelegate instance, not a second one.
        single { get<InstreamPlayerDelegate>() as SxAdSlotDelegate }
        // The type qualifier lets this observable be looked up apart from other bindings of the
        // same type.
        single(TypeQualifier(SxSequencerPlaybackState::class)) { get<SxSequencer>().playbackStateObservable }
        modules(
            coreModule(),
            observerModule(),
            observerInstreamModule(),
        )

        single<InstreamStateMachine>(definition = InstreamInstreamModuleClosure1x14)
    }
}
