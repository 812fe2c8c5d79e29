/*
 * Declares the views and bindable inputs of a child-profile tile: a profile picture container, a
 * checkmark, an edit icon, a name label and an embedded profile-picture binding. A subclass
 * implements the setters for editable, presenter and visible.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter;

public abstract class ViewChildProfileBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flProfilePicture;
    @NonNull
    public final ImageView ivCheckmark;
    @NonNull
    public final ImageView ivEditChildProfile;
    @NonNull
    public final ViewChildProfilePictureBinding lProfilePicture;
    @NonNull
    public final TextView tvProfileName;
    @Bindable
    protected boolean mEditable;

    @Bindable
    protected ChildProfileViewPresenter mPresenter;

    @Bindable
    protected boolean mVisible;

    protected ViewChildProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flProfilePicture
        , Guideline guidelineRight
        , ImageView ivCheckmark
        , ImageView ivEditChildProfile
        , ViewChildProfilePictureBinding lProfilePicture
        , TextView tvProfileName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flProfilePicture = flProfilePicture;
        this.ivCheckmark = ivCheckmark;
        this.ivEditChildProfile = ivEditChildProfile;
        this.lProfilePicture = lProfilePicture;
        // Marks lProfilePicture as contained, so a rebind request from the embedded binding is
        // routed to this binding instead of being scheduled on its own.
        setContainedBinding(this.lProfilePicture);
        this.tvProfileName = tvProfileName;
    }

    public abstract void setEditable(boolean Editable);

    public abstract void setPresenter(@Nullable ChildProfileViewPresenter Presenter);

    public abstract void setVisible(boolean Visible);
}
