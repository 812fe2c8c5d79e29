/*
 * Stand-in for the Brightcove player SDK's BrightcoveMediaController, which no registry
 * serves: it inflates the controls layout it is given over the video view, finds its
 * BrightcoveControlBar (the layout's root, or the first one inside) and BrightcoveSeekBar,
 * keeps the seek bar at the video's duration and playhead as the view's events report
 * them, and shows the controls, hiding them again after showHideTimeout milliseconds
 * (0: they stay).
 */
package com.brightcove.player.mediacontroller;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {

    private final BrightcoveControlBar controlBar;
    private final BrightcoveSeekBar seekBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = this::hide;
    private int showHideTimeout;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        View root = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        videoView.addView(root);
        controlBar = root instanceof BrightcoveControlBar ? (BrightcoveControlBar) root : find(root, BrightcoveControlBar.class);
        seekBar = find(root, BrightcoveSeekBar.class);
        EventEmitter emitter = videoView.getEventEmitter();
        emitter.on(EventType.VIDEO_DURATION_CHANGED, this::updateSeekBar);
        emitter.on(EventType.PROGRESS, this::updateSeekBar);
        emitter.on(EventType.DID_SEEK_TO, this::updateSeekBar);
        emitter.on(EventType.COMPLETED, this::updateSeekBar);
    }

    private void updateSeekBar(Event event) {
        if (seekBar == null) {
            return;
        }
        Integer duration = event.getIntegerProperty(Event.DURATION);
        Integer position = event.getIntegerProperty(Event.PLAYHEAD_POSITION);
        if (duration != null) {
            seekBar.setMax(duration);
        }
        if (position != null) {
            seekBar.setProgress(position);
        }
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    public int getShowHideTimeout() {
        return showHideTimeout;
    }

    public void setShowHideTimeout(int milliseconds) {
        showHideTimeout = milliseconds;
        if (isShowing()) {
            show();
        }
    }

    public boolean isShowing() {
        return controlBar != null && controlBar.getVisibility() == View.VISIBLE;
    }

    public void show() {
        handler.removeCallbacks(hideRunnable);
        if (controlBar != null) {
            controlBar.setVisibility(View.VISIBLE);
        }
        if (showHideTimeout > 0) {
            handler.postDelayed(hideRunnable, showHideTimeout);
        }
    }

    public void hide() {
        handler.removeCallbacks(hideRunnable);
        if (controlBar != null) {
            controlBar.setVisibility(View.INVISIBLE);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
