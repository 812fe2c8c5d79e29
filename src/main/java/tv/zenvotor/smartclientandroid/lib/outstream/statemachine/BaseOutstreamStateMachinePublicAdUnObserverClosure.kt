package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

// No-op placeholder until a public ad observer is registered.
internal object BaseOutstreamStateMachinePublicAdUnObserverClosure :
    Function0<Unit> {
  override fun invoke() {
  }
}
