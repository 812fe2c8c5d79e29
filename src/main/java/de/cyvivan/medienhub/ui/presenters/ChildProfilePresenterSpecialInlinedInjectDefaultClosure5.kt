/*
 * A provider that, each time it is invoked, fetches ResourceProvider from the Koin root scope with
 * the stored qualifier and parameters.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.utils.ResourceProvider
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChildProfilePresenterSpecialInlinedInjectDefaultClosure5(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ResourceProvider {

    override fun invoke(): ResourceProvider {
        // The lookup ignores any narrower scope and goes straight to the root scope.
        return component.getKoin()._scopeRegistry.rootScope.get<ResourceProvider>(
            ResourceProvider::class,
            qualifier,
            parameters
        )

    }
}
