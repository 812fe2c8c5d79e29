/*
 * Base binding type for the view_game_dev_console layout. It exposes a LinearLayout, a TextView
 * and a plain View as public final fields and holds a GameDevConsolePresenter variable. A concrete
 * subclass passes the views to the constructor and implements setPresenter. The static inflate and
 * bind factories create or find the binding for this layout.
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

public abstract class ViewGameDevConsoleBinding extends ViewDataBinding {
    /**
     * The three view references are assigned once in the constructor and keep pointing at the same
     * views for the life of the binding.
     */
    @NonNull
    public final android.widget.LinearLayout clConsole;
    @NonNull
    public final android.widget.TextView tvLogConsoleActivate;
    @NonNull
    public final android.view.View viewDevConsoleSeperator;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter mPresenter;

    protected ViewGameDevConsoleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout clConsole
        , android.widget.TextView tvLogConsoleActivate
        , android.view.View viewDevConsoleSeperator
    ) {
        // super must run before the final fields are assigned, and each field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.clConsole = clConsole;
        this.tvLogConsoleActivate = tvLogConsoleActivate;
        this.viewDevConsoleSeperator = viewDevConsoleSeperator;
    }

    /**
     * getPresenter returns mPresenter, so it reflects only what the implementation of this setter
     * stores there, and null before the first call.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ViewGameDevConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.view_game_dev_console, root, attachToRoot, null);
    }

    @NonNull
    public static ViewGameDevConsoleBinding bind(@NonNull View view) {
        // The cast requires view to come from view_game_dev_console, because the library uses the
        // layout id to choose the binding class.
        return (ViewGameDevConsoleBinding) bind(null, view, de.cyvivan.videos.R.layout.view_game_dev_console);
    }
}
