/*
 * Base binding type for the rounded_toolbar layout. It exposes six of its views as public final
 * fields and holds a ToolbarPresenter variable. A concrete subclass passes the views to the
 * constructor and implements setPresenter. The static inflate and bind factories create or look up
 * the binding for this layout.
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

public abstract class RoundedToolbarBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once in the constructor and never changes, so callers reach
     * these views directly instead of searching the hierarchy.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivPremium;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvTitle;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.ToolbarPresenter mPresenter;

    protected RoundedToolbarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivPremium
        , android.widget.TextView tvSearch
        , android.widget.TextView tvTitle
    ) {
        // The super call must come first, and each final view field is then set exactly once for
        // the lifetime of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivPremium = ivPremium;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }

    /**
     * getPresenter returns mPresenter, so it reflects only what the implementation of this setter
     * stores there, and null before the first call.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.ToolbarPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static RoundedToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.rounded_toolbar, root, attachToRoot, null);
    }

    @NonNull
    public static RoundedToolbarBinding bind(@NonNull View view) {
        // The cast assumes view came from rounded_toolbar; the layout id tells the library which
        // binding class to construct.
        return (RoundedToolbarBinding) bind(null, view, de.cyvivan.videos.R.layout.rounded_toolbar);
    }
}
