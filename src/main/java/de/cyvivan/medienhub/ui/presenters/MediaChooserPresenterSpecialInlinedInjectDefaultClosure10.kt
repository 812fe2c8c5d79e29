/*
 * Function object that resolves DownloadLogic from Koin only when invoked, carrying the component,
 * qualifier and parameter supplier captured at construction.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DownloadLogic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the DownloadLogic from Koin's root scope for lazy injection.
 */
class MediaChooserPresenterSpecialInlinedInjectDefaultClosure10(
		private val component: KoinComponent,
		private val qualifier: Qualifier?,
		private val parameters: (() -> DefinitionParameters)?
) : () -> DownloadLogic {
	/**
	 * Looks up the root scope on every call; whether repeated calls share one instance depends on
	 * how DownloadLogic is defined in the Koin module.
	 */
	override fun invoke(): DownloadLogic {
		return component.getKoin().run { _scopeRegistry.rootScope.get(DownloadLogic::class, qualifier, parameters) }
	}
}
