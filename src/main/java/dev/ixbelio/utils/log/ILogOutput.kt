/*
 * Output sink that writes a given string within a message context.
 */
package dev.ixbelio.utils.log

interface ILogOutput {

    fun ILogMessageContext.write(msg: String)

}
