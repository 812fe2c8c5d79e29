/*
 * Abstract base for the usage-time error dialog binding. It keeps the parent-area button and the
 * container layout as public views and holds the presenter for a subclass to set and bind.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.ErrorUsageTimePresenter;

public abstract class FragmentDialogErrorUsageTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnToParentArea;

    @NonNull
    public final ConstraintLayout clUsageTimeContainer;

    /**
     * The base class never assigns this field. A subclass sets it.
     */
    protected ErrorUsageTimePresenter mPresenter;

    protected FragmentDialogErrorUsageTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView btnToParentArea, ConstraintLayout clUsageTimeContainer, Guideline glVerticalMid,
                                               TextView tvUsageTimeHeader, TextView tvUsageTimeText) {
        // The superclass records the root and the number of observable fields, which the subclass
        // uses for its registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToParentArea = btnToParentArea;
        this.clUsageTimeContainer = clUsageTimeContainer;
    }
}
