/*
 * Koin definition function that serves the scope's ConstraintLayout wherever a ViewGroup is
 * requested, ignoring definition parameters.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InstreamInstreamModuleClosure1x9 : (Scope, DefinitionParameters) -> ViewGroup {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewGroup {
        return scope.get<ConstraintLayout>() as ViewGroup
    }
}
