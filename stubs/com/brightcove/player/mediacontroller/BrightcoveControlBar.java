/* Stand-in for the Brightcove player SDK's BrightcoveControlBar: the container of the media controller's controls (see BrightcoveMediaController). */
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BrightcoveControlBar extends FrameLayout {

    public BrightcoveControlBar(Context context) {
        super(context);
    }

    public BrightcoveControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveControlBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
