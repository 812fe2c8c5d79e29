/*
 * Resolves a T from the root scope of the Koin application held under the given key; the !! throws
 * if the lookup returns null.
 */
package dev.ixbelio.utils.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

inline fun <reified T: Any> get(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> DefinitionParameters)? = null,
        key: String = "SINGLE_GLOBAL_DI_KEY"
): T = getKoinComponent(key, false)!!.kApp.koin._scopeRegistry.rootScope.get<T>(qualifier, parameters)
