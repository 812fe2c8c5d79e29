/*
 * Holds a Koin component plus an optional qualifier and parameters, and resolves NetworkLogic from
 * that component's container whenever invoke() is called.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.logic.NetworkLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AItemDownloadablePresenterSpecialInlinedInjectDefaultClosure6(private val thisInject: KoinComponent,
                                      private val qualifier: Qualifier?,
                                      private val parameters: ParametersDefinition?) : Function0<NetworkLogic> {
    /**
     * Any failure to resolve surfaces from this call, not from the constructor.
     */
    override fun invoke(): NetworkLogic = thisInject.getKoin().get<NetworkLogic>(qualifier, parameters)
}
