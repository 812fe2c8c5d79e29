/*
 * Declares the views and bindable variables of an account settings row with a switch: a title, a
 * disabled flag, a bottom divider flag and an ObservableBoolean for the checked state. Subclasses
 * supply the setters.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

public abstract class ViewAccountSwitchBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swEntrySwitch;
    @NonNull
    public final android.view.View vDividerBottom;
    @Bindable
    protected Boolean mDisabled;
    /**
     * The checked state is the only observable variable here and the only one with a getter.
     */
    @Bindable
    protected ObservableBoolean mIsChecked;
    @Bindable
    protected Boolean mShowBottomDivider;
    @Bindable
    protected String mTitle;

    /**
     * glTitleEnd is accepted as an argument but not kept as a field.
     */
    protected ViewAccountSwitchBinding(Object _bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline glTitleEnd
        , androidx.appcompat.widget.SwitchCompat swEntrySwitch
        , android.view.View vDividerBottom
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.swEntrySwitch = swEntrySwitch;
        this.vDividerBottom = vDividerBottom;
    }
    // Getters
    @Nullable
    public androidx.databinding.ObservableBoolean getIsChecked() {
        // Returns whatever setIsChecked last stored, which may be null.
        return mIsChecked;
    }

    public abstract void setDisabled(@Nullable java.lang.Boolean disabled);
    public abstract void setIsChecked(@Nullable androidx.databinding.ObservableBoolean isChecked);
    public abstract void setShowBottomDivider(@Nullable java.lang.Boolean showBottomDivider);
    public abstract void setTitle(@Nullable java.lang.String title);
}
