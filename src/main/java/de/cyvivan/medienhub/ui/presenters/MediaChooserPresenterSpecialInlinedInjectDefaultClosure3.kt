/*
 * Defers fetching UserLogic from Koin by storing the component, qualifier and parameter supplier,
 * then resolving them when the function is invoked.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.UserLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the UserLogic from Koin's root scope for lazy injection.
 */
class MediaChooserPresenterSpecialInlinedInjectDefaultClosure3(
		private val component: KoinComponent,
		private val qualifier: Qualifier?,
		private val parameters: (() -> DefinitionParameters)?
) : () -> UserLogic {
	/**
	 * The parameter supplier, if present, is passed to Koin unevaluated, so its parameters are
	 * built only when the definition needs them.
	 */
	override fun invoke(): UserLogic {
		return component.getKoin().run { _scopeRegistry.rootScope.get(UserLogic::class, qualifier, parameters) }
	}
}
