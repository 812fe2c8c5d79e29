/*
 * Supplies a MainLogic on demand by resolving it from Koin's root scope with the stored qualifier
 * and parameters; each call performs a new lookup, nothing is cached here.
 */
package de.cyvivan.medienhub.logic

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class UserLogicSpecialInlinedInjectDefaultClosure(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> MainLogic {
    override fun invoke(): MainLogic {
        val koin = thisInject.getKoin()
        return koin._scopeRegistry.rootScope.get(MainLogic::class, qualifier, parameters)
    }
}
