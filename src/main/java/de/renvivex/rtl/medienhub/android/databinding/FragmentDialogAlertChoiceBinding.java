/*
 * Declares the binding for a two-button alert choice dialog: header, content, negative and
 * positive text views, plus a bindable DefaultAlertChoiceDialogPresenter. Subclasses implement
 * setPresenter. The static inflate and bind methods create or attach instances for the dialog
 * layout.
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

public abstract class FragmentDialogAlertChoiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.widget.TextView tvNegativeBtn;
    @NonNull
    public final android.widget.TextView tvPositiveBtn;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.DefaultAlertChoiceDialogPresenter mPresenter;

    /**
     * The four text views are found by the subclass and fixed at construction. The local field
     * count tells ViewDataBinding how many observables it may track.
     */
    protected FragmentDialogAlertChoiceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvHeader
        , android.widget.TextView tvNegativeBtn
        , android.widget.TextView tvPositiveBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvHeader = tvHeader;
        this.tvNegativeBtn = tvNegativeBtn;
        this.tvPositiveBtn = tvPositiveBtn;
    }

    /**
     * Implementations store the presenter in mPresenter, the field getPresenter returns.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.DefaultAlertChoiceDialogPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.DefaultAlertChoiceDialogPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentDialogAlertChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the dialog layout with no DataBindingComponent, optionally attaching it to
        // root.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_dialog_alert_choice, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDialogAlertChoiceBinding bind(@NonNull View view) {
        // Binds an existing view from the dialog layout rather than inflating a new one.
        return (FragmentDialogAlertChoiceBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_dialog_alert_choice);
    }
}
