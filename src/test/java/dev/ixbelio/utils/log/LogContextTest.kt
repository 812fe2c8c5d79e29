/*
 * Checks LogContext filtering by level, lazy messages, per-call and added filters, tags and
 * CachingOutput. Every line the output receives is collected in written, and each test compares
 * that list with the lines it expects. newLog builds a context whose format puts the level, tags
 * and message on one line.
 */
package dev.ixbelio.utils.log

import dev.ixbelio.utils.time.DateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LogContextTest {

    private val written = mutableListOf<String>()

    private val output = object : ILogOutput {
        override fun ILogMessageContext.write(msg: String) {
            written += msg
        }
    }

    /**
     * With no tags, an INFO message "info" comes out as "I: info". With tags A and B, "tagged"
     * comes out as "I:[A,B] tagged".
     */
    private fun newLog(level: LogLevel) = LogContext(
        settings = LogSettings(level),
        logMessageBuilder = LogElementMessageBuilder(+LogOutputElement.LOG_LEVEL + ":" + LogOutputElement.TAGS + " " + LogOutputElement.MESSAGE),
        logOutput = output
    )

    @Test
    fun messagesBelowTheMinimumLevelAreDropped() {
        val log = newLog(LogLevel.INFO)
        log.v("verbose")
        log.d("debug")
        log.i("info")
        log.w("warning")
        log.e(IllegalStateException(), "error")
        // With INFO as the minimum, verbose and debug are dropped. The exception call writes only
        // its message text.
        assertEquals(listOf("I: info", "W: warning", "E: error"), written)

        // Raising the minimum to EXCEPTION drops the warning but still lets e through, so the lazy
        // error makes the fourth line.
        log.minLogLevel = LogLevel.EXCEPTION
        log.w("dropped")
        log.e { "lazy" }
        assertEquals("E: lazy", written.last())
        assertEquals(4, written.size)
    }

    @Test
    fun lazyMessageIsNotBuiltWhenFilteredOut() {
        val log = newLog(LogLevel.WARNING)
        var built = false
        // The lambda sets the flag, so built staying false shows that the lambda never ran for a
        // level below the minimum.
        log.d { built = true; "debug" }
        assertEquals(false, built)
        assertTrue(written.isEmpty())
    }

    @Test
    fun filtersAndTagsApply() {
        val log = newLog(LogLevel.VERBOSE)
        // A filter passed with one call blocks only that call, since "tagged" later gets through.
        // log + filter adds a filter that holds for every later call; here it drops "secret" and
        // the debug line.
        log.i("blocked", filter = ExternalFilter { false })
        log + ExternalFilter { !message.contains("secret") && level != LogLevel.DEBUG }
        log.i("secret")
        log.d("debug")
        log.i("tagged", tag = arrayOf("A", "B"))
        assertEquals(listOf("I:[A,B] tagged"), written)
    }

    @Test
    fun cachingOutputKeepsMessagesForTheirLevel() {
        val cache = CachingOutput(output)
        val log = LogContext(
            settings = LogSettings(LogLevel.DEBUG),
            logMessageBuilder = LogElementMessageBuilder(+LogOutputElement.MESSAGE + "@" + LogOutputElement.DATE(DateFormat.FILENAME_TIME)),
            logOutput = cache
        )
        log.d("one")
        log.w("two")
        // CachingOutput still passes each message on to the wrapped output, so both lines reach
        // written.
        assertEquals(2, written.size)
        // The cache is kept per level, so WARNING holds only "two". The date after "@" is cut off
        // before comparing.
        assertEquals(listOf("two"), cache.getCached(LogLevel.WARNING).map { it.msg.substringBefore("@") })
        assertTrue(written[0].matches(Regex("one@\\d{2}_\\d{2}_\\d{2}_\\d{3}")))
    }
}
