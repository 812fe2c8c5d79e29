/*
 * Acts as a deferred getter for a ResourceProvider that is pulled from the component's Koin root
 * scope each time the function runs.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.utils.ResourceProvider

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PayWallPresenterSpecialInlinedInjectDefaultClosure3(
	private val component : KoinComponent,
	private val qualifier : Qualifier?,
	private val parameters : (() -> DefinitionParameters)?
) : Function0<ResourceProvider> {

	/**
	 * The definition must already be registered when this runs, not when the object is built.
	 */
	override fun invoke() : ResourceProvider {
		return component
			.getKoin()
			._scopeRegistry
			.rootScope
			.get(ResourceProvider::class, qualifier, parameters)
	}
}
