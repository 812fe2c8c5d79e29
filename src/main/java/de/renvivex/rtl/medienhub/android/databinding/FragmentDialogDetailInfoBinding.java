/*
 * Abstract base for a detail info dialog binding. It keeps the teaser image, the info text view
 * and an included toolbar binding as fields, plus the DetailInfoPresenter that the subclass binds;
 * of the seven views the constructor receives, only these three are stored.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogDetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivInfoTeaser;
    @NonNull
    public final ViewDataBinding toolbar;
    @NonNull
    public final android.widget.TextView tvInfo;
    /**
     * Protected so the subclass can read the presenter when binding views.
     */
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.downloadPresenters.DetailInfoPresenter mPresenter;

    protected FragmentDialogDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContainerContainer
        , androidx.constraintlayout.widget.Guideline gl50
        , ImageView ivInfoTeaser
        , de.cyvivan.medienhub.ui.views.RoundedCornerConstraintLayout rcclContainer
        , ViewDataBinding toolbar
        , TextView tvInfo
        , View vToolbarShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInfoTeaser = ivInfoTeaser;
        this.toolbar = toolbar;
        // Marks the toolbar binding as contained in this one, so rebind requests from the included
        // binding are routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvInfo = tvInfo;
    }
}
