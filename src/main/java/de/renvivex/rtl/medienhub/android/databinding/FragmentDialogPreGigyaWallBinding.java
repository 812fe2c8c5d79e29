/*
 * Gives typed access to a dialog layout with a CardView container, a close ImageView and a
 * TextView for more information, plus a bindable presenter. The constructor only stores the views.
 * Subclasses assign the presenter and attach click handling through setPresenter, and getPresenter
 * reads the shared mPresenter field.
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

public abstract class FragmentDialogPreGigyaWallBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvPreGigyaContainer;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvMoreInfo;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter mPresenter;

    protected FragmentDialogPreGigyaWallBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvPreGigyaContainer
        , android.widget.ImageView ivClose
        , android.widget.TextView tvMoreInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPreGigyaContainer = cvPreGigyaContainer;
        this.ivClose = ivClose;
        this.tvMoreInfo = tvMoreInfo;
    }

    /**
     * Abstract; getPresenter returns only what an implementation writes into mPresenter, so an
     * implementation that skips that write leaves it stale. Null is accepted.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter presenter);

    /**
     * Null until a presenter has been set.
     */
    @Nullable
    public de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentDialogPreGigyaWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with a null binding component into root, attaching only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_dialog_pre_gigya_wall, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDialogPreGigyaWallBinding bind(@NonNull View view) {
        // Binds an existing view inflated from the same layout resource.
        return (FragmentDialogPreGigyaWallBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_dialog_pre_gigya_wall);
    }
}
