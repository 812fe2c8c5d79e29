/*
 * Gives typed access to a dialog layout with a CardView container, a close ImageView, a character
 * ImageView, header and content TextViews, and ivBtnPremium, which despite its prefix is a
 * TextView. A presenter is exposed as a bindable field that subclasses set through the abstract
 * setPresenter and callers read back through getPresenter.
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

public abstract class FragmentDialogPrePayWallBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvPrePayContainer;
    @NonNull
    public final android.widget.TextView ivBtnPremium;
    @NonNull
    public final android.widget.ImageView ivCharacter;
    @NonNull
    public final android.widget.ImageView ivIcClose;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvHeader;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.PrePayWallPresenter mPresenter;

    /**
     * Stores each view passed in by the concrete subclass; none is an included binding, so nothing
     * is registered with setContainedBinding.
     */
    protected FragmentDialogPrePayWallBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvPrePayContainer
        , android.widget.TextView ivBtnPremium
        , android.widget.ImageView ivCharacter
        , android.widget.ImageView ivIcClose
        , android.widget.TextView tvContent
        , android.widget.TextView tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPrePayContainer = cvPrePayContainer;
        this.ivBtnPremium = ivBtnPremium;
        this.ivCharacter = ivCharacter;
        this.ivIcClose = ivIcClose;
        this.tvContent = tvContent;
        this.tvHeader = tvHeader;
    }

    /**
     * Abstract; the value seen by getPresenter depends on the implementation writing mPresenter.
     * Null is accepted.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.PrePayWallPresenter presenter);

    /**
     * Null until a presenter has been set.
     */
    @Nullable
    public de.cyvivan.medienhub.ui.presenters.PrePayWallPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentDialogPrePayWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with a null binding component; the view joins root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_dialog_pre_pay_wall, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDialogPrePayWallBinding bind(@NonNull View view) {
        // Binds a view already inflated from the same layout resource; the cast assumes it
        // matches.
        return (FragmentDialogPrePayWallBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_dialog_pre_pay_wall);
    }
}
