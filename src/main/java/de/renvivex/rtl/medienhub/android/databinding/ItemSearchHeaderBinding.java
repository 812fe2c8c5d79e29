/*
 * Abstract binding for the search header layout. It exposes the layout's EditText as etSearch and
 * holds the ItemSearchMediaHeaderPresenter bound to it. inflate creates the layout together with
 * its binding, and bind wraps a view that already exists. Subclasses implement setItem and have to
 * store the presenter in mItem for getItem to return it.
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

public abstract class ItemSearchHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter mItem;

    protected ItemSearchHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText etSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
    }

    public abstract void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter item);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_search_header and returns its binding. When attachToRoot is false, root
        // only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.item_search_header, root, attachToRoot, null);
    }

    @NonNull
    public static ItemSearchHeaderBinding bind(@NonNull View view) {
        // The view must come from item_search_header, because the result is cast to this binding
        // type.
        return (ItemSearchHeaderBinding) bind(null, view, de.cyvivan.videos.R.layout.item_search_header);
    }
}
