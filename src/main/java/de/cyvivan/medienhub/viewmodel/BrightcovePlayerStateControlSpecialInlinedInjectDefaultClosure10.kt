/*
 * Deferred supplier of ResourceProvider. Each invoke resolves it through the component's Koin
 * instance with the stored qualifier and parameters.
 */
package de.cyvivan.medienhub.viewmodel

import de.cyvivan.medienhub.utils.ResourceProvider

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BrightcovePlayerStateControlSpecialInlinedInjectDefaultClosure10(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ResourceProvider> {

    override fun invoke(): ResourceProvider {
        // Whether repeated calls yield one shared instance depends on how ResourceProvider is
        // declared in its Koin module.
        return component.getKoin().get(qualifier, parameters)
    }
}
