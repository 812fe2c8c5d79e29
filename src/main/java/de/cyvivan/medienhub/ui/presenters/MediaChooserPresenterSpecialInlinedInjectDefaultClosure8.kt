/*
 * Callable that fetches FavoritesLogic from Koin when invoked, using the qualifier and optional
 * parameter supplier handed in at construction time.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.FavoritesLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the FavoritesLogic from Koin's root scope for lazy injection.
 */
class MediaChooserPresenterSpecialInlinedInjectDefaultClosure8(
		private val component: KoinComponent,
		private val qualifier: Qualifier?,
		private val parameters: (() -> DefinitionParameters)?
) : () -> FavoritesLogic {
	/**
	 * Resolution always targets the root scope, so bindings registered only in narrower scopes are
	 * not seen by this lookup.
	 */
	override fun invoke(): FavoritesLogic {
		return component.getKoin().run { _scopeRegistry.rootScope.get(FavoritesLogic::class, qualifier, parameters) }
	}
}
