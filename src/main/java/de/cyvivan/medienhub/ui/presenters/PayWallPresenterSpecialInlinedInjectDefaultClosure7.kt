/*
 * Fetches an AnalyticsLogic from the Koin root scope belonging to the given component, deferring
 * the lookup until the function is invoked.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.AnalyticsLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PayWallPresenterSpecialInlinedInjectDefaultClosure7(
	private val component : KoinComponent,
	private val qualifier : Qualifier?,
	private val parameters : (() -> DefinitionParameters)?
) : Function0<AnalyticsLogic> {

	/**
	 * Every call repeats the lookup with the stored qualifier and parameters, and nothing is
	 * cached here.
	 */
	override fun invoke() : AnalyticsLogic {
		return component
			.getKoin()
			._scopeRegistry
			.rootScope
			.get(AnalyticsLogic::class, qualifier, parameters)
	}
}
