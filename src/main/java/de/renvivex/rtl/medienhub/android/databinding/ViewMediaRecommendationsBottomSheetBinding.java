/*
 * Typed binding for the recommendations bottom sheet layout. It exposes the layout's RecyclerView
 * and holds the presenter variable, whose setter a subclass supplies. Instances come from inflate
 * or bind, which both resolve the same layout resource through DataBindingUtil.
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

public abstract class ViewMediaRecommendationsBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideoSuggestions;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter mPresenter;

    protected ViewMediaRecommendationsBottomSheetBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvVideoSuggestions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set only here; the subclass passes in the view it found in the inflated layout.
        this.rvVideoSuggestions = rvVideoSuggestions;
    }

    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter getPresenter() {
        // Returns whatever the subclass's setPresenter last stored, or null before any call.
        return mPresenter;
    }

    @NonNull
    public static ViewMediaRecommendationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.view_media_recommendations_bottom_sheet, root, attachToRoot, null);
    }

    @NonNull
    public static ViewMediaRecommendationsBottomSheetBinding bind(@NonNull View view) {
        // Passes no binding component and casts the looked-up binding to this type.
        return (ViewMediaRecommendationsBottomSheetBinding) bind(null, view, de.cyvivan.videos.R.layout.view_media_recommendations_bottom_sheet);
    }
}
