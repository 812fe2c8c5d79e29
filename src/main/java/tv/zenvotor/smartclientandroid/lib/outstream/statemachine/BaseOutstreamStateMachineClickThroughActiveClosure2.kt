/*
 * Reacts to a change of the Boolean click-through flag by putting a new tap listener on the
 * overlay root. The listener reports taps to the machine as a user-tap event.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import dev.ixbelio.utils.delegates.IOnChangedScope
import dev.ixbelio.utils.statemachine.conditionelements.ComboElement

internal class BaseOutstreamStateMachineClickThroughActiveClosure2(
    private val machine: BaseOutstreamStateMachine
) : Function2<IOnChangedScope<Boolean>, Boolean, Unit> {
  override fun invoke(
      scope: IOnChangedScope<Boolean>,
      data: Boolean,
  ) {
    machine.adOverlayContainer.root?.setOnClickListener {
      // The listener keeps the value data had when it was set, and each change replaces the
      // listener, so only the latest value decides whether a tap is sent.
      if (data) {
        machine.fireAndForget(ComboElement(OutstreamEvent.ON_USER_TAP_ON_AD))
      }
    }
  }
}
