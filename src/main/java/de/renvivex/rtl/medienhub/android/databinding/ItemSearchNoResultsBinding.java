/*
 * Declares the binding type for a search row with no results. It holds an ItemSearchMediaNoResults
 * presenter in the @Bindable mItem field, which subclasses fill through setItem. The static
 * inflate and bind helpers obtain the binding through DataBindingUtil for the
 * item_search_no_results layout.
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

public abstract class ItemSearchNoResultsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaNoResults mItem;

    protected ItemSearchNoResultsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaNoResults item);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaNoResults getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout resource decides which binding class DataBindingUtil builds, and the result
        // is returned as this type. attachToRoot controls whether the inflated view is added to
        // root.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.item_search_no_results, root, attachToRoot, null);
    }

    @NonNull
    public static ItemSearchNoResultsBinding bind(@NonNull View view) {
        // bind maps an already inflated view against item_search_no_results. The view must come
        // from that layout for the cast to hold.
        return (ItemSearchNoResultsBinding) bind(null, view, de.cyvivan.videos.R.layout.item_search_no_results);
    }
}
