/*
 * Packages a DownloadLogic lookup as a Function0, holding the Koin component, qualifier and
 * parameter definition until invoke() asks the container for the instance.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.logic.DownloadLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [DownloadLogic] from the root Koin scope.
 */
class AItemDownloadablePresenterSpecialInlinedInjectDefaultClosure2(private val thisInject: KoinComponent,
                             private val qualifier: Qualifier?,
                             private val parameters: ParametersDefinition?) : Function0<DownloadLogic> {
    /**
     * A null qualifier selects the unqualified definition; if no matching definition is
     * registered, Koin throws from this call.
     */
    override fun invoke(): DownloadLogic = thisInject.getKoin().get<DownloadLogic>(qualifier, parameters)
}
