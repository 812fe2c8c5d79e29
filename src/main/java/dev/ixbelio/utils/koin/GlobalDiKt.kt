/*
 * Key-based wrappers that look up an IGlobalDi through GlobalDiHolder and use it to start or stop
 * its Koin application.
 */
package dev.ixbelio.utils.koin

import org.koin.core.KoinApplication
import org.koin.dsl.KoinAppDeclaration

fun getKoinComponent(
        key: String = "SINGLE_GLOBAL_DI_KEY"
): IGlobalDi = getKoinComponent(key, false)!!

fun getKoinComponent(
        key: String = "SINGLE_GLOBAL_DI_KEY",
        getOnly: Boolean
): IGlobalDi? = GlobalDiHolder.invoke(key, getOnly)

fun startKoin(
        key: String = "SINGLE_GLOBAL_DI_KEY",
        appDeclaration: KoinAppDeclaration
): KoinApplication = getKoinComponent(key).startKoin(appDeclaration)

/**
 * Passes getOnly as true; if the lookup yields null, nothing is stopped and null is returned.
 */
fun stopKoin(
        key: String = "SINGLE_GLOBAL_DI_KEY",
) = getKoinComponent(key, true)?.stopKoin()
