/*
 * Dispatches every change of the observed event type to the WebView with no pause gate and no log
 * limiting, on the controller's main scope but outside its eventTypeMutex.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.delegates.IOnChangedScope
import dev.ixbelio.utils.log.log
import tv.zenvotor.smartclientandroid.lib.dto.SxEventType

internal class WebViewControllerEventTypeUnfilteredObservableClosure(
    private val controller: WebViewController
) : (IOnChangedScope<out SxEventType?>, SxEventType?) -> Unit {

    override fun invoke(scope: IOnChangedScope<out SxEventType?>, new: SxEventType?) {
        controller.mainScope.launchEx {
            log.d("dispatchEventForTypeUnfiltered() ${scope.value}")
            // Reads scope.value instead of new; a null value puts the text null inside the quotes.
            controller.evaluateJavaScript("dispatchEventForType('${scope.value?.jsType}');")
        }
    }
}
