/*
 * Creates a TrackingLogic for Koin, taking its one dependency from the scope by inferred type and
 * ignoring the passed parameters.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.TrackingLogic

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x6 : Function2<Scope, DefinitionParameters, TrackingLogic> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TrackingLogic(
        scope.get()
    )
}
