/*
 * Builds the log text for a getPluginError result by putting the captured value into a fixed
 * sentence; both log contexts are ignored.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.log.ILogContext
import dev.ixbelio.utils.log.ILogMessageContext

class WebViewControllerGetPluginErrorInlinedLogIClosure(
    private val thisApply: Any?
) : (ILogMessageContext, ILogContext) -> String {

    override fun invoke(messageContext: ILogMessageContext, logContext: ILogContext): String =
        "getPluginError returned $thisApply"
}
