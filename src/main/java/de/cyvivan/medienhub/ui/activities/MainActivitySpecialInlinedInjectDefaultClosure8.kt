/*
 * Returns ConsentLogic from the Koin root scope, found through the ComponentCallbacks each time
 * invoke runs.
 */
package de.cyvivan.medienhub.ui.activities

import android.content.ComponentCallbacks
import de.cyvivan.medienhub.logic.ConsentLogic
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MainActivitySpecialInlinedInjectDefaultClosure8(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ConsentLogic {

    override fun invoke(): ConsentLogic {
        val koinContext: Koin = callbacks.getKoin()
        // The qualifier chooses among the definitions of ConsentLogic. When it is null, only the
        // unqualified one matches, and Koin throws if none is declared.
        return koinContext._scopeRegistry.rootScope.get(
            ConsentLogic::class,
            qualifier,
            parameters
        )
    }
}
