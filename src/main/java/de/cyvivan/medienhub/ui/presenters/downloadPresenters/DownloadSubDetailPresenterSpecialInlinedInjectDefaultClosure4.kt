/*
 * Wraps an AnalyticsLogic lookup in a no-argument function, so the service can be passed to
 * anything expecting () -> AnalyticsLogic and is resolved only when called.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves AnalyticsLogic from the root Koin scope.
class DownloadSubDetailPresenterSpecialInlinedInjectDefaultClosure4(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AnalyticsLogic {
    /**
     * Every call runs a fresh lookup and passes the stored qualifier and parameters on unchanged,
     * nulls included.
     */
    override fun invoke(): AnalyticsLogic =
        thisInject.getKoin()._scopeRegistry.rootScope.get(AnalyticsLogic::class, qualifier, parameters)
}
