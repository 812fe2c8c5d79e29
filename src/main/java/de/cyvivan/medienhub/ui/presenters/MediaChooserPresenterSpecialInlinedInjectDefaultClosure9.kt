/*
 * Defers obtaining AnalyticsLogic from Koin, holding the component and lookup arguments until the
 * function is invoked by its caller.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.AnalyticsLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the AnalyticsLogic from Koin's root scope for lazy injection.
 */
class MediaChooserPresenterSpecialInlinedInjectDefaultClosure9(
		private val component: KoinComponent,
		private val qualifier: Qualifier?,
		private val parameters: (() -> DefinitionParameters)?
) : () -> AnalyticsLogic {
	/**
	 * Reads the root scope from the component's Koin instance on each call and hands the qualifier
	 * and parameter supplier through unchanged.
	 */
	override fun invoke(): AnalyticsLogic {
		return component.getKoin().run { _scopeRegistry.rootScope.get(AnalyticsLogic::class, qualifier, parameters) }
	}
}
