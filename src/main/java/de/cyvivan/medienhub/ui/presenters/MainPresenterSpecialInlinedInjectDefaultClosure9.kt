/*
 * Makes DeepLinkLogic available through a function that asks Koin's root scope for it whenever
 * called.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DeepLinkLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [DeepLinkLogic] from the Koin root scope.
 */
class MainPresenterSpecialInlinedInjectDefaultClosure9(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DeepLinkLogic {
    /**
     * Construction does no lookup, so a missing definition surfaces only when this is invoked.
     */
    override fun invoke(): DeepLinkLogic =
        component.getKoin()._scopeRegistry.rootScope.get(DeepLinkLogic::class, qualifier, parameters)
}
