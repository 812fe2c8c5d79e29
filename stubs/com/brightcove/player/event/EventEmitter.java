/*
 * Stand-in for the Brightcove player SDK's EventEmitter (see Event): listeners register
 * for an event type with on() (or once()), get a token to take them off again, and each
 * emit() hands the event to the listeners of its type, on the emitting thread.
 */
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {

    int on(String eventType, EventListener listener);

    int once(String eventType, EventListener listener);

    void off(String eventType, int token);

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);
}
