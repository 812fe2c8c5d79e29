/*
 * Base class of the ad layout's binding: it gives typed access to six views (a player view, the
 * close button, a ConstraintLayout, a debug skip text, a VideoView for intro and outro clips, and
 * a loading ProgressBar) and a bindable ad presenter whose setter subclasses implement. inflate
 * builds a new hierarchy from layout fragment_ad, and bind wraps one that already exists.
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

public abstract class FragmentAdBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView adBrightCovePlayerVideoView;
    @NonNull
    public final android.widget.ImageView adCloseButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adContraintLayout;
    @NonNull
    public final android.widget.TextView adDebugSkipAd;
    @NonNull
    public final android.widget.VideoView adIntroOutroVideoView;
    @NonNull
    public final android.widget.ProgressBar adLoadingProgressBar;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.AdPresenter mPresenter;

    /**
     * The views arrive in the order of the layout's mapped bindings and are stored as given;
     * _localFieldCount is the number of observed slots that the subclass uses.
     */
    protected FragmentAdBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.exoplayer2.ui.PlayerView adBrightCovePlayerVideoView
        , android.widget.ImageView adCloseButton
        , androidx.constraintlayout.widget.ConstraintLayout adContraintLayout
        , android.widget.TextView adDebugSkipAd
        , android.widget.VideoView adIntroOutroVideoView
        , android.widget.ProgressBar adLoadingProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBrightCovePlayerVideoView = adBrightCovePlayerVideoView;
        this.adCloseButton = adCloseButton;
        this.adContraintLayout = adContraintLayout;
        this.adDebugSkipAd = adDebugSkipAd;
        this.adIntroOutroVideoView = adIntroOutroVideoView;
        this.adLoadingProgressBar = adLoadingProgressBar;
    }

    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.AdPresenter presenter);

    /**
     * Returns mPresenter, which stays null until a subclass's setPresenter assigns it.
     */
    @Nullable
    public de.cyvivan.medienhub.ui.presenters.AdPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, so the inflation runs without one.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_ad, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentAdBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from fragment_ad instead of inflating a new
        // one.
        return (FragmentAdBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_ad);
    }
}
