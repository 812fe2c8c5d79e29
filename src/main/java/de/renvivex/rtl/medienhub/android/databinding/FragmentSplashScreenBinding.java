/*
 * Abstract binding for the splash screen layout. It gives direct access to the VideoView and holds
 * a bindable SplashScreenPresenter. Creation goes through inflate or bind on
 * fragment_splash_screen, and setPresenter is left to the subclass.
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

public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.VideoView videoView;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.SplashScreenPresenter mPresenter;

    protected FragmentSplashScreenBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The layout has no included bindings, so the view is stored without any
        // setContainedBinding call.
        this.videoView = videoView;
    }

    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.SplashScreenPresenter presenter);

    /**
     * Returns null until a subclass's setPresenter stores a presenter in mPresenter.
     */
    @Nullable
    public de.cyvivan.medienhub.ui.presenters.SplashScreenPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_splash_screen with no DataBindingComponent. attachToRoot works as with
        // LayoutInflater.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_splash_screen, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSplashScreenBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of an inflated fragment_splash_screen layout.
        return (FragmentSplashScreenBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_splash_screen);
    }
}
