/*
 * Holds what is needed to fetch MainLogic from Koin later, exposing the lookup as a plain function
 * that returns the resolved instance.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.MainLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the MainLogic from Koin's root scope for lazy injection.
 */
class MediaChooserPresenterSpecialInlinedInjectDefaultClosure2(
		private val component: KoinComponent,
		private val qualifier: Qualifier?,
		private val parameters: (() -> DefinitionParameters)?
) : () -> MainLogic {
	/**
	 * Resolves through the root scope on every invocation; Koin throws if no definition matches
	 * the type and the given qualifier.
	 */
	override fun invoke(): MainLogic {
		return component.getKoin().run { _scopeRegistry.rootScope.get(MainLogic::class, qualifier, parameters) }
	}
}
