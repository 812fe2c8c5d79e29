/* Stand-in for the Brightcove player SDK's EventEmitterImpl: the EventEmitter (see there). */
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {

    private static final class Registration {
        final int token;
        final EventListener listener;
        final boolean once;

        Registration(int token, EventListener listener, boolean once) {
            this.token = token;
            this.listener = listener;
            this.once = once;
        }
    }

    private final Map<String, List<Registration>> registrations = new HashMap<>();
    private int nextToken = 1;

    public EventEmitterImpl() {
    }

    @Override
    public int on(String eventType, EventListener listener) {
        return register(eventType, listener, false);
    }

    @Override
    public int once(String eventType, EventListener listener) {
        return register(eventType, listener, true);
    }

    private synchronized int register(String eventType, EventListener listener, boolean once) {
        int token = nextToken++;
        List<Registration> list = registrations.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            registrations.put(eventType, list);
        }
        list.add(new Registration(token, listener, once));
        return token;
    }

    @Override
    public synchronized void off(String eventType, int token) {
        List<Registration> list = registrations.get(eventType);
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).token == token) {
                list.remove(i);
            }
        }
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        List<Registration> targets;
        synchronized (this) {
            List<Registration> list = registrations.get(eventType);
            if (list == null || list.isEmpty()) {
                return;
            }
            targets = new ArrayList<>(list);
            for (Registration registration : targets) {
                if (registration.once) {
                    list.remove(registration);
                }
            }
        }
        Event event = new Event(eventType, properties);
        for (Registration registration : targets) {
            registration.listener.processEvent(event);
        }
    }
}
