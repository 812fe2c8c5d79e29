/*
 * Resolves a BrightcoveOfflineCatalogProvider from the Koin root scope of the given component when
 * invoked, using the stored qualifier and parameters.
 */
package de.cyvivan.medienhub.logic.downloads

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcoveMediaDownloadSpecialInlinedInjectDefaultClosure3(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? =
        thisInject.getKoin().let { koin ->
            koin._scopeRegistry.rootScope.get<BrightcoveOfflineCatalogProvider>(
                BrightcoveOfflineCatalogProvider::class,
                qualifier,
                parameters
            )
        }
}
