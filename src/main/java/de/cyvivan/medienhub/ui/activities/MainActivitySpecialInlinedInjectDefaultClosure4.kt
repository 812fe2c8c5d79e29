/*
 * Fetches SharedPreferencesUtil from Koin when invoked, going through the ComponentCallbacks to
 * the Koin instance and then to its root scope.
 */
package de.cyvivan.medienhub.ui.activities

import android.content.ComponentCallbacks
import de.cyvivan.medienhub.utils.SharedPreferencesUtil
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Injector class for [SharedPreferencesUtil]
 */
class MainActivitySpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SharedPreferencesUtil {

    override fun invoke(): SharedPreferencesUtil {
        val koinContext: Koin = callbacks.getKoin()
        // Whether repeated calls return one shared instance or new ones depends on how the type is
        // declared in the Koin module, not on this closure.
        return koinContext._scopeRegistry.rootScope.get(
            SharedPreferencesUtil::class,
            qualifier,
            parameters
        )
    }
}
