/*
 * Packages a Koin lookup for NetworkLogic as a callable, so resolution happens at call time
 * instead of when this object is constructed.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.NetworkLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the NetworkLogic from Koin's root scope for lazy injection.
 */
class MediaChooserPresenterSpecialInlinedInjectDefaultClosure4(
		private val component: KoinComponent,
		private val qualifier: Qualifier?,
		private val parameters: (() -> DefinitionParameters)?
) : () -> NetworkLogic {
	/**
	 * Bypasses any scope the component might own and asks the root scope directly, keyed by type
	 * and the optional qualifier.
	 */
	override fun invoke(): NetworkLogic {
		return component.getKoin().run { _scopeRegistry.rootScope.get(NetworkLogic::class, qualifier, parameters) }
	}
}
