package de.renvivex.rtl.medienhub.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base class defining the variable used in the binding data holder.
 * Instance of this class should be used to manipulate the data on the screen.
 */
public abstract class FragmentDialogDefaultAlertBinding extends androidx.databinding.ViewDataBinding {

    /**
    * View reference of the View associated with binding named {@code ivClose}.
    * <p>
        <b>Default view:</b> ImageView
    */
    @Nullable public final android.widget.ImageView ivClose;
    /**
    * View reference of the View associated with binding named {@code tvGeneralBtn}.
    * <p>
        <b>Default view:</b> TextView
    */
    @Nullable public final android.widget.TextView tvGeneralBtn;
    /**
    * View reference of the View associated with binding named {@code tvWarning}.
    * <p>
        <b>Default view:</b> TextView
    */
    @Nullable public final android.widget.TextView tvWarning;

    @Nullable
    protected de.cyvivan.medienhub.ui.presenters.DefaultAlertDialogPresenter mPresenter;

    protected FragmentDialogDefaultAlertBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @Nullable android.widget.ImageView ivClose
        , @Nullable android.widget.TextView tvGeneralBtn
        , @Nullable android.widget.TextView tvWarning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvGeneralBtn = tvGeneralBtn;
        this.tvWarning = tvWarning;
    }
}
