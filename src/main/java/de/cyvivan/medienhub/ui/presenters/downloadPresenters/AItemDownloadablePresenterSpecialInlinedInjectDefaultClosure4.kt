/*
 * Turns a Koin request for AnalyticsLogic into a callable: construction only stores the lookup
 * inputs, and the container is first consulted when invoke() runs.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AItemDownloadablePresenterSpecialInlinedInjectDefaultClosure4(private val thisInject: KoinComponent,
                                      private val qualifier: Qualifier?,
                                      private val parameters: ParametersDefinition?) : Function0<AnalyticsLogic> {
    /**
     * Resolution goes through getKoin() of the stored component on every call.
     */
    override fun invoke(): AnalyticsLogic = thisInject.getKoin().get<AnalyticsLogic>(qualifier, parameters)
}
