/*
 * Declares the views and bindable state of a row with a left icon and a titled switch. A subclass
 * supplies the setters and pushes the values into ivLeftIcon and swTitle.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewChildContentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final SwitchCompat swTitle;
    @Bindable
    protected Drawable mLeftIcon;

    @Bindable
    protected String mTitle;

    @Bindable
    protected boolean mIsChecked;

    @Bindable
    protected boolean mIsClickable;

    protected ViewChildContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeftIcon
        , SwitchCompat swTitle
        , View vDividerBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.swTitle = swTitle;
    }

    public abstract void setLeftIcon(@Nullable Drawable LeftIcon);

    public abstract void setTitle(@Nullable String Title);

    public abstract void setIsChecked(boolean IsChecked);
    /**
     * Returns the last stored value. This also follows user toggles, because
     * ViewChildContentItemBindingImpl writes the switch state back through setIsChecked.
     */
    public boolean getIsChecked() { return mIsChecked; }

    public abstract void setIsClickable(boolean IsClickable);
}
