/*
 * Captures the inputs needed to fetch MediaLogic from Koin and performs that fetch each time the
 * function is invoked.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.logic.MediaLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AItemDownloadablePresenterSpecialInlinedInjectDefaultClosure5(private val thisInject: KoinComponent,
                                      private val qualifier: Qualifier?,
                                      private val parameters: ParametersDefinition?) : Function0<MediaLogic> {
    /**
     * Passing null for both qualifier and parameters requests the default, parameterless
     * MediaLogic definition.
     */
    override fun invoke(): MediaLogic = thisInject.getKoin().get<MediaLogic>(qualifier, parameters)
}
