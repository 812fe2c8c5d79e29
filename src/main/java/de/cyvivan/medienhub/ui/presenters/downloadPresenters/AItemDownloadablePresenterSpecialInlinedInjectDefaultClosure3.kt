/*
 * Defers resolving UserLogic until invoke(), which queries the Koin instance of the stored
 * component with the stored qualifier and parameters.
 */
package de.cyvivan.medienhub.ui.presenters.downloadPresenters

import de.cyvivan.medienhub.logic.UserLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [UserLogic] from the root Koin scope.
 */
class AItemDownloadablePresenterSpecialInlinedInjectDefaultClosure3(private val thisInject: KoinComponent,
                                      private val qualifier: Qualifier?,
                                      private val parameters: ParametersDefinition?) : Function0<UserLogic> {
    /**
     * Repeated calls perform separate lookups; whether they return the same object depends on how
     * UserLogic is declared in the Koin module.
     */
    override fun invoke(): UserLogic = thisInject.getKoin().get<UserLogic>(qualifier, parameters)
}
