/*
 * Stand-in for the Brightcove player SDK's Event (com.brightcove.player.event), which no
 * registry serves: an event of a type (see EventType) with its properties, as the
 * EventEmitter hands it to its listeners.
 */
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {

    public static final String VIDEO = "video";
    public static final String DURATION = "duration";
    public static final String PLAYHEAD_POSITION = "playheadPosition";
    public static final String SEEK_POSITION = "seekPosition";
    public static final String ERROR = "error";
    public static final String ERROR_CODE = "error_code";
    public static final String ERROR_MESSAGE = "errorMessage";

    public final Map<String, Object> properties;
    private final String type;

    public Event(String type) {
        this(type, null);
    }

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public String getType() {
        return type;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    /** The property as an Integer, or null if the event doesn't carry it as a number. */
    public Integer getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    @Override
    public String toString() {
        return "Event(" + type + ", " + properties + ")";
    }
}
