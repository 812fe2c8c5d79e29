/*
 * Sets up the player view and subscriptions when the machine initializes the player. It applies
 * the layout, keeps the screen on and turns click-through off. It then subscribes to public ads,
 * visibility and playback state, so each update reaches the machine as a fired event. The data
 * argument is never read.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import dev.ixbelio.utils.statemachine.conditionelements.ComboElement
import kotlinx.coroutines.CoroutineScope

internal class BaseOutstreamStateMachineInitializePlayerClosure2(
    private val machine: BaseOutstreamStateMachine
) : suspend (CoroutineScope, Boolean) -> Unit {
  override suspend fun invoke(
      scope: CoroutineScope,
      data: Boolean,
  ) {
    machine.config.layoutConfiguration.applyLayoutConfigurationToPlayerView(machine.playerView)
    machine.keepScreenOn = true
    machine.clickThroughActive = false
    // The handle kept from an earlier run is called before it is replaced. The same step guards
    // the visibility and playback observers below, so running this again does not stack
    // subscriptions.
    machine.publicAdUnObserver()
    machine.publicAdUnObserver = machine.publicAdDelegate.observe { ad ->
      machine.onNewPublicAd(ad)
    }
    machine.visibilityUnObserve()
    machine.visibilityUnObserve =
        machine.visibilityObserver.visibilityStateObs.observe { visibilityState ->
          machine.fireAndForget(
              ComboElement(OutstreamEvent.ON_VISIBILITY_CHANGED,
                  OutstreamData.Visibility(
                      visibility = with(OutstreamData.StateVisibility) {
                          // The conversion to state data comes from the StateVisibility scope
                          // opened by with.
                          visibilityState.toStateData }
                  )))
        }
    machine.playbackStateUnObserve()
    machine.playbackStateUnObserve = machine.playerWrapper.playbackStateObservable.observe { playbackState ->
      machine.fireAndForget(
          ComboElement(OutstreamEvent.ON_MEDIA_PLAYBACK_STATE_CHANGED,
              OutstreamData.MediaPlaybackState(state = playbackState)))
    }
    // Turning off the built-in controller leaves input to the overlay click handling.
    machine.playerView.useController = false
    // A muted start writes 0f, and otherwise the current volume is written back unchanged, so an
    // unmuted start keeps whatever level the controller already had.
    machine.mediaVolumeController.volume =
        if (machine.config.initialMuted) 0f else machine.mediaVolumeController.volume
  }
}
