/*
 * Declares logging calls that share one parameter shape: a message defaulting to empty, a tag
 * array defaulting to empty and an optional filter defaulting to null, so every argument may be
 * omitted.
 */
package dev.ixbelio.utils.log

interface ILogCalls {

    fun d(
        msg: String = "",
        tag: Array<String> = arrayOf(),
        filter: ILogFilter? = null
    )

    fun e(
        msg: String = "",
        tag: Array<String> = arrayOf(),
        filter: ILogFilter? = null
    )

    /**
     * Only overload whose first parameter is a Throwable.
     */
    fun e(
        throwable: Throwable,
        msg: String = "",
        tag: Array<String> = arrayOf(),
        filter: ILogFilter? = null
    )

    fun i(
        msg: String = "",
        tag: Array<String> = arrayOf(),
        filter: ILogFilter? = null
    )

    fun v(
        msg: String = "",
        tag: Array<String> = arrayOf(),
        filter: ILogFilter? = null
    )

    fun w(
        msg: String = "",
        tag: Array<String> = arrayOf(),
        filter: ILogFilter? = null
    )

}
