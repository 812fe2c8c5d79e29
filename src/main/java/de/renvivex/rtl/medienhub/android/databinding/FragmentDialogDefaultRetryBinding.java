/*
 * Abstract base for the retry dialog binding. It holds the close icon, the general action button
 * and the warning text passed in by its subclass, plus the presenter field the subclass observes
 * and binds to those views.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogDefaultRetryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvGeneralBtn;
    @NonNull
    public final TextView tvWarning;
    /**
     * Protected so the implementing subclass can read the presenter both when binding views and
     * when handling clicks.
     */
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.DefaultRetryDialogPresenter mPresenter;

    protected FragmentDialogDefaultRetryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , TextView tvGeneralBtn
        , TextView tvWarning
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvGeneralBtn = tvGeneralBtn;
        this.tvWarning = tvWarning;
    }
}
