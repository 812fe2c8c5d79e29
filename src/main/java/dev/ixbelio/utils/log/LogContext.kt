/*
 * Every log call goes through one path. Each public overload turns its arguments into a level, a
 * lazy message, an optional throwable, tags, a call filter and maybe a coroutine scope, and passes
 * them to out. out drops the call when its level is below minLogLevel, before building anything.
 * It then makes a LogMessageContext, runs the context's filters and then the call's filter as a
 * chain, and only at the end of that chain builds the line with logMessageBuilder and writes it
 * with logOutput. Settings, tags and filters are delegated to the objects passed in, so the shared
 * top-level log keeps that state for all callers.
 */
package dev.ixbelio.utils.log

import dev.ixbelio.utils.time.ITimeEx
import dev.ixbelio.utils.time.TimeEx
import kotlinx.coroutines.CoroutineScope

/**
 * The log: a message is written when its level is at least [minLogLevel] and every filter (those
 * of the context, then the one of the call) lets it pass; it is then built by
 * [logMessageBuilder] and written by [logOutput].
 */
open class LogContext(
    settings: ILogSettings = LogSettings(),
    tags: ILogTags = LogTags(),
    filters: ILogFilters = LogFilters(),
    var logMessageBuilder: ILogMessageBuilder = LogElementMessageBuilder(),
    var logOutput: ILogOutput = SystemPrintOutput
) : ILogContext, ILogSettings by settings, ILogTags by tags, ILogFilters by filters {

    override val logElements: List<ILogOutputElement>
        get() = logMessageBuilder.logElements

    override fun ILogMessageContext.build(msg: String): String =
        with(logMessageBuilder) { build(msg) }

    override fun ILogMessageContext.write(msg: String) =
        with(logOutput) { write(msg) }

    protected open fun out(
        level: LogLevel,
        msg: () -> String,
        throwable: Throwable? = null,
        tag: Array<String> = arrayOf(),
        filter: ILogFilter? = null,
        scope: CoroutineScope? = null
    ) {
        // The level check comes before msg() is invoked, so a lazy message below minLogLevel is
        // never built; levels compare by enum order, VERBOSE lowest and EXCEPTION highest.
        if (level < minLogLevel) return
        // msg() runs here once, even if a filter later drops the message; tags + tag merges the
        // context's tags with the call's, e.g. {net} plus [io, net] gives {net, io}.
        val context = LogMessageContext(this, level, throwable, scope, tags + tag, message = msg())
        // Context filters come first in list order and the call's filter last; a null call filter
        // adds nothing.
        val chain = filters.toList() + listOfNotNull(filter)
        // Building and writing happen only if every filter in the chain calls its action; a filter
        // that never calls it drops the message.
        context.passFilters(chain, 0) {
            val line = with(context) { build(context.message) }
            with(context) { write(line) }
        }
    }

    /**
     * Each filter gets a callback that runs the next one, so with two filters the action runs
     * inside the second filter's callback, which runs inside the first's; with an empty chain idx
     * 0 equals size and the action runs at once.
     */
    private fun ILogMessageContext.passFilters(chain: List<ILogFilter>, idx: Int, action: () -> Unit) {
        if (idx == chain.size) action()
        else with(chain[idx]) { filter { passFilters(chain, idx + 1, action) } }
    }

    /**
     * These overloads wrap the finished string in a lambda and pass no scope, so COROUTINE_NAME
     * falls back to the thread name.
     */
    override fun v(msg: String, tag: Array<String>, filter: ILogFilter?) = out(LogLevel.VERBOSE, { msg }, null, tag, filter)
    override fun d(msg: String, tag: Array<String>, filter: ILogFilter?) = out(LogLevel.DEBUG, { msg }, null, tag, filter)
    override fun i(msg: String, tag: Array<String>, filter: ILogFilter?) = out(LogLevel.INFO, { msg }, null, tag, filter)
    override fun w(msg: String, tag: Array<String>, filter: ILogFilter?) = out(LogLevel.WARNING, { msg }, null, tag, filter)
    override fun e(msg: String, tag: Array<String>, filter: ILogFilter?) = out(LogLevel.EXCEPTION, { msg }, null, tag, filter)
    override fun e(throwable: Throwable, msg: String, tag: Array<String>, filter: ILogFilter?) =
        out(LogLevel.EXCEPTION, { msg }, throwable, tag, filter)

    /**
     * The receiver scope is passed last so the message context can read the coroutine's name.
     */
    override fun CoroutineScope.v(msg: String, tag: Array<String>, filter: ILogFilter?) = out(LogLevel.VERBOSE, { msg }, null, tag, filter, this)
    override fun CoroutineScope.d(msg: String, tag: Array<String>, filter: ILogFilter?) = out(LogLevel.DEBUG, { msg }, null, tag, filter, this)
    override fun CoroutineScope.i(msg: String, tag: Array<String>, filter: ILogFilter?) = out(LogLevel.INFO, { msg }, null, tag, filter, this)
    override fun CoroutineScope.w(msg: String, tag: Array<String>, filter: ILogFilter?) = out(LogLevel.WARNING, { msg }, null, tag, filter, this)
    override fun CoroutineScope.e(msg: String, tag: Array<String>, filter: ILogFilter?) = out(LogLevel.EXCEPTION, { msg }, null, tag, filter, this)

    /**
     * The lazy overloads take no tag or call filter, so only the context's tags and filters apply.
     */
    override fun v(msg: () -> String) = out(LogLevel.VERBOSE, msg)
    override fun d(msg: () -> String) = out(LogLevel.DEBUG, msg)
    override fun i(msg: () -> String) = out(LogLevel.INFO, msg)
    override fun w(msg: () -> String) = out(LogLevel.WARNING, msg)
    override fun e(msg: () -> String) = out(LogLevel.EXCEPTION, msg)
    override fun e(throwable: Throwable, msg: () -> String) = out(LogLevel.EXCEPTION, msg, throwable)

    /**
     * also returns the receiver unchanged; the receiver is bound as it, so msg runs with it as
     * this and only when the level passes.
     */
    override fun <T> T.logV(msg: T.() -> String): T = also { out(LogLevel.VERBOSE, { it.msg() }) }
    override fun <T> T.logD(msg: T.() -> String): T = also { out(LogLevel.DEBUG, { it.msg() }) }
    override fun <T> T.logI(msg: T.() -> String): T = also { out(LogLevel.INFO, { it.msg() }) }
    override fun <T> T.logW(msg: T.() -> String): T = also { out(LogLevel.WARNING, { it.msg() }) }
    override fun <T> T.logE(msg: T.() -> String): T = also { out(LogLevel.EXCEPTION, { it.msg() }) }
}

/**
 * One message on its way through a [LogContext]; [tags] are those of the context and the call.
 */
class LogMessageContext(
    context: ILogContext,
    override var level: LogLevel,
    override var throwable: Throwable? = null,
    override var coroutineScope: CoroutineScope? = null,
    override val tags: Set<String> = context.tags,
    override val createdAt: ITimeEx = TimeEx(),
    override var message: String = ""
) : ILogMessageContext, ILogContext by context

/**
 * Writes each message to standard out, messages with a throwable also its stack trace.
 */
object SystemPrintOutput : ILogOutput {

    /**
     * The stack trace goes to standard out after the line, not to standard error.
     */
    override fun ILogMessageContext.write(msg: String) {
        println(msg)
        throwable?.printStackTrace(System.out)
    }
}

/**
 * The log of the library and its users.
 */
val log: LogContext = LogContext()
