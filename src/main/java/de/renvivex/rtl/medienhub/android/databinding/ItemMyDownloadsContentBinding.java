/*
 * Abstract data binding for the downloads-list item layout. It holds the bound
 * ItemMyDownloadsContentPresenter and offers two static factories: one inflates the layout, the
 * other wraps a view that is already inflated. Subclasses implement setItem, which has to store
 * the presenter in mItem so that getItem can return it.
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

public abstract class ItemMyDownloadsContentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter mItem;

    protected ItemMyDownloadsContentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter item);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMyDownloadsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_my_downloads_content and returns the binding created for it. When
        // attachToRoot is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.item_my_downloads_content, root, attachToRoot, null);
    }

    @NonNull
    public static ItemMyDownloadsContentBinding bind(@NonNull View view) {
        // The view must come from this layout, because the generic result is cast to this binding
        // type.
        return (ItemMyDownloadsContentBinding) bind(null, view, de.cyvivan.videos.R.layout.item_my_downloads_content);
    }
}
