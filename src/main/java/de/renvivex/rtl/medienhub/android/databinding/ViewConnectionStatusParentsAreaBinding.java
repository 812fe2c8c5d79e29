package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewConnectionStatusParentsAreaBinding extends ViewDataBinding {
    /**
     * Hands the view and data binding component to the {@code ViewDataBinding} super constructor.
     *
     * @param bindingComponent The data binding component that is used for various callbacks on the
     *                         subclass.
     * @param view             The root view of the data binding layout.
     * @param localFieldCount  The number of observed fields specific to the subclass.
     */
    protected ViewConnectionStatusParentsAreaBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }


    protected Boolean mIsOnline;
    public abstract void setIsOnline(@Nullable Boolean isOnline);

    protected Boolean mIsVisible;
    public abstract void setIsVisible(@Nullable Boolean isVisible);

    protected Boolean mShowTitle;
    public abstract void setShowTitle(@Nullable Boolean showTitle);

    protected View.OnClickListener mListener;
    public abstract void setListener(@Nullable View.OnClickListener listener);

}
