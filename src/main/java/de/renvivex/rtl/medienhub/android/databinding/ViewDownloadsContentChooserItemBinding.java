/*
 * Base binding type for the view_downloads_content_chooser_item layout, carrying a Drawable icon
 * and a String title as bindable variables. The concrete subclass implements the abstract setters
 * and applies the values to its views. The static inflate and bind factories return a binding of
 * this type for the layout.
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

public abstract class ViewDownloadsContentChooserItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected java.lang.String mTitle;

    protected ViewDownloadsContentChooserItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getIcon and getTitle only read mIcon and mTitle, so they return what the subclass setters
     * last stored, or null before the first call.
     */
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ViewDownloadsContentChooserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.view_downloads_content_chooser_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewDownloadsContentChooserItemBinding bind(@NonNull View view) {
        // The cast assumes view was inflated from this layout, because the layout id selects which
        // binding class the library builds.
        return (ViewDownloadsContentChooserItemBinding) bind(null, view, de.cyvivan.videos.R.layout.view_downloads_content_chooser_item);
    }
}
