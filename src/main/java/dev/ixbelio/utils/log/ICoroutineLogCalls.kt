package dev.ixbelio.utils.log

import kotlinx.coroutines.CoroutineScope

/**
 * Log calls from within a coroutine; the message context knows the coroutine (its name for
 * [LogOutputElement.COROUTINE_NAME]).
 */
interface ICoroutineLogCalls {

    fun CoroutineScope.v(msg: String = "", tag: Array<String> = arrayOf(), filter: ILogFilter? = null)

    fun CoroutineScope.d(msg: String = "", tag: Array<String> = arrayOf(), filter: ILogFilter? = null)

    fun CoroutineScope.i(msg: String = "", tag: Array<String> = arrayOf(), filter: ILogFilter? = null)

    fun CoroutineScope.w(msg: String = "", tag: Array<String> = arrayOf(), filter: ILogFilter? = null)

    fun CoroutineScope.e(msg: String = "", tag: Array<String> = arrayOf(), filter: ILogFilter? = null)
}

/**
 * Log calls whose message is only built when the level lets it through.
 */
interface IInlineLogCalls {

    fun v(msg: () -> String)

    fun d(msg: () -> String)

    fun i(msg: () -> String)

    fun w(msg: () -> String)

    fun e(msg: () -> String)

    fun e(throwable: Throwable, msg: () -> String)
}

/**
 * Log calls inside an expression: log a message built from the receiver and return the receiver.
 */
interface IInlineLogBuilder {

    fun <T> T.logV(msg: T.() -> String): T

    fun <T> T.logD(msg: T.() -> String): T

    fun <T> T.logI(msg: T.() -> String): T

    fun <T> T.logW(msg: T.() -> String): T

    fun <T> T.logE(msg: T.() -> String): T
}
