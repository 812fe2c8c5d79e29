/*
 * Checks DurationEx conversion from units, arithmetic and comparison, and the link between TimeEx
 * and durations.
 */
package dev.ixbelio.utils.time

import dev.ixbelio.utils.time.base.TimeUnit
import dev.ixbelio.utils.time.base.minus
import dev.ixbelio.utils.time.duration.toDuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DurationExTest {

    @Test
    fun unitsAndArithmetic() {
        assertEquals(250L, 250L.toDuration(TimeUnit.MILLI).millis)
        // Without a unit, toDuration counts milliseconds, so 20 is 20 ms.
        assertEquals(20L, 20L.toDuration().millis)
        // Fractional amounts work: 1.5 minutes is 90 000 ms.
        assertEquals(90_000L, 1.5.toDuration(TimeUnit.MINUTE).millis)
        assertEquals(3_000L, (2.toDuration(TimeUnit.SECOND) + 1_000.toDuration()).millis)
        assertEquals(500L, (2.toDuration(TimeUnit.SECOND) - 1.5.toDuration(TimeUnit.SECOND)).millis)
        assertEquals(300L, (100.toDuration() * 3).millis)
        assertEquals(50L, (100.toDuration() / 2).millis)
        // A duration divided by a duration gives a Double ratio: 2 000 ms / 500 ms is 4.0.
        assertEquals(4.0, 2.toDuration(TimeUnit.SECOND) / 500.toDuration(), 0.0)
        assertEquals(2.5, 2_500.toDuration().seconds, 0.0)
    }

    @Test
    fun minusMillisAndZero() {
        // Subtracting a Long takes off milliseconds, and the result may be zero (notZero false) or
        // negative.
        val rest = 100.toDuration() - 40L
        assertEquals(60L, rest.millis)
        assertTrue(rest.notZero)
        assertFalse((100.toDuration() - 100L).notZero)
        assertTrue((100.toDuration() - 150L).millis < 0)
        assertTrue(1.toDuration(TimeUnit.SECOND) > 999.toDuration())
        assertEquals(1.toDuration(TimeUnit.MINUTE), 60.toDuration(TimeUnit.SECOND))
    }

    @Test
    fun timeMinusTimeIsDuration() {
        val start = TimeEx(1_000L)
        assertEquals(1_500L, (start + 1_500.toDuration() - start).millis)
        // In UTC, 1 000 ms after the epoch formats as 00_00_01_000, with the last two groups
        // holding the second and its milliseconds.
        assertEquals("00_00_01_000", TimeEx(1_000L).formatTime(DateFormat.FILENAME_TIME, java.util.TimeZone.getTimeZone("UTC")))
    }
}
