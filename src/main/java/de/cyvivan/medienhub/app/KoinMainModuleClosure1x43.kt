/*
 * Serves requests for Analytics with the AnalyticsLogic the scope provides, cast to that
 * interface; no separate object is created.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.analytics.Analytics
import de.cyvivan.medienhub.logic.AnalyticsLogic

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x43 : Function2<Scope, DefinitionParameters, Analytics> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<AnalyticsLogic>() as Analytics
}
