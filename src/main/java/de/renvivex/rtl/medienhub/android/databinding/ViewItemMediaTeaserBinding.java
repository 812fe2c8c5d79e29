/*
 * Declares the binding for a media teaser item. It exposes the teaser image view and its
 * rounded-corner container as public fields and holds the layout's three variables, a thumbnail
 * URL, a content-locked flag and an int media type icon, in protected fields.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.views.RoundedCornerConstraintLayout;

public abstract class ViewItemMediaTeaserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTeaser;
    @NonNull
    public final RoundedCornerConstraintLayout rclTeaserContainer;
    /**
     * These fields hold the last values given to the setters below, for a subclass to read when it
     * binds.
     */
    protected String mThumbnailUrl;
    protected boolean mIsContentLocked;
    protected int mMediaTypeIcon;

    protected ViewItemMediaTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTeaser
        , RoundedCornerConstraintLayout rclTeaserContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeaser = ivTeaser;
        this.rclTeaserContainer = rclTeaserContainer;
    }
    /**
     * The thumbnail URL may be null, as the annotation allows; the other two setters take
     * primitive values.
     */
    public abstract void setThumbnailUrl(@Nullable String thumbnailUrl);

    public abstract void setIsContentLocked(boolean isContentLocked);

    public abstract void setMediaTypeIcon(int mediaTypeIcon);
}
