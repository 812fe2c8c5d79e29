package dev.ixbelio.utils.koin

import dev.ixbelio.utils.coroutines.scope.DefaultCoroutineScope
import dev.ixbelio.utils.coroutines.scope.IoCoroutineScope
import kotlinx.coroutines.cancel
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Creates and returns a Koin module for managing coroutine scopes.
 */
fun coroutineModule(): Module = module {
    single<DefaultCoroutineScope> {
        DefaultCoroutineScope()
    }
    single<IoCoroutineScope> {
        IoCoroutineScope()
    }
}

/**
 * Cancels all coroutine scopes managed by the Koin container.
 *
 * This function retrieves instances of [DefaultCoroutineScope] and [IoCoroutineScope] from the Koin container
 * and cancels them.
 *
 * @see DefaultCoroutineScope
 * @see IoCoroutineScope
 */
fun KoinApplication.cancelCoroutineScopes() {
    koin._scopeRegistry.rootScope.get<DefaultCoroutineScope>().cancel()
    koin._scopeRegistry.rootScope.get<IoCoroutineScope>().cancel()
}

/**
 * Resets all coroutine scopes managed by the Koin container.
 *
 * This function retrieves instances of [DefaultCoroutineScope] and [IoCoroutineScope] from the Koin container
 * and resets them.
 *
 * @see DefaultCoroutineScope
 * @see IoCoroutineScope
 */
fun KoinApplication.resetCoroutineScopes() {
    koin._scopeRegistry.rootScope.get<DefaultCoroutineScope>().reset()
    koin._scopeRegistry.rootScope.get<IoCoroutineScope>().reset()
}
