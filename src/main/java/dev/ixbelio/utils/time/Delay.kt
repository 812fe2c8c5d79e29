package dev.ixbelio.utils.time

import dev.ixbelio.utils.time.duration.IDurationEx

/**
 * Suspends for [duration]; a zero or negative duration returns at once.
 */
suspend fun delay(duration: IDurationEx) = kotlinx.coroutines.delay(duration.millis)

/**
 * Suspends for the receiver's duration.
 */
@JvmName("delayFor")
suspend fun IDurationEx.delay() = kotlinx.coroutines.delay(millis)
