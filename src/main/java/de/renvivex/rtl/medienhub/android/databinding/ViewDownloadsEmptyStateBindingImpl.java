/*
 * Shows or hides the single ConstraintLayout of the downloads empty state according to one
 * boolean. setIsEmptyState stores the flag, marks bit 0x1 dirty and requests a rebind.
 * executeBindings then clears the flags and sets the layout's visibility through
 * convertBooleanToVisibility.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewDownloadsEmptyStateBindingImpl extends ViewDownloadsEmptyStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewDownloadsEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has only one tagged view, so mapBindings returns a one-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewDownloadsEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees a first pass so the visibility is applied even if setIsEmptyState is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping lists as null. It lies within the 0x3 mask, so
                // the next pass applies the visibility, using the default false when no setter has
                // run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 matches the id the setter passes to notifyPropertyChanged, and the Boolean from
        // setVariable is unboxed into the setter's primitive parameter.
        if (11 == variableId) {
            setIsEmptyState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmptyState(@Nullable boolean IsEmptyState) {
        this.mIsEmptyState = IsEmptyState;
        synchronized(this) {
            // OR keeps the null bit if invalidateAll is still pending, so 0x2 | 0x1 = 0x3 still
            // produces one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is read after the flags are cleared; a setter call after this point sets a new bit
        // and gets its own pass.
        boolean isEmptyState = mIsEmptyState;

        if ((dirtyFlags & 0x3L) != 0) {

        }
        // Either bit rewrites the visibility: 0x1 & 0x3 = 0x1 from the setter and 0x2 & 0x3 = 0x2
        // from invalidateAll are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isEmptyState));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmptyState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
