/*
 * Resolves an AuthRepository when invoked, asking the root scope of the component's Koin instance
 * rather than any narrower scope.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.interactor.repository.AuthRepository

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PayWallPresenterSpecialInlinedInjectDefaultClosure2(
	private val component : KoinComponent,
	private val qualifier : Qualifier?,
	private val parameters : (() -> DefinitionParameters)?
) : Function0<AuthRepository> {

	/**
	 * The optional qualifier and parameters go straight to the lookup, and nothing is cached
	 * between calls.
	 */
	override fun invoke() : AuthRepository {
		return component
			.getKoin()
			._scopeRegistry
			.rootScope
			.get(AuthRepository::class, qualifier, parameters)
	}
}
