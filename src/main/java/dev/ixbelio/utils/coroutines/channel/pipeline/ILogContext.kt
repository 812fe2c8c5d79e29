package dev.ixbelio.utils.coroutines.channel.pipeline

/**
 * Log calls of a pipeline unit; the messages carry the unit's [id].
 */
interface ILogContext : Identity {
    fun v(msg: String)
    fun d(msg: String)
    fun i(msg: String)
    fun w(msg: String)
    fun e(msg: String)
}
