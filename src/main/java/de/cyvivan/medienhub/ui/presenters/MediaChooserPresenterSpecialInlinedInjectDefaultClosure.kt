/*
 * Wraps a Koin lookup of ItemMediaFactory in a no-argument function object, so a caller can defer
 * resolution until the factory is first needed.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.presenters.items.factories.ItemMediaFactory

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the ItemMediaFactory from Koin's root scope for lazy injection.
 */
class MediaChooserPresenterSpecialInlinedInjectDefaultClosure(
        private val component: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?
) : () -> ItemMediaFactory {
    /**
     * Each call queries the root scope, not any scope of the component; a null qualifier selects
     * the unqualified definition, and null parameters pass none to the definition.
     */
    override fun invoke(): ItemMediaFactory {
        return component.getKoin().run { _scopeRegistry.rootScope.get(ItemMediaFactory::class, qualifier, parameters) }
    }
}
