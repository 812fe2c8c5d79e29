/*
 * Drives the media chooser error view. isVisible shows or hides its ConstraintLayout, icon sets a
 * drawable resource on the ImageView, and text fills the TextView. Each setter records its value,
 * sets a dirty bit and requests a rebind. executeBindings clears the bits under the lock and
 * applies all three values together. invalidateAll, run by the constructor, makes the first pass
 * apply them even if no setter has run.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMediaChooserErrorBindingImpl extends ViewMediaChooserErrorBinding {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewMediaChooserErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three tagged views: the ConstraintLayout, the ImageView and the
        // TextView at indices 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMediaChooserErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each tag is cleared once its view is captured, so the binding markers do not stay on the
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the null bit 0x8 alone; it falls inside the 0xf mask, so the
                // next pass applies all three values.
                mDirtyFlags = 0x8L;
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
        // The icon and isVisible arrive boxed and are unboxed into the primitive setter
        // parameters; ids other than 7, 17 and 32 return false.
        if (7 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bits accumulate until the next pass, so calling setIcon and setText gives 0x1 | 0x4
            // = 0x5 and a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setIsVisible(@Nullable boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Callbacks registered on this binding are told of the text change before the rebind is
        // scheduled.
        notifyPropertyChanged(32);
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
            // Zeroing the flags in the same locked step as the copy keeps a setter that runs
            // during this pass from losing its bit.
            mDirtyFlags = 0;
        }
        // Each value is read once here, so all three views below are updated from one snapshot.
        int icon = mIcon;
        boolean isVisible = mIsVisible;
        java.lang.String text = mText;

        if ((dirtyFlags & 0xfL) != 0) {

        }
        // Any pending bit reapplies all three values: with 0x2 after only setIsVisible, 0x2 & 0xf
        // = 0x2, so the icon and text are written again as well.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.mboundView1, icon);
            // The visibility is set on the ConstraintLayout captured at index 0.
            this.mboundView0.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isVisible));
            // The text, null included, is handed to TextViewBindingAdapter.setText, which skips
            // the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
