/*
 * Base class of the video player layout's binding: it holds the ConstraintLayout root, the video
 * view and a bindable player-state object whose setter subclasses supply. inflate and bind create
 * or attach it for layout fragment_brightcove.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBrightcoveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout brightcoveCl;
    @NonNull
    public final com.brightcove.player.view.BaseVideoView vvBrightCove;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl mPlayerState;

    /**
     * The included progress bar is not a field here; the implementation class takes it from the
     * mapped bindings and registers it itself.
     */
    protected FragmentBrightcoveBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout brightcoveCl
        , com.brightcove.player.view.BaseVideoView vvBrightCove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brightcoveCl = brightcoveCl;
        this.vvBrightCove = vvBrightCove;
    }

    public abstract void setPlayerState(@Nullable de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl playerState);

    @Nullable
    public de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl getPlayerState() {
        // Returns mPlayerState, which is null until setPlayerState assigns it.
        return mPlayerState;
    }

    @NonNull
    public static FragmentBrightcoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_brightcove, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBrightcoveBinding bind(@NonNull View view) {
        return (FragmentBrightcoveBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_brightcove);
    }
}
