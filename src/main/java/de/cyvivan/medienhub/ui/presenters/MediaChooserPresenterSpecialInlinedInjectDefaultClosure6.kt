/*
 * Turns the retrieval of ResourceProvider from Koin into a deferred function call, keeping the
 * lookup arguments until the instance is actually requested.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.utils.ResourceProvider

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the ResourceProvider from Koin's root scope for lazy injection.
 */
class MediaChooserPresenterSpecialInlinedInjectDefaultClosure6(
        private val component: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?
) : () -> ResourceProvider {
    /**
     * Goes through the root scope each time it runs; for a single definition Koin returns the same
     * instance, for a factory a new one.
     */
    override fun invoke(): ResourceProvider {
        return component.getKoin().run { _scopeRegistry.rootScope.get(ResourceProvider::class, qualifier, parameters) }
    }
}
