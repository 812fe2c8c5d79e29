/*
 * Captures the lookup arguments for InterfaceSoundLogic and resolves that type from Koin's root
 * scope only at the point of invocation.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.InterfaceSoundLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the InterfaceSoundLogic from Koin's root scope for lazy injection.
 */
class MediaChooserPresenterSpecialInlinedInjectDefaultClosure7(
		private val component: KoinComponent,
		private val qualifier: Qualifier?,
		private val parameters: (() -> DefinitionParameters)?
) : () -> InterfaceSoundLogic {
	/**
	 * Each call repeats the type, qualifier and parameter lookup; a missing matching definition
	 * makes Koin throw here, not at construction.
	 */
	override fun invoke(): InterfaceSoundLogic {
		return component.getKoin().run { _scopeRegistry.rootScope.get(InterfaceSoundLogic::class, qualifier, parameters) }
	}
}
