/*
 * Resolves a ResourceProvider on each invoke. It reaches the Koin instance through the given
 * ComponentCallbacks and asks its root scope for the type. The optional qualifier and parameter
 * supplier are passed on as they are, and a null qualifier selects the unqualified definition.
 */
package de.cyvivan.medienhub.ui.activities

import android.content.ComponentCallbacks
import de.cyvivan.medienhub.utils.ResourceProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Injector class for [ResourceProvider]
 */
class MainActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
): () -> ResourceProvider {

    override fun invoke(): ResourceProvider {
        val koinContext: Koin = callbacks.getKoin()
        return koinContext._scopeRegistry.rootScope.get(
            ResourceProvider::class,
            qualifier,
            parameters
        )
    }
}
