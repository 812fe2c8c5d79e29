/*
 * Provider for DownloadLogic that resolves it from the component's Koin root scope each time it is
 * invoked, with the given qualifier and parameters.
 */
package de.cyvivan.medienhub.ui.presenters.games

import de.cyvivan.medienhub.logic.DownloadLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GamePresenterSpecialInlinedInjectDefaultClosure3(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DownloadLogic {
    override operator fun invoke(): DownloadLogic {
        // Nothing is cached here; whether each call yields a new object depends on how Koin
        // defines DownloadLogic.
        return component.getKoin()._scopeRegistry.rootScope.get(DownloadLogic::class, qualifier, parameters)
    }
}
