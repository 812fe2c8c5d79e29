/*
 * Returns a UserLogic from the root scope of the component's Koin container, so the dependency is
 * looked up lazily.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.UserLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PayWallPresenterSpecialInlinedInjectDefaultClosure4(
	private val component : KoinComponent,
	private val qualifier : Qualifier?,
	private val parameters : (() -> DefinitionParameters)?
) : Function0<UserLogic> {

	/**
	 * The qualifier and parameter factory may be null and are handed to Koin unchanged.
	 */
	override fun invoke() : UserLogic {
		return component
			.getKoin()
			._scopeRegistry
			.rootScope
			.get(UserLogic::class, qualifier, parameters)
	}
}
