/*
 * Packages the Koin resolution of DataLogic as a function value, deferring the lookup until
 * invocation.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.DataLogic
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [DataLogic] from the Koin root scope.
 */
class MainPresenterSpecialInlinedInjectDefaultClosure2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DataLogic {
    /**
     * A single definition yields the shared instance on every call, a factory definition a new one
     * each time.
     */
    override fun invoke(): DataLogic =
        component.getKoin()._scopeRegistry.rootScope.get(DataLogic::class, qualifier, parameters)
}
