/*
 * Declares the log section's binding: a public export-logs label, a protected presenter field, and
 * the abstract setter for that presenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter;

public abstract class ViewGamesDevConsoleLogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExportLogs;
    protected GameDevConsolePresenter mPresenter;

    protected ViewGamesDevConsoleLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvExportLogs
        , TextView tvLogHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExportLogs = tvExportLogs;
    }
    /**
     * This is the layout's only bindable variable, and null is accepted, as the annotation shows.
     */
    public abstract void setPresenter(@Nullable GameDevConsolePresenter Presenter);
}
