/*
 * Wraps a MediaLogic lookup in a no-argument function, so the service can be passed to anything
 * expecting () -> MediaLogic and is resolved only when called.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.logic.MediaLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves MediaLogic from the root Koin scope.
class DownloadSubDetailPresenterSpecialInlinedInjectDefaultClosure5(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MediaLogic {
    /**
     * Every call runs a fresh lookup and passes the stored qualifier and parameters on unchanged,
     * nulls included.
     */
    override fun invoke(): MediaLogic =
        thisInject.getKoin()._scopeRegistry.rootScope.get(MediaLogic::class, qualifier, parameters)
}
