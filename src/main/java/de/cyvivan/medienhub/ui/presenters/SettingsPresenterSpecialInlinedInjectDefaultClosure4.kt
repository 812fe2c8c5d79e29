/*
 * Factory that resolves an AnalyticsLogic instance from Koin's root scope each time it is invoked.
 * It passes through the optional qualifier and parameter definition, and returns the result
 * untyped as Any?.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.AnalyticsLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SettingsPresenterSpecialInlinedInjectDefaultClosure4 (private val thisInject: KoinComponent, private val qualifier: Qualifier?,
                              private val parameters: ParametersDefinition? ) : () -> Any? {
    override fun invoke(): Any? {
        return thisInject.getKoin()._scopeRegistry.rootScope.get<AnalyticsLogic>(AnalyticsLogic::class,qualifier, parameters)
    }
}
