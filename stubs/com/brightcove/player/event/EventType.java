/*
 * Stand-in for the Brightcove player SDK's EventType (see Event): the names of the events
 * that the stand-in's video view, catalogs and offline catalog emit.
 */
package com.brightcove.player.event;

public final class EventType {

    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String VIDEO_DURATION_CHANGED = "videoDurationChanged";
    public static final String PLAY = "play";
    public static final String DID_PLAY = "didPlay";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String PROGRESS = "progress";
    public static final String PAUSE = "pause";
    public static final String DID_PAUSE = "didPause";
    public static final String SEEK_TO = "seekTo";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String STOP = "stop";
    public static final String DID_STOP = "didStop";
    public static final String COMPLETED = "completed";
    public static final String ERROR = "error";
    public static final String ODRM_LICENSE_ACQUIRED = "odrmLicenseAcquired";
    public static final String ODRM_LICENSE_ERROR = "odrmLicenseError";

    private EventType() {
    }
}
