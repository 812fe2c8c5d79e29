/*
 * Stand-in for the Adobe Experience Platform mobile SDK's MobileCore
 * (com.adobe.marketing.mobile), an analytics service that no registry serves here.
 * It sends nothing anywhere: it records the states and actions it is sent, in order, so
 * that tracking can be seen (getTrackedStates(), getTrackedActions()), and keeps the
 * privacy status. While the status is OPT_OUT nothing is recorded, as the service then
 * drops all hits.
 */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {

    /** One hit sent to the service: a state (page name) or an action, with its context data. */
    public static final class Hit {
        public final String name;
        public final Map<String, String> contextData;

        Hit(String name, Map<String, String> contextData) {
            this.name = name;
            this.contextData = contextData == null
                    ? Collections.<String, String>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(contextData));
        }

        @Override
        public String toString() {
            return name + " " + contextData;
        }
    }

    private static final List<Hit> trackedStates = new ArrayList<>();
    private static final List<Hit> trackedActions = new ArrayList<>();
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static String appId;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Starts the registered extensions; the callback runs once they are started. */
    public static void start(AdobeCallback<?> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    public static synchronized void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static synchronized MobilePrivacyStatus getPrivacyStatus() {
        return privacyStatus;
    }

    public static synchronized void trackState(String state, Map<String, String> contextData) {
        if (privacyStatus != MobilePrivacyStatus.OPT_OUT) {
            trackedStates.add(new Hit(state, contextData));
        }
    }

    public static synchronized void trackAction(String action, Map<String, String> contextData) {
        if (privacyStatus != MobilePrivacyStatus.OPT_OUT) {
            trackedActions.add(new Hit(action, contextData));
        }
    }

    /** A lifecycle session starts (an activity resumed); lifecycle hits are not recorded. */
    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    /** The lifecycle session pauses (an activity paused). */
    public static void lifecyclePause() {
    }

    public static synchronized List<Hit> getTrackedStates() {
        return new ArrayList<>(trackedStates);
    }

    public static synchronized List<Hit> getTrackedActions() {
        return new ArrayList<>(trackedActions);
    }
}
