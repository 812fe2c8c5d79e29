/*
 * Base binding type for the view_media_chooser_error layout, with three bindable variables: an int
 * icon, a boolean visibility flag and a String text. A concrete subclass implements the three
 * abstract setters. The static factories inflate the layout or bind an existing view.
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

public abstract class ViewMediaChooserErrorBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected int mIcon;
    @Bindable
    protected boolean mIsVisible;
    @Bindable
    protected String mText;

    protected ViewMediaChooserErrorBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(@Nullable int icon);

    /**
     * mIcon and mIsVisible are primitives, so getIcon and getIsVisible return 0 and false until a
     * setter writes them, while getText returns null until then.
     */
    @Nullable
    public int getIcon() {
        return mIcon;
    }

    public abstract void setIsVisible(@Nullable boolean isVisible);

    @Nullable
    public boolean getIsVisible() {
        return mIsVisible;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ViewMediaChooserErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view joins root or root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.view_media_chooser_error, root, attachToRoot, null);
    }

    @NonNull
    public static ViewMediaChooserErrorBinding bind(@NonNull View view) {
        // The cast holds only for a view from view_media_chooser_error, because the layout id
        // selects the binding class.
        return (ViewMediaChooserErrorBinding) bind(null, view, de.cyvivan.videos.R.layout.view_media_chooser_error);
    }
}
