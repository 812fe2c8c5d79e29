/*
 * Turns a Koin lookup of ChildProfileLogic into a no-argument function, so resolution waits until
 * a caller invokes it.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.ChildProfileLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [ChildProfileLogic] from the Koin root scope.
 */
class MainPresenterSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ChildProfileLogic {
    /**
     * Each call queries the root scope anew; a null qualifier selects the default definition.
     */
    override fun invoke(): ChildProfileLogic =
        component.getKoin()._scopeRegistry.rootScope.get(ChildProfileLogic::class, qualifier, parameters)
}
