/*
 * Binds an ItemMyDownloadsContentPresenter to a row made of a ConstraintLayout root, an ImageView
 * and a TextView. setItem and the observable change callbacks set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits under the lock, reads the presenter's
 * two observable strings again, registers them as watched fields 1 and 2, and writes their values
 * into the image and text views. A click on the root goes through mCallback1 to
 * _internalCallbackOnClick, which calls the presenter's onClick when a presenter is bound.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyDownloadsContentBindingImpl extends ItemMyDownloadsContentBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyDownloadsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 bound views into an array indexed by position, and
        // the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyDownloadsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find each view are cleared once the view reference has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // Marks the binding for a full first pass, which also installs the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so only bit 0x8 (the listener bit)
                // is left set. Because the 0xf mask in executeBindings includes that bit, the
                // image and text are refreshed as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (18 == variableId) {
            setItem((de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter Item) {
        // Registers the presenter as watched field 0. This replaces the earlier registration, so
        // changes on a previous presenter stop marking this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 18 changed, then schedules the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the presenter, 1 is the
        // getFormatCoin string and 2 is the getInformation string. Returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter) object, fieldId);
            case 1 :
                return onChangeItemFormatCoin((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemInformation((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter Item, int fieldId) {
        // Only a BR._all notification marks the item dirty. A notification for one specific
        // property id returns false and triggers nothing.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFormatCoin(de.renvivex.mvplib.util.ObservableString ItemFormatCoin, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInformation(de.renvivex.mvplib.util.ObservableString ItemInformation, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter item = mItem;
        de.renvivex.mvplib.util.ObservableString itemFormatCoin = null;
        java.lang.String itemFormatCoinGet = null;
        de.renvivex.mvplib.util.ObservableString itemInformation = null;
        java.lang.String itemInformationGet = null;

        // The 0xf mask covers all four bits, so any dirty bit re-reads both strings. For example,
        // when only the information string changed (0x4), the image URL is still read and applied
        // again.
        if ((dirtyFlags & 0xfL) != 0) {

                if (item != null) {
                    // read itemFormatCoin
                    itemFormatCoin = item.getFormatCoin();
                }
                // The registration is also made when itemFormatCoin is null, which drops any watch
                // on a previous presenter's string.
                updateRegistration(1, itemFormatCoin);
                if (itemFormatCoin != null) {
                    // read itemFormatCoin.get()
                    itemFormatCoinGet = itemFormatCoin.get();
                }
                if (item != null) {
                    // read itemInformation
                    itemInformation = item.getInformation();
                }
                updateRegistration(2, itemInformation);
                if (itemInformation != null) {
                    // read itemInformation.get()
                    itemInformationGet = itemInformation.get();
                }
        }
        // This uses the same mask as the read block. When the presenter or a string is null, the
        // view receives null.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setImageWithUrlString(this.mboundView1, itemFormatCoinGet, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemInformationGet);
        }
        // Only invalidateAll sets 0x8, so the listener is installed after construction or
        // invalidation, not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                de.cyvivan.medienhub.ui.presenters.items.downloads.ItemMyDownloadsContentPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemFormatCoin
        flag 2 (0x4L): itemInformation
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
