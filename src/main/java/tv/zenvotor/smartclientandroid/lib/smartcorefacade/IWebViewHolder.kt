/*
 * Declares a releasable holder that initializes and evaluates scripts, suspending for a string
 * result.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

internal interface IWebViewHolder : Releasable {

    fun initialize()

    suspend fun evaluateJavaScript(script: String): String
}
