/*
 * Turns each new non-null SxEventType into a dispatchEventForType call in the controller's
 * WebView, launched on the controller's main scope under its eventTypeMutex so the dispatches run
 * one at a time. PLAYER_PAUSE is dropped until a PLAYER_PLAY has set the controller's
 * firstPlayReceived flag, and ENDED clears that flag again. A debug-log filter limits repeated
 * lines and keeps the last logged type and time on the controller.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import dev.ixbelio.utils.coroutines.builder.launchEx
import dev.ixbelio.utils.delegates.IOnChangedScope
import dev.ixbelio.utils.log.ExternalFilter
import dev.ixbelio.utils.log.log
import java.util.Date
import tv.zenvotor.smartclientandroid.lib.dto.SxEventType

internal class WebViewControllerEventTypeObservableClosure(
    private val controller: WebViewController
) : (IOnChangedScope<out SxEventType?>, SxEventType?) -> Unit {

    override fun invoke(scope: IOnChangedScope<out SxEventType?>, new: SxEventType?) {
        new?.let { type ->
            if (type != SxEventType.PLAYER_PAUSE || controller.firstPlayReceived) {
                controller.mainScope.launchEx(
                    mutex = controller.eventTypeMutex
                ) {
                    log.d("dispatchEventForType() $type", filter = ExternalFilter {
                        // repeated events of the same type are only logged once per second,
                        // volume changes are always logged
                        val prevEvent = controller.prevDispatchedEvent
                        // Example: PLAYER_PLAY logged at 0 ms is suppressed again at 400 ms and
                        // logged at 1200 ms, while a different type at 400 ms is logged.
                        val suppressed = type != SxEventType.VOLUME_CHANGED &&
                                (prevEvent == null || prevEvent == type) &&
                                (controller.prevDispatchedEventAt?.let { from ->
                                    Date().time - from < 1000L
                                } ?: false)
                        // Only logged events move the window, so the second is counted from the
                        // last logged line, not the last dispatch.
                        if (!suppressed) {
                            controller.prevDispatchedEvent = type
                            controller.prevDispatchedEventAt = Date().time
                        }
                        !suppressed
                    })

                    controller.evaluateJavaScript("dispatchEventForType('${type.jsType}');")
                }
                // The flag changes synchronously in invoke, not inside the launched block, so a
                // PAUSE arriving right after PLAY already passes the gate.
                if (!controller.firstPlayReceived && type == SxEventType.PLAYER_PLAY) {
                    controller.firstPlayReceived = true
                } else if (controller.firstPlayReceived && type == SxEventType.ENDED) {
                    controller.firstPlayReceived = false
                }
            }
        }
    }
}
