/*
 * Fills an account list row from four plain variables: title and entry go to text views, and the
 * logout listener and the isLogoutItem flag go to the logout button. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and
 * updates only the matching views. No observable is registered, so only setter calls or
 * invalidateAll cause updates.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvivan.videos.R;

public class ViewAccountItemBindingImpl extends ViewAccountItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline and divider are captured by id in slots 4 and 5, after the tagged slots 0
        // to 3, which gives mapBindings six slots in all.
        sViewsWithIds.put(R.id.gl_title_end, 4);
        sViewsWithIds.put(R.id.v_divider_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Constructor - Setting the bindings, views & invalidate
    public ViewAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEntry.setTag(null);
        this.tvLogoutBtn.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes all four values.
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every mask in executeBindings, so the next pass rewrites every bound
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 33, 14, 25 and 5 match the ids each setter passes to notifyPropertyChanged; any
        // other id returns false.
        boolean variableSet = true;
        if (33 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            // The value must be a non-null Boolean, since casting it to boolean unboxes it.
            setIsLogoutItem((boolean) variable);
        }
        else if (25 == variableId) {
            setOnLogoutClicked((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setEntry((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters only store a value and set a bit; the views change in executeBindings, so several
     * setter calls before a rebind cost one pass.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setIsLogoutItem(boolean IsLogoutItem) {
        this.mIsLogoutItem = IsLogoutItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setOnLogoutClicked(@Nullable android.view.View.OnClickListener OnLogoutClicked) {
        this.mOnLogoutClicked = OnLogoutClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setEntry(@Nullable java.lang.String Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each mask is the variable's own bit joined with 0x10. For example, 0x18 updates tvEntry when
     * entry changed or on a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean isLogoutItem = mIsLogoutItem;
        android.view.View.OnClickListener onLogoutClicked = mOnLogoutClicked;
        java.lang.String entry = mEntry;

        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntry, entry);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener and the visibility have separate bits, so changing one does not rewrite
            // the other.
            this.tvLogoutBtn.setOnClickListener(onLogoutClicked);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvLogoutBtn.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isLogoutItem));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isLogoutItem
        flag 2 (0x4L): onLogoutClicked
        flag 3 (0x8L): entry
        flag 4 (0x10L): null
    flag mapping end*/
}
