/*
 * Packages a Koin lookup of the Android Context as a function with no arguments. The qualifier and
 * parameter supplier are stored now and passed on when it is invoked.
 */
package tv.zenvotor.smartclientandroid.lib.outstream.statemachine

import android.content.Context
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class BaseOutstreamStateMachineSpecialInlinedInjectClosure2(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<Context> {
  override fun invoke(): Context {
    // A null qualifier resolves the unqualified Context definition from the root scope.
    return this.thisInject.getKoin()._scopeRegistry.rootScope.get<Context>(Context::class, this.qualifier,
        parameters = this.parameters)
  }
}
