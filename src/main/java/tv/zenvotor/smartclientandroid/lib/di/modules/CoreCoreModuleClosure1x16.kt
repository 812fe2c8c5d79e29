/*
 * Creates a VisibilityObserver around the IKoinDi resolved from the scope. Each call yields a
 * fresh observer; any sharing comes from the definition that wraps this factory.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.zenvotor.smartclientandroid.lib.di.IKoinDi
import tv.zenvotor.smartclientandroid.lib.outstream.VisibilityObserver

internal object CoreCoreModuleClosure1x16 : (Scope, DefinitionParameters) -> VisibilityObserver {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): VisibilityObserver {
        return VisibilityObserver(scope.get<IKoinDi>())
    }
}
