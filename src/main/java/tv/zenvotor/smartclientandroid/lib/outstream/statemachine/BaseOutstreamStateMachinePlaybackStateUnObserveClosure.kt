package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

// No-op placeholder until a playback state observer is registered.
internal object BaseOutstreamStateMachinePlaybackStateUnObserveClosure :
    Function0<Unit> {
  override fun invoke() {
  }
}
