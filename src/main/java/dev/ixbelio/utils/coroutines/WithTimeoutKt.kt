package dev.ixbelio.utils.coroutines

import dev.ixbelio.utils.time.duration.IDurationEx

/**
 * Runs [block] inside kotlinx.coroutines.withTimeout using the milliseconds of [timeout].
 * If [timeout] is null, [block] is run directly without any timeout.
 */
inline suspend fun <T> withTimeout(
    timeout: IDurationEx?,
    crossinline block: suspend () -> T
): T = if (timeout != null) {
    kotlinx.coroutines.withTimeout(
        timeMillis = timeout.millis
    ) { block() }
} else block()
