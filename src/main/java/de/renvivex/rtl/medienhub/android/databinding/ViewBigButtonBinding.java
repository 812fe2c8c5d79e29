/*
 * Holds the views and bindable variables of the big button layout. A subclass constructor hands in
 * six child views, which are kept as public final fields. The three variables are changed only
 * through the abstract setters, which a subclass implements.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.BigButtonPresenter;

public abstract class ViewBigButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgTopLeft;
    @NonNull
    public final FrameLayout flProfilePicture;
    @NonNull
    public final ImageView imageContent;
    @NonNull
    public final ImageView imageWall;
    @NonNull
    public final ImageView ivProfilePicture;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected boolean mIsHighlighted;
    @Bindable
    protected BigButtonPresenter mPresenter;
    @Bindable
    protected boolean mVisible;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
     * subclass's updateRegistration calls.
     */
    protected ViewBigButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView bgTopLeft, FrameLayout flProfilePicture, ImageView imageContent, ImageView imageWall, ImageView ivProfilePicture,
                                   TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTopLeft = bgTopLeft;
        this.flProfilePicture = flProfilePicture;
        this.imageContent = imageContent;
        this.imageWall = imageWall;
        this.ivProfilePicture = ivProfilePicture;
        this.tvTitle = tvTitle;
    }

    public abstract void setIsHighlighted(boolean isHighlighted);

    public abstract void setPresenter(@Nullable BigButtonPresenter presenter);

    public abstract void setVisible(boolean visible);
}
