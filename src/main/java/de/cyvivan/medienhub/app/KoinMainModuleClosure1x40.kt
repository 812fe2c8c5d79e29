/*
 * Provides a private SharedPreferences file, opened through the scope's Android context.
 */
package de.cyvivan.medienhub.app

import android.content.Context
import android.content.SharedPreferences

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object KoinMainModuleClosure1x40 : Function2<Scope, DefinitionParameters, SharedPreferences> {
    /**
     * This is the file name given to getSharedPreferences; changing it opens a different file, so
     * values stored under the old name are no longer read.
     */
    private const val SHARED_PREFERENCE_NAME = "SHARED_PREFERENCE_NAME"

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.androidContext()
        .getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)

}
