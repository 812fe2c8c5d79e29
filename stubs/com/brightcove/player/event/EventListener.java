/* Stand-in for the Brightcove player SDK's EventListener (see Event): receives the events it is registered for. */
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
