/*
 * Abstract binding for the search screen layout. It exposes the container, the results
 * RecyclerView and the included toolbar binding as public final fields, and holds a bindable
 * SearchPresenter. Instances come from inflate or bind, both keyed to the fragment_search layout.
 * A subclass supplies setPresenter and the rebinding logic that reads this presenter.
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

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearch;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.SearchPresenter mPresenter;

    protected FragmentSearchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSearchContainer
        , androidx.recyclerview.widget.RecyclerView rvSearch
        , de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchContainer = clSearchContainer;
        this.rvSearch = rvSearch;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as contained in this one, so it is treated as a
        // child of this binding rather than a standalone one.
        setContainedBinding(this.toolbar);
    }

    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.SearchPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.SearchPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with no DataBindingComponent. attachToRoot decides, as with LayoutInflater,
        // whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_search, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of an inflated fragment_search layout.
        return (FragmentSearchBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_search);
    }
}
