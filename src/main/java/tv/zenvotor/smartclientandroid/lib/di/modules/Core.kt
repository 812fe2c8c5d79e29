/*
 * Builds the Koin module for these core definitions, taking them from CoreCoreModuleClosure,
 * creating nothing eagerly and refusing to override existing definitions.
 */
package tv.zenvotor.smartclientandroid.lib.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module

fun coreModule(): Module = module(
    createdAtStart = false,
    override = false,
    moduleDeclaration = CoreCoreModuleClosure,
)
