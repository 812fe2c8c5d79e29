/*
 * Supplies the IDynamicLinkHelper binding with a LinkingFrameworkHelper.
 */
package de.cyvivan.medienhub.app

import de.af.hh.core.linking.LinkingFrameworkHelper
import de.cyvivan.interactor.helper.IDynamicLinkHelper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x3 : Function2<Scope, DefinitionParameters, IDynamicLinkHelper> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IDynamicLinkHelper {
        // The helper is built with no arguments. Callers resolve only the interface type, not this
        // concrete class.
        return LinkingFrameworkHelper()
    }
}
