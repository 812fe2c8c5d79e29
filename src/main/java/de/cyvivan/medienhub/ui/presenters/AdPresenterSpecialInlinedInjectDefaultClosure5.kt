/*
 * Function object that, on each call, looks up MediaLogic in the root scope of the given
 * component's Koin container.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.MediaLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class AdPresenterSpecialInlinedInjectDefaultClosure5(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: (() -> DefinitionParameters)?
) : () -> MediaLogic {

	override fun invoke(): MediaLogic {
		// The stored qualifier and optional parameter supplier are passed to the lookup unchanged.
		return component.getKoin()._scopeRegistry.rootScope.get(MediaLogic::class, qualifier, parameters)
	}
}
