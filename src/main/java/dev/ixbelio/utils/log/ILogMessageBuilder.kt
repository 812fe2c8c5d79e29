/*
 * Builds text from a message within a message context; also exposes output elements.
 */
package dev.ixbelio.utils.log

interface ILogMessageBuilder {

    val logElements: List<ILogOutputElement>

    fun ILogMessageContext.build(msg: String): String

}
