/*
 * Resolves Navigation from the Koin root scope on each invoke. It uses the Koin instance reachable
 * from the ComponentCallbacks, along with the optional qualifier and parameters.
 */
package de.cyvivan.medienhub.ui.activities

import android.content.ComponentCallbacks
import de.cyvivan.common.navigation.Navigation
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MainActivitySpecialInlinedInjectDefaultClosure6(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> Navigation {

    override fun invoke(): Navigation {
        val koinContext: Koin = callbacks.getKoin()
        // The root scope is used directly, so no scope tied to the callbacks takes part in the
        // lookup.
        return koinContext._scopeRegistry.rootScope.get(
            Navigation::class,
            qualifier,
            parameters
        )
    }
}
