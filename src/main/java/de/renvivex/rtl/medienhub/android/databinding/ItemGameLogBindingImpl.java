/*
 * Binds an ItemLogPresenter to a LinearLayout root whose TextView shows the presenter's log text.
 * The presenter occupies observed slot 0 and its ObservableString slot 1. setItem and
 * all-properties notifications from either set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes the bits, rereads the text, re-registers slot 1 and sets the TextView.
 * There is no click handling, so bit 0x4 from invalidateAll only forces a full refresh.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGameLogBindingImpl extends ItemGameLogBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGameLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGameLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction guarantees a first pass that puts the current
        // text, or null, into the TextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 18 is the only accepted variable id. Other ids return false and change nothing.
        if (18 == variableId) {
            setItem((de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter Item) {
        // Slot 0 now follows this presenter, and null releases it. The next pass then releases
        // slot 1 as well, because no log text can be read.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter and slot 1 the log text. Any other slot number reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter) object, fieldId);
            case 1 :
                return onChangeItemLogText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter Item, int fieldId) {
        // Only an all-properties notification counts. One sent for a single property id returns
        // false and leaves the flags alone.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLogText(de.renvivex.mvplib.util.ObservableString ItemLogText, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so changes that arrive
            // mid-pass start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter item = mItem;
        de.renvivex.mvplib.util.ObservableString itemLogText = null;
        java.lang.String itemLogTextGet = null;

        // 0x7 includes all three flags. Example: after invalidateAll dirtyFlags is 0x4, and 0x4 &
        // 0x7 is 4, so the text is read and shown even though neither the presenter nor the text
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read itemLogText
                    itemLogText = item.getLogText();
                }
                // Registers whatever observable the presenter returns now, replacing the previous
                // one in slot 1. Null just unregisters.
                updateRegistration(1, itemLogText);
                if (itemLogText != null) {
                    // read itemLogText.get()
                    itemLogTextGet = itemLogText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLogTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemLogText
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
