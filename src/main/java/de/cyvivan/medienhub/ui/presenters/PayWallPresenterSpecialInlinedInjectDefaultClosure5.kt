/*
 * Looks up a DataLogic in the component's Koin root scope whenever invoked, giving callers a lazy
 * source for it.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DataLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PayWallPresenterSpecialInlinedInjectDefaultClosure5(
	private val component : KoinComponent,
	private val qualifier : Qualifier?,
	private val parameters : (() -> DefinitionParameters)?
) : Function0<DataLogic> {

	/**
	 * No result is kept here, so repeated calls repeat the lookup.
	 */
	override fun invoke() : DataLogic {
		return component
			.getKoin()
			._scopeRegistry
			.rootScope
			.get(DataLogic::class, qualifier, parameters)
	}
}
