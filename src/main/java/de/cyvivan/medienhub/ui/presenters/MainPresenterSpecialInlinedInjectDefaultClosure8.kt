/*
 * Deferred Koin lookup of DownloadLogic packaged as a zero-argument function.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DownloadLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [DownloadLogic] from the Koin root scope.
 */
class MainPresenterSpecialInlinedInjectDefaultClosure8(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DownloadLogic {
    /**
     * Repeated calls repeat the lookup; whether the result is shared follows the Koin definition,
     * single or factory, not this class.
     */
    override fun invoke(): DownloadLogic =
        component.getKoin()._scopeRegistry.rootScope.get(DownloadLogic::class, qualifier, parameters)
}
