package dev.ixbelio.utils.time.base

import dev.ixbelio.utils.time.duration.DurationEx
import dev.ixbelio.utils.time.duration.IDurationEx

/**
 * The receiver less [millis] milliseconds.
 */
operator fun IDurationEx.minus(millis: Number): IDurationEx = DurationEx(this.millis - millis.toLong())

/**
 * The receiver plus [millis] milliseconds.
 */
operator fun IDurationEx.plus(millis: Number): IDurationEx = DurationEx(this.millis + millis.toLong())
