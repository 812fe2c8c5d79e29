/*
 * Filter hook given a message context and an action it may run.
 */
package dev.ixbelio.utils.log

interface ILogFilter {
    fun ILogMessageContext.filter(action: () -> Unit)
}
