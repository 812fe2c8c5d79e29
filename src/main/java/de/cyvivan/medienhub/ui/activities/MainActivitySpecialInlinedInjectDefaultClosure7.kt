/*
 * Supplies LinkingFrameworkHelper by asking the root scope of the callbacks' Koin instance for it
 * at invoke time, so nothing is resolved when the closure is constructed.
 */
package de.cyvivan.medienhub.ui.activities

import android.content.ComponentCallbacks
import de.af.hh.core.linking.LinkingFrameworkHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MainActivitySpecialInlinedInjectDefaultClosure7(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> LinkingFrameworkHelper {

    override fun invoke(): LinkingFrameworkHelper {
        val koinContext: Koin = callbacks.getKoin()
        // A null parameters supplier means the definition is built without injected parameters.
        return koinContext._scopeRegistry.rootScope.get(
            LinkingFrameworkHelper::class,
            qualifier,
            parameters
        )
    }
}
