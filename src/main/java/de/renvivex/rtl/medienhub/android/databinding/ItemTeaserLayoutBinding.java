/*
 * Base binding type for the item_teaser_layout layout. It holds one bindable presenter variable
 * and leaves storing and applying it to a concrete subclass through the abstract setter. Static
 * factories either inflate the layout or attach to a view that is already inflated.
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

public abstract class ItemTeaserLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.items.ItemTeaserPresenter mPresenter;

    protected ItemTeaserLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getPresenter only reads mPresenter, so it returns null until an implementation of this
     * setter writes that field.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.items.ItemTeaserPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.items.ItemTeaserPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemTeaserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root; otherwise root only supplies
        // layout parameters, following LayoutInflater rules.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.item_teaser_layout, root, attachToRoot, null);
    }

    @NonNull
    public static ItemTeaserLayoutBinding bind(@NonNull View view) {
        // The cast holds only when view was inflated from item_teaser_layout, since the layout id
        // picks the binding class the library builds.
        return (ItemTeaserLayoutBinding) bind(null, view, de.cyvivan.videos.R.layout.item_teaser_layout);
    }
}
