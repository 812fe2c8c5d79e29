/*
 * Declares the toolbar binding base. It keeps the header, back, close, premium, save and title
 * views handed in by a subclass, plus the presenter and isShowingBack variables that subclasses
 * set through two abstract setters.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivPremium;
    @NonNull
    public final android.widget.ImageView ivSave;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    protected de.cyvivan.medienhub.ui.presenters.ToolbarPresenter mPresenter;
    protected boolean mIsShowingBack;

    /**
     * _localFieldCount tells the superclass how many observable slots the subclass will register.
     * The views come from the subclass's bindings array.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHeader, android.widget.ImageView ivBack, android.widget.ImageView ivClose, android.widget.ImageView ivPremium, android.widget.ImageView ivSave, android.widget.LinearLayout llSearch, android.widget.TextView tvSearch, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivPremium = ivPremium;
        this.ivSave = ivSave;
        this.tvTitle = tvTitle;
    }


    /**
     * Accepts null. Subclasses store the presenter and schedule a rebind of its values.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter);

    /**
     * Subclasses store the flag in mIsShowingBack and decide how it reaches the views.
     */
    public abstract void setIsShowingBack(boolean IsShowingBack);


}
