/*
 * Builds a MainLogic for Koin: the first argument is the scope's Android context, and the other
 * seven are resolved from the scope by type.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.MainLogic

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x39 : Function2<Scope, DefinitionParameters, MainLogic> {
    /**
     * Definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = MainLogic(
        scope.androidContext(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )

}
