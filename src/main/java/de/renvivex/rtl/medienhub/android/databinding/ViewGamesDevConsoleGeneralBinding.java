/*
 * Declares the general section's binding: the memory info text view as a public field, the
 * presenter in a protected field, and an abstract setter for it.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter;

public abstract class ViewGamesDevConsoleGeneralBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMemoryInfo;
    protected GameDevConsolePresenter mPresenter;

    protected ViewGamesDevConsoleGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMemoryInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMemoryInfo = tvMemoryInfo;
    }
    /**
     * This is the only variable the layout takes, and null is accepted, as the annotation shows.
     */
    public abstract void setPresenter(@Nullable GameDevConsolePresenter Presenter);
}
