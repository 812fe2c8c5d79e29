/*
 * Holds a Koin component, qualifier and parameters, and resolves AnalyticsLogic from that
 * component's container only when invoked as a no-argument function.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MyDownloadsPresenterSpecialInlinedInjectDefaultClosure3(private val component: KoinComponent,
                             private val qualifier: Qualifier?,
                             private val parameters: ParametersDefinition?) : Function0<AnalyticsLogic> {

    /**
     * Resolution happens on every call, so if no matching definition is registered, Koin raises
     * its lookup error here rather than at construction.
     */
    override operator fun invoke(): AnalyticsLogic {
        return component.getKoin().get<AnalyticsLogic>(qualifier, parameters)
    }
}
