/*
 * Produces a DownloadLogic by resolving it from the Koin root scope each time the function is
 * called.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DownloadLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SearchPresenterSpecialInlinedInjectDefaultClosure6(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : () -> DownloadLogic {
    override fun invoke(): DownloadLogic {
        // Nothing is cached here, so whether calls return the same instance depends on how the
        // definition is registered.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<DownloadLogic>(DownloadLogic::class, qualifier, parameters)
    }
}
