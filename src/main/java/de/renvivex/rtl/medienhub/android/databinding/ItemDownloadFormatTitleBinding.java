/*
 * Declares the binding contract for the item_download_format_title layout. The presenter is kept
 * in mItem, read through getItem and set through the abstract setItem that a subclass implements.
 * The static inflate and bind helpers create or attach a binding for that layout through the data
 * binding library, passing no binding component.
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

public abstract class ItemDownloadFormatTitleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatTitlePresenter mItem;

    protected ItemDownloadFormatTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the presenter in mItem and request a rebind. getItem only reads that
     * field, so it returns null until setItem has been called.
     */
    public abstract void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatTitlePresenter item);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatTitlePresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDownloadFormatTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.item_download_format_title, root, attachToRoot, null);
    }

    @NonNull
    public static ItemDownloadFormatTitleBinding bind(@NonNull View view) {
        return (ItemDownloadFormatTitleBinding) bind(null, view, de.cyvivan.videos.R.layout.item_download_format_title);
    }
}
