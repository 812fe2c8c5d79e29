/*
 * Answers CompatDocumentsProvider requests with the DocumentLogic resolved from the scope, cast to
 * that interface; no new object is created here.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.interactor.repository.CompatDocumentsProvider
import de.cyvivan.medienhub.logic.DocumentLogic

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x44 :
    Function2<Scope, DefinitionParameters, CompatDocumentsProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<DocumentLogic>() as CompatDocumentsProvider
}
