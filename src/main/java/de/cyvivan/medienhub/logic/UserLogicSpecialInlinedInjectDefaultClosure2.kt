/*
 * Function object that returns a ChildProfileLogic from Koin's root scope, passing through the
 * optional qualifier and lazily supplied parameters; it repeats the lookup on every invoke.
 */
package de.cyvivan.medienhub.logic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class UserLogicSpecialInlinedInjectDefaultClosure2(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ChildProfileLogic {
    override fun invoke(): ChildProfileLogic {
        val koin = thisInject.getKoin()
        return koin._scopeRegistry.rootScope.get(ChildProfileLogic::class, qualifier, parameters)
    }
}
