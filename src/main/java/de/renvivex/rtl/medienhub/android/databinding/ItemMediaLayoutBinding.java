/*
 * Declares the binding contract for the item_media_layout layout. The ItemMediaPresenter is kept
 * in mPresenter, read through getPresenter and set through the abstract setPresenter that a
 * subclass implements. The static inflate and bind helpers both resolve to that same layout
 * through the data binding library, with no binding component.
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

public abstract class ItemMediaLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter mPresenter;

    protected ItemMediaLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the presenter and request a rebind. Until then, getPresenter returns
     * null.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.item_media_layout, root, attachToRoot, null);
    }

    @NonNull
    public static ItemMediaLayoutBinding bind(@NonNull View view) {
        return (ItemMediaLayoutBinding) bind(null, view, de.cyvivan.videos.R.layout.item_media_layout);
    }
}
