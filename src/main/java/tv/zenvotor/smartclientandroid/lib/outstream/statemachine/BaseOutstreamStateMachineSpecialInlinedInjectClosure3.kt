/*
 * Resolves the ExoPlayer PlayerView from Koin's root scope only when called. The stored qualifier
 * and optional parameters are used to choose and build the instance.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import com.google.android.exoplayer2.ui.PlayerView
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseOutstreamStateMachineSpecialInlinedInjectClosure3(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<PlayerView> {
  override fun invoke(): PlayerView {
    // Whether each call returns the same view depends on how PlayerView is declared in Koin.
    return this.thisInject.getKoin()._scopeRegistry.rootScope.get<PlayerView>(
        PlayerView::class, this.qualifier, parameters = this.parameters)
  }
}
