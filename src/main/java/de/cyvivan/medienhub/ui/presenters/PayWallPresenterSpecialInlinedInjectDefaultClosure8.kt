/*
 * Produces a DocumentLogic on request by resolving it from the root scope of the component's Koin
 * container.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DocumentLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PayWallPresenterSpecialInlinedInjectDefaultClosure8(
	private val component : KoinComponent,
	private val qualifier : Qualifier?,
	private val parameters : (() -> DefinitionParameters)?
) : Function0<DocumentLogic> {

	/**
	 * The lookup happens on each invocation, so the definition only has to exist by the time this
	 * runs.
	 */
	override fun invoke() : DocumentLogic {
		return component
			.getKoin()
			._scopeRegistry
			.rootScope
			.get(DocumentLogic::class, qualifier, parameters)
	}
}
