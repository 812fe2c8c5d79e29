/*
 * Looks up NetworkHelper in the root scope of the Koin instance behind the ComponentCallbacks,
 * each time it is invoked.
 */
package de.cyvivan.medienhub.ui.activities

import android.content.ComponentCallbacks
import de.cyvivan.medienhub.networking.NetworkHelper
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Injector class for [NetworkHelper]
 */
class MainActivitySpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> NetworkHelper {

    override fun invoke(): NetworkHelper {
        val koinContext: Koin = callbacks.getKoin()
        // The qualifier and parameter supplier go to Koin unchanged. If no definition matches the
        // type and qualifier, Koin throws instead of returning null.
        return koinContext._scopeRegistry.rootScope.get(
            NetworkHelper::class,
            qualifier,
            parameters
        )
    }
}
