/*
 * Provides a LegacyDatabaseRepository by creating a LegacyDatabaseRepositoryImpl with no
 * constructor arguments.
 */
package de.cyvivan.medienhub.app

import de.cyvivan.db.LegacyDatabaseRepository
import de.cyvivan.medienhub.persistence.LegacyDatabaseRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x45 :
    Function2<Scope, DefinitionParameters, LegacyDatabaseRepository> {
    /**
     * The explicit return type widens the result to the interface, matching the Function2 result
     * type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LegacyDatabaseRepository =
        LegacyDatabaseRepositoryImpl()

}
