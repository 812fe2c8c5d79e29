package dev.ixbelio.utils.log

import dev.ixbelio.utils.time.DateFormat
import kotlinx.coroutines.CoroutineName

/**
 * The parts a log line is built of.
 */
sealed class LogOutputElement(
    override val out: ILogMessageContext.(String) -> String
) : ILogOutputElement {

    /** The short name of the level, e.g. "D". */
    object LOG_LEVEL : LogOutputElement({ level.short })

    /** The name of the coroutine the message was logged in, else the thread's. */
    object COROUTINE_NAME : LogOutputElement({
        coroutineScope?.coroutineContext?.get(CoroutineName)?.name ?: Thread.currentThread().name
    })

    /** The tags in brackets, nothing if there are none. */
    object TAGS : LogOutputElement({
        if (tags.isEmpty()) "" else tags.joinToString(",", "[", "]")
    })

    /** The message itself. */
    object MESSAGE : LogOutputElement({ it })

    /** A fixed [text]. */
    class CUSTOM(val text: String) : LogOutputElement({ text })

    /** The time the message was logged, formatted with [format]. */
    class DATE(val format: DateFormat = DateFormat.COMPLETE) : LogOutputElement({ createdAt.formatTime(format) })
}

operator fun ILogOutputElement.unaryPlus(): List<ILogOutputElement> = listOf(this)

operator fun List<ILogOutputElement>.plus(element: ILogOutputElement): List<ILogOutputElement> =
    toMutableList().apply { add(element) }

operator fun List<ILogOutputElement>.plus(text: String): List<ILogOutputElement> =
    plus(LogOutputElement.CUSTOM(text))

/**
 * Builds a message by joining the outputs of [logElements].
 */
open class LogElementMessageBuilder(
    override val logElements: List<ILogOutputElement> = DEFAULT_ELEMENTS
) : ILogMessageBuilder {

    override fun ILogMessageContext.build(msg: String): String =
        logElements.joinToString("") { element -> element.out(this, msg) }

    companion object {
        val DEFAULT_ELEMENTS: List<ILogOutputElement> =
            +LogOutputElement.LOG_LEVEL + " " + LogOutputElement.TAGS + " " + LogOutputElement.MESSAGE
    }
}
