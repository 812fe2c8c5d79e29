/*
 * Declares the binding for the collection bottom sheet: a public media RecyclerView plus a
 * bindable presenter slot. Subclasses supply setPresenter. The static inflate and bind methods
 * create or attach instances for that layout.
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

public abstract class FragmentCollectionBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMediaLayer;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.CollectionBottomSheetPresenter mPresenter;

    /**
     * Takes the RecyclerView already found by the subclass and passes the observed-field count on
     * to ViewDataBinding.
     */
    protected FragmentCollectionBottomSheetBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMediaLayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMediaLayer = rvMediaLayer;
    }

    /**
     * Implementations must store the presenter in mPresenter and schedule a rebind, because
     * getPresenter only returns that field.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.CollectionBottomSheetPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.CollectionBottomSheetPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentCollectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The trailing null means no DataBindingComponent is used. The layout must be a
        // data-binding layout, or no binding of this type is returned.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_collection_bottom_sheet, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentCollectionBottomSheetBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (FragmentCollectionBottomSheetBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_collection_bottom_sheet);
    }
}
