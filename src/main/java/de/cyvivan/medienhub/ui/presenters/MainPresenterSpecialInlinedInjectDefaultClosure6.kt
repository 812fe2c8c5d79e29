/*
 * Function value that resolves TrackingLogic through the component's Koin instance each time it is
 * called.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.TrackingLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [TrackingLogic] from the Koin root scope.
 */
class MainPresenterSpecialInlinedInjectDefaultClosure6(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> TrackingLogic {
    /**
     * The parameters definition, if given, is handed to Koin as is, which builds the definition's
     * parameters from it.
     */
    override fun invoke(): TrackingLogic =
        component.getKoin()._scopeRegistry.rootScope.get(TrackingLogic::class, qualifier, parameters)
}
