/*
 * Holds what is needed to fetch DocumentLogic from Koin and performs that fetch only when invoked.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DocumentLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [DocumentLogic] from the Koin root scope.
 */
class MainPresenterSpecialInlinedInjectDefaultClosure7(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DocumentLogic {
    /**
     * Passing the qualifier selects a named DocumentLogic definition; null selects the default
     * one.
     */
    override fun invoke(): DocumentLogic =
        component.getKoin()._scopeRegistry.rootScope.get(DocumentLogic::class, qualifier, parameters)
}
