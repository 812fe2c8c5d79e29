/*
 * Wraps retrieval of an InterfaceSoundLogic in a zero-argument function that asks the component's
 * Koin root scope each time it is called.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.InterfaceSoundLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PayWallPresenterSpecialInlinedInjectDefaultClosure6(
	private val component : KoinComponent,
	private val qualifier : Qualifier?,
	private val parameters : (() -> DefinitionParameters)?
) : Function0<InterfaceSoundLogic> {

	/**
	 * The optional qualifier and parameters are passed through untouched, and resolution is
	 * deferred until this call.
	 */
	override fun invoke() : InterfaceSoundLogic {
		return component
			.getKoin()
			._scopeRegistry
			.rootScope
			.get(InterfaceSoundLogic::class, qualifier, parameters)
	}
}
