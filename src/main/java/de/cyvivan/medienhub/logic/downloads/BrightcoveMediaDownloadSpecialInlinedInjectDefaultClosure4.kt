/*
 * Resolves NetworkLogic from the root Koin scope of the given component each time it is invoked,
 * passing on the stored qualifier and parameter definition.
 */
package de.cyvivan.medienhub.logic.downloads

import de.cyvivan.medienhub.logic.NetworkLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcoveMediaDownloadSpecialInlinedInjectDefaultClosure4(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? =
        thisInject.getKoin().let { koin ->
            koin._scopeRegistry.rootScope.get<NetworkLogic>(NetworkLogic::class, qualifier, parameters)
        }
}
