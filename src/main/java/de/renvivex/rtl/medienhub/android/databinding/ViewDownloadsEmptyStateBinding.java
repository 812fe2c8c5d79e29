/*
 * Base binding type for the view_downloads_empty_state layout, with the single boolean variable
 * isEmptyState. The concrete subclass implements setIsEmptyState. The static factories inflate the
 * layout or bind an existing view to this type.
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

public abstract class ViewDownloadsEmptyStateBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected boolean mIsEmptyState;

    protected ViewDownloadsEmptyStateBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Because mIsEmptyState is a primitive, it reads as false until the subclass setter first
     * writes it, and getIsEmptyState never returns null.
     */
    public abstract void setIsEmptyState(@Nullable boolean isEmptyState);

    @Nullable
    public boolean getIsEmptyState() {
        return mIsEmptyState;
    }

    @NonNull
    public static ViewDownloadsEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.view_downloads_empty_state, root, attachToRoot, null);
    }

    @NonNull
    public static ViewDownloadsEmptyStateBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from view_downloads_empty_state, whose layout id
        // picks the binding class.
        return (ViewDownloadsEmptyStateBinding) bind(null, view, de.cyvivan.videos.R.layout.view_downloads_empty_state);
    }
}
