/*
 * Supplies an IAdHelper by creating a new AdFrameworkHelper, taking nothing from the scope.
 */
package de.cyvivan.medienhub.app

import de.af.hh.core.ads.AdFrameworkHelper
import de.cyvivan.interactor.helper.IAdHelper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x4 : Function2<Scope, DefinitionParameters, IAdHelper> {
    /**
     * The cast sets the inferred return type to IAdHelper.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = AdFrameworkHelper() as IAdHelper
}
