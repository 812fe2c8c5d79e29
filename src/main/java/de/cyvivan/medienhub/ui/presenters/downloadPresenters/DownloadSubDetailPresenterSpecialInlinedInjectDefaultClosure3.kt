/*
 * Wraps a DownloadLogic lookup in a no-argument function, so the service can be passed to anything
 * expecting () -> DownloadLogic and is resolved only when called.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.logic.DownloadLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves DownloadLogic from the root Koin scope.
class DownloadSubDetailPresenterSpecialInlinedInjectDefaultClosure3(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DownloadLogic {
    /**
     * Every call runs a fresh lookup and passes the stored qualifier and parameters on unchanged,
     * nulls included.
     */
    override fun invoke(): DownloadLogic =
        thisInject.getKoin()._scopeRegistry.rootScope.get(DownloadLogic::class, qualifier, parameters)
}
