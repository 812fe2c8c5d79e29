/*
 * Fills a media teaser. A thumbnail URL is loaded into ivTeaser, isContentLocked sets the
 * visibility of one ImageView, and mediaTypeIcon sets a drawable resource on another ImageView.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock and applies all three values together. Two of the five
 * collected views go to the base class as ivTeaser and rclTeaserContainer; the other three stay
 * private here.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemMediaTeaserBindingImpl extends ViewItemMediaTeaserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemMediaTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected; indices 2 and 1 go to the base constructor, while 0, 3
        // and 4 are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemMediaTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (de.cyvivan.medienhub.ui.views.RoundedCornerConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base class holds these two views, so their tags can be cleared only after the super
        // call has stored them.
        this.rclTeaserContainer.setTag(null);
        this.ivTeaser.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs so the thumbnail and both icons are applied from their
        // current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the null bit 0x8 is set, and it lies inside the 0xf mask, so the next pass
                // runs all three bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 22 and 31 match the ids the setters pass to notifyPropertyChanged. The Boolean
        // and Integer are unboxed into primitive parameters, and unknown ids return false.
        if (10 == variableId) {
            setIsContentLocked((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setMediaTypeIcon((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setThumbnailUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsContentLocked(@Nullable boolean IsContentLocked) {
        this.mIsContentLocked = IsContentLocked;
        synchronized(this) {
            // OR keeps other pending bits: setIsContentLocked followed by setThumbnailUrl before a
            // pass gives 0x1 | 0x4 = 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setMediaTypeIcon(@Nullable int MediaTypeIcon) {
        this.mMediaTypeIcon = MediaTypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setThumbnailUrl(@Nullable java.lang.String ThumbnailUrl) {
        // The URL is stored as given, null included, and reaches setImageWithUrlString unchanged.
        this.mThumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset in one locked step, so a bit set by a concurrent setter is
            // not wiped and leads to a new pass.
            mDirtyFlags = 0;
        }
        boolean isContentLocked = mIsContentLocked;
        int mediaTypeIcon = mMediaTypeIcon;
        java.lang.String thumbnailUrl = mThumbnailUrl;

        if ((dirtyFlags & 0xfL) != 0) {

        }
        // One pending bit redoes all three bindings: with 0x5 from the example, 0x5 & 0xf = 0x5.
        // Toggling only the lock state still calls setImageWithUrlString with the current URL.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setImageWithUrlString(this.ivTeaser, thumbnailUrl, null);
            // isContentLocked passes through convertBooleanToVisibility to set the visibility of
            // the ImageView at index 3.
            this.mboundView3.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isContentLocked));
            // mediaTypeIcon is passed unchanged to setDrawableRes for the ImageView at index 4.
            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.mboundView4, mediaTypeIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isContentLocked
        flag 1 (0x2L): mediaTypeIcon
        flag 2 (0x4L): thumbnailUrl
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
