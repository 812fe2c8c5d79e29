/*
 * Stand-in for the Brightcove player SDK's BaseVideoView, the video player view, which no
 * registry serves. It decodes nothing: it holds the video it is given and runs its length
 * on a main-looper Handler (so that Robolectric's clock drives it), emitting through its
 * EventEmitter the events of a player (names in EventType):
 *   add(video): didSetVideo {video}, videoDurationChanged {duration}
 *   start():    play, bufferingStarted, bufferingCompleted, didPlay, then every
 *               PROGRESS_INTERVAL_MS progress {playheadPosition, duration}, and at the end
 *               completed {playheadPosition, duration}
 *   pause():    pause, didPause {playheadPosition}
 *   seekTo(ms): seekTo {seekPosition}, didSeekTo {playheadPosition, duration}
 *   stopPlayback(): stop, didStop
 * A downloaded video whose file is gone doesn't start: error {error_code RESOURCE_NOT_FOUND}.
 * The catalogs built with this view's emitter emit their errors on it as well.
 * A tap on the view shows or hides the media controller.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoView extends FrameLayout {

    public static final int PROGRESS_INTERVAL_MS = 500;

    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final Analytics analytics = new Analytics();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private BrightcoveMediaController mediaController;
    private Video video;
    private int position;
    private boolean playing;
    private long lastTickTime;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void add(Video video) {
        stopTicking();
        this.video = video;
        this.position = 0;
        Map<String, Object> properties = new HashMap<>();
        properties.put(Event.VIDEO, video);
        eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
        eventEmitter.emit(EventType.VIDEO_DURATION_CHANGED, positionProperties());
    }

    public void start() {
        if (video == null || playing) {
            return;
        }
        if (video.getLocalFile() != null && !video.getLocalFile().isFile()) {
            Map<String, Object> properties = new HashMap<>();
            properties.put(Event.ERROR_CODE, "RESOURCE_NOT_FOUND");
            properties.put(Event.ERROR_MESSAGE, "The downloaded file of video " + video.getId() + " is gone");
            eventEmitter.emit(EventType.ERROR, properties);
            return;
        }
        if (position >= getDuration()) {
            position = 0;
        }
        playing = true;
        eventEmitter.emit(EventType.PLAY);
        eventEmitter.emit(EventType.BUFFERING_STARTED);
        eventEmitter.emit(EventType.BUFFERING_COMPLETED);
        eventEmitter.emit(EventType.DID_PLAY, positionProperties());
        lastTickTime = SystemClock.uptimeMillis();
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        advance();
        stopTicking();
        eventEmitter.emit(EventType.PAUSE);
        eventEmitter.emit(EventType.DID_PAUSE, positionProperties());
    }

    public void seekTo(int milliseconds) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(Event.SEEK_POSITION, milliseconds);
        eventEmitter.emit(EventType.SEEK_TO, properties);
        position = Math.max(0, Math.min(milliseconds, getDuration()));
        lastTickTime = SystemClock.uptimeMillis();
        eventEmitter.emit(EventType.DID_SEEK_TO, positionProperties());
    }

    public void stopPlayback() {
        if (playing) {
            advance();
        }
        stopTicking();
        eventEmitter.emit(EventType.STOP);
        eventEmitter.emit(EventType.DID_STOP, positionProperties());
    }

    /** Removes the video. */
    public void clear() {
        stopTicking();
        video = null;
        position = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return video == null ? 0 : video.getDuration();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mediaController != null) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTicking();
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        advance();
        eventEmitter.emit(EventType.PROGRESS, positionProperties());
        if (position >= getDuration()) {
            stopTicking();
            eventEmitter.emit(EventType.COMPLETED, positionProperties());
        } else {
            handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
        }
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        position = (int) Math.min((long) getDuration(), position + (now - lastTickTime));
        lastTickTime = now;
    }

    private void stopTicking() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    private Map<String, Object> positionProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put(Event.PLAYHEAD_POSITION, position);
        properties.put(Event.DURATION, getDuration());
        return properties;
    }
}
