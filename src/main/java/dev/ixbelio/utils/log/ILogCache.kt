/*
 * Log output that can also return cached messages with their contexts.
 */
package dev.ixbelio.utils.log

interface ILogCache : ILogOutput {

    fun getCached(minLevel: LogLevel = LogLevel.VERBOSE): List<LogMessage>

    data class LogMessage(
        val msg: String,
        val context: ILogMessageContext,
    )
}
