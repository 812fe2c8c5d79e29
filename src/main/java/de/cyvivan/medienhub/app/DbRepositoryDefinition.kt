/*
 * Supplies IDbRepository as a DbRepository whose only dependency, the shared preference helper, is
 * resolved from the scope when this lambda runs.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.medienhub.persistence.DbRepository
import de.cyvivan.medienhub.persistence.IDbRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val DbRepositoryDefinition: Scope.(DefinitionParameters) -> IDbRepository = {
    DbRepository(sharedPreferenceHelper = get())
}
