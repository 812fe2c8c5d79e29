package tv.zenvotor.smartclientandroid.lib.smartcorefacade

import tv.zenvotor.smartclientandroid.lib.dto.SxEventType

/**
 * Passes the player's events to the core: [eventType] only when it changes (a pause before
 * the first play is dropped), [eventTypeUnfiltered] every time it is set.
 */
interface EventDispatcher {
    var eventType: SxEventType?
    var eventTypeUnfiltered: SxEventType?
}
