/*
 * Builds a DocumentLogic, which KoinMainModuleClosure1x44 requests in order to serve it as a
 * CompatDocumentsProvider; both constructor arguments come from the scope by type.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.logic.DocumentLogic

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x9 : Function2<Scope, DefinitionParameters, DocumentLogic> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DocumentLogic(
        scope.get(),
        scope.get()
    )
}
