/*
 * Resolves a DownloadableMedia.Factory from the root scope of the Koin instance reached through
 * the given component, acting as a no-argument function that returns Any?.
 */
package de.cyvivan.medienhub.logic.downloads

import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcoveMediaDownloadSpecialInlinedInjectDefaultClosure(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? =
        thisInject.getKoin().let { koin ->
            koin._scopeRegistry.rootScope.get<DownloadableMedia.Factory>(
                DownloadableMedia.Factory::class,
                qualifier,
                parameters
            )
        }
}
