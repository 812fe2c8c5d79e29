/*
 * Declares the binding for the profile-picture layout, exposing its background frame and image
 * view and keeping the drawable for a subclass to apply. ViewChildProfileBindingImpl holds one as
 * lProfilePicture and passes the presenter's picture in through setProfilePicture.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewChildProfilePictureBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBackground;
    @NonNull
    public final ImageView ivProfilePicture;
    protected Drawable mProfilePicture;

    protected ViewChildProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flBackground
            , ImageView ivProfilePicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBackground = flBackground;
        this.ivProfilePicture = ivProfilePicture;
    }

    /**
     * Receives null when the parent binding has no presenter or the presenter returns no picture.
     */
    public abstract void setProfilePicture(@Nullable Drawable profilePicture);
}
