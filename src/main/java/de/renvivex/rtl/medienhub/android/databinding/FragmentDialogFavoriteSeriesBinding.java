/*
 * Declares the binding for the favorite-series dialog: a series RecyclerView, an included toolbar
 * binding, and a bindable ChildProfileFavoriteSeriesPresenter. The toolbar is registered as a
 * contained binding when constructed. Subclasses implement setPresenter. The static inflate and
 * bind methods create or attach instances for this layout.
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

public abstract class FragmentDialogFavoriteSeriesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSeries;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.ChildProfileFavoriteSeriesPresenter mPresenter;

    /**
     * The RecyclerView and toolbar binding are supplied by the subclass after it maps the view
     * tree.
     */
    protected FragmentDialogFavoriteSeriesBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvSeries
        , de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSeries = rvSeries;
        this.toolbar = toolbar;
        // Making the toolbar a contained binding ties its rebinds and lifecycle to this binding.
        setContainedBinding(this.toolbar);
    }

    /**
     * Implementations keep the presenter in mPresenter so getPresenter can return it.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ChildProfileFavoriteSeriesPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.ChildProfileFavoriteSeriesPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentDialogFavoriteSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the favorite-series layout with no DataBindingComponent; attachToRoot controls
        // whether it is added to root.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_dialog_favorite_series, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDialogFavoriteSeriesBinding bind(@NonNull View view) {
        return (FragmentDialogFavoriteSeriesBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_dialog_favorite_series);
    }
}
