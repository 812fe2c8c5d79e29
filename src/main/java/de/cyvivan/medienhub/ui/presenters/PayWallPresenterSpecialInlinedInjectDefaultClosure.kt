/*
 * Supplies an IPaymentProvide on demand as a no-argument function by fetching it from the root
 * scope of the component's Koin container.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.interactor.helper.IPaymentProvide

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PayWallPresenterSpecialInlinedInjectDefaultClosure(
	private val component : KoinComponent,
	private val qualifier : Qualifier?,
	private val parameters : (() -> DefinitionParameters)?
) : Function0<IPaymentProvide> {

	/**
	 * Each call does a fresh lookup, passing the optional qualifier and parameters straight
	 * through.
	 */
	override fun invoke() : IPaymentProvide {
		return component
			.getKoin()
			._scopeRegistry
			.rootScope
			.get(IPaymentProvide::class, qualifier, parameters)
	}
}
