/*
 * Element whose out function maps a string, in a message context, to text.
 */
package dev.ixbelio.utils.log

interface ILogOutputElement {

    val out: (ILogMessageContext.(String) -> String)

}
