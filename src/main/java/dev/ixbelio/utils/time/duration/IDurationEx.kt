/*
 * Durations are held as signed milliseconds, with arithmetic, comparison and unit conversion; the
 * Number extensions make them from counts in a unit.
 */
package dev.ixbelio.utils.time.duration

import dev.ixbelio.utils.time.base.TimeUnit

/**
 * A duration, held in milliseconds.
 */
interface IDurationEx : Comparable<IDurationEx> {

    val millis: Long

    /**
     * Gives fractional seconds, e.g. 1500 ms gives 1.5.
     */
    val seconds: Double get() = millis / 1_000.0

    val notZero: Boolean get() = millis != 0L
    val isZero: Boolean get() = millis == 0L
    val positive: Boolean get() = millis > 0L
    val negative: Boolean get() = millis < 0L

    /** The length of this duration in [unit]. */
    fun toUnit(unit: TimeUnit): Double = millis.toDouble() / unit.factor

    operator fun plus(other: IDurationEx): IDurationEx = DurationEx(millis + other.millis)
    operator fun minus(other: IDurationEx): IDurationEx = DurationEx(millis - other.millis)
    /**
     * The factor is applied in double and the result truncated toward zero, e.g. 1000 ms times 1.5
     * gives 1500 ms, and 3 ms div 2 gives 1 ms.
     */
    operator fun times(factor: Number): IDurationEx = DurationEx((millis * factor.toDouble()).toLong())
    operator fun div(divisor: Number): IDurationEx = DurationEx((millis / divisor.toDouble()).toLong())
    /**
     * The ratio is a double, so dividing by a zero duration gives Infinity or NaN instead of
     * throwing.
     */
    operator fun div(other: IDurationEx): Double = millis.toDouble() / other.millis
    operator fun unaryMinus(): IDurationEx = DurationEx(-millis)

    /**
     * Ordered by millis, so negative durations sort before zero.
     */
    override fun compareTo(other: IDurationEx): Int = millis.compareTo(other.millis)
}

/**
 * Plain [IDurationEx] of [millis] milliseconds.
 */
open class DurationEx(override val millis: Long) : IDurationEx {

    override fun equals(other: Any?): Boolean = other is IDurationEx && other.millis == millis

    override fun hashCode(): Int = millis.hashCode()

    override fun toString(): String = "${millis}ms"
}

/**
 * The receiver as duration, counted in [base].
 */
fun Number.toDuration(base: TimeUnit = TimeUnit.MILLI): IDurationEx =
    DurationEx((toDouble() * base.factor).toLong())

/**
 * Each converts through double and then truncates, e.g. 1.5.seconds gives 1500 ms and
 * 0.0005.seconds gives 0 ms.
 */
val Number.milliseconds: IDurationEx get() = toDuration(TimeUnit.MILLI)
val Number.seconds: IDurationEx get() = toDuration(TimeUnit.SECOND)
val Number.minutes: IDurationEx get() = toDuration(TimeUnit.MINUTE)
val Number.hours: IDurationEx get() = toDuration(TimeUnit.HOUR)
