/*
 * Returns the ResourceProvider registered in the Koin root scope reached through the held
 * component; each invocation performs a fresh lookup with the constructor's qualifier and
 * parameters.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.utils.ResourceProvider
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ParentAreaPresenterSpecialInlinedInjectDefaultClosure3(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ResourceProvider?> {
    override fun invoke(): ResourceProvider? {
        val param0 = qualifier
        val param1 = parameters
        // Qualifier and supplier are passed through exactly as stored.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<ResourceProvider>(
            ResourceProvider::class, param0, param1
        )
    }
}
