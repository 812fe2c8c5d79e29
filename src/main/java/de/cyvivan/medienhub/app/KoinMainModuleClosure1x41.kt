/*
 * Creates a MainPresenterDelegate with no arguments; KoinMainModuleClosure1x42 asks the scope for
 * this type when the isTablet resource is false.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.delegates.MainPresenterDelegate

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x41 : Function2<Scope, DefinitionParameters, MainPresenterDelegate> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = MainPresenterDelegate()
}
