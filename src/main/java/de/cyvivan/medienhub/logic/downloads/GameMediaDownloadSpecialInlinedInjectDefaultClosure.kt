/*
 * Defers the lookup of a DownloadableMedia.Factory until invoked, then fetches it from the
 * component's Koin container using the stored qualifier and parameters.
 */
package de.cyvivan.medienhub.logic.downloads

import de.cyvivan.medienhub.ui.model.downloads.DownloadableMedia
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Löst die DownloadableMedia.Factory lazy über den Root-Scope von Koin auf.
 */
class GameMediaDownloadSpecialInlinedInjectDefaultClosure(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DownloadableMedia.Factory {

    /**
     * Each invoke does a new lookup, and whether it returns the same instance depends on how the
     * factory is defined in Koin.
     */
    override fun invoke(): DownloadableMedia.Factory =
        component.getKoin().get<DownloadableMedia.Factory>(qualifier, parameters)

}
