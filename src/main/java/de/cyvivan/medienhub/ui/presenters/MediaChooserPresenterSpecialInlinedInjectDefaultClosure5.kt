/*
 * Stores a Koin component with an optional qualifier and parameter supplier, and resolves
 * ChildProfileLogic from the root scope whenever the function is called.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.ChildProfileLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the ChildProfileLogic from Koin's root scope for lazy injection.
 */
class MediaChooserPresenterSpecialInlinedInjectDefaultClosure5(
		private val component: KoinComponent,
		private val qualifier: Qualifier?,
		private val parameters: (() -> DefinitionParameters)?
) : () -> ChildProfileLogic {
	/**
	 * With a null qualifier the default ChildProfileLogic definition is used; a non-null one
	 * selects a named definition instead.
	 */
	override fun invoke(): ChildProfileLogic {
		return component.getKoin().run { _scopeRegistry.rootScope.get(ChildProfileLogic::class, qualifier, parameters) }
	}
}
