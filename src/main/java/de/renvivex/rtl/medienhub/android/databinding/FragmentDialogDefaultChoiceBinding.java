/*
 * Base class of the choice dialog binding. It keeps the card container, an included toolbar
 * binding, the content text and three button views, plus the presenter that the implementing class
 * sets. The constructor also receives a guideline and a toolbar shadow view but does not keep
 * them.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogDefaultChoiceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvDefaultChoiceContainer;
    @NonNull
    public final ViewDataBinding toolbar;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvNegativeBtnGreen;
    @NonNull
    public final android.widget.TextView tvNegativeBtnRed;
    @NonNull
    public final android.widget.TextView tvPositiveBtn;
    protected de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter mPresenter;

    protected FragmentDialogDefaultChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvDefaultChoiceContainer, androidx.constraintlayout.widget.Guideline glHorizontal50, ViewDataBinding toolbar, android.widget.TextView tvContent, android.widget.TextView tvNegativeBtnGreen, android.widget.TextView tvNegativeBtnRed, android.widget.TextView tvPositiveBtn, View vToolbarShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvDefaultChoiceContainer = cvDefaultChoiceContainer;
        this.toolbar = toolbar;
        // Sets this binding as the toolbar binding's container, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvContent = tvContent;
        this.tvNegativeBtnGreen = tvNegativeBtnGreen;
        this.tvNegativeBtnRed = tvNegativeBtnRed;
        this.tvPositiveBtn = tvPositiveBtn;
    }
}
