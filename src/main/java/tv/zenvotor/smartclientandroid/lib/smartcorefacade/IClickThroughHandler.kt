/*
 * Declares a releasable object that exposes one ad info event type.
 */
package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import tv.zenvotor.smartclientandroid.lib.dto.core.SxAdInfoEventType

interface IClickThroughHandler : Releasable {

    val eventType: SxAdInfoEventType
}
