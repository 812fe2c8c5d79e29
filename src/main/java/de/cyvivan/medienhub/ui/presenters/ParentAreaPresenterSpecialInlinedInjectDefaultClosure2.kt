/*
 * Looks up ChildProfileLogic in the root scope of the component's Koin instance on every call,
 * forwarding the stored qualifier and parameter supplier.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.ChildProfileLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ParentAreaPresenterSpecialInlinedInjectDefaultClosure2(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ChildProfileLogic?> {
    override fun invoke(): ChildProfileLogic? {
        val param0 = qualifier
        val param1 = parameters
        // The supplier, when non-null, yields the parameters handed to the ChildProfileLogic
        // definition.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<ChildProfileLogic>(
            ChildProfileLogic::class, param0, param1
        )
    }
}
