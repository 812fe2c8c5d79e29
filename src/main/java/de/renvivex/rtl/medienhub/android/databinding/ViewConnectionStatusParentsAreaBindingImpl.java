/*
 * Binds four values to the three views of the connection status area. isVisible and showTitle set
 * the visibility of the ConstraintLayout and the TextView, isOnline enables or disables the
 * ImageView, and listener handles clicks on the ConstraintLayout. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock and applies all four values in one pass. setVariable routes values
 * by numeric id to the same setters.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewConnectionStatusParentsAreaBindingImpl extends ViewConnectionStatusParentsAreaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views tracked by id alone, so mapBindings only
        // gathers views that carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewConnectionStatusParentsAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of three views indexed by their
        // binding tags, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewConnectionStatusParentsAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clearing each tag after capture removes the marker mapBindings used to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so later bind or getBinding lookups on that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass writes every view before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit that the flag mapping lists as null. That bit lies inside
                // the 0x1f mask in executeBindings, so the next pass updates every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter call or invalidateAll until executeBindings zeroes
            // the flags, and the check uses the same lock as the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed here return false so the caller knows this binding has no such variable;
        // a value of the wrong type for a listed id fails at its cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setIsOnline((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setShowTitle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOnline(@Nullable java.lang.Boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            // OR keeps bits from other setters that are still pending, so changes made before the
            // next pass merge into one rebind; setIsOnline then setShowTitle leaves 0x1 | 0x8 =
            // 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding hear of the change before the
        // rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener shares the same dirty mask, so replacing it also reapplies the three
            // Boolean values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setShowTitle(@Nullable java.lang.Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view update below uses the same snapshot
        // of values.
        java.lang.Boolean isOnline = mIsOnline;
        java.lang.Boolean isVisible = mIsVisible;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean showTitle = mShowTitle;

        if ((dirtyFlags & 0x1fL) != 0) {

        }
        // Any set bit runs all four updates; with 0x9 from the setter example, 0x9 & 0x1f = 0x9,
        // so visibility and the listener are reapplied as well.
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            this.mboundView0.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isVisible)));
            // safeUnbox turns a null Boolean into false, so a showTitle that was never set reaches
            // convertBooleanToVisibility as false, just like isVisible above.
            this.mboundView2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showTitle)));
            // A null isOnline unboxes to false as well, which leaves the ImageView disabled.
            this.mboundView1.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(isOnline));
            // A null listener leaves no click handler on the ConstraintLayout.
            this.mboundView0.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOnline
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): listener
        flag 3 (0x8L): showTitle
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
