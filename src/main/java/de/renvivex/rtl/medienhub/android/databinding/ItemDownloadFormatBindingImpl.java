/*
 * Binds one download-format row to an ItemDownloadFormatPresenter. The row's image shows the
 * item's formatCoin URI, its text shows formatName, and a tap on the root calls item.onClick().
 * setItem and the change callbacks for the item, formatCoin and formatName set separate dirty
 * bits, so executeBindings re-reads and updates only the views whose inputs changed. Clicks go
 * through mCallback1, created with source id 1, back into _internalCallbackOnClick, which reads
 * mItem at click time.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDownloadFormatBindingImpl extends ItemDownloadFormatBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id map, the views are placed by position: root in 0, image in 1,
        // text in 2.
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

    public ItemDownloadFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDownloadFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields. Slot 0 is formatCoin, slot 1 the item itself, slot 2 formatName. The
        // item is not slot 0 here.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xb and 0xe, so it refreshes image and text. It is
                // also the only bit that attaches the click listener.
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
        // Only variable id 18 is accepted and forwarded to setItem. A non-null value of another
        // type fails the cast.
        if (18 == variableId) {
            setItem((de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatPresenter Item) {
        // The item is observed in slot 1 and marked with bit 0x2. Both the image and text masks
        // include that bit, so a new item refreshes both.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateRegistration: 0 formatCoin, 1 item, 2
        // formatName.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFormatCoin((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeItem((de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatPresenter) object, fieldId);
            case 2 :
                return onChangeItemFormatName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFormatCoin(androidx.databinding.ObservableField<android.net.Uri> ItemFormatCoin, int fieldId) {
        // Only fieldId BR._all sets a bit. That holds for all three callbacks here.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatPresenter Item, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFormatName(de.renvivex.mvplib.util.ObservableString ItemFormatName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mItem keeps the whole pass on a single item.
        de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatPresenter item = mItem;
        androidx.databinding.ObservableField<android.net.Uri> itemFormatCoin = null;
        android.net.Uri itemFormatCoinGet = null;
        de.renvivex.mvplib.util.ObservableString itemFormatName = null;
        java.lang.String itemFormatNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is bits 0, 1 and 3: a formatCoin change, a new item, or a full rebind. Example:
            // formatName.set() sets only 0x4. 0x4 & 0xb is 0, so the image is skipped, while 0x4 &
            // 0xe is nonzero, so the text updates.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.formatCoin
                        itemFormatCoin = item.getFormatCoin();
                    }
                    // formatCoin is re-registered in slot 0 each time it is read, null included,
                    // so a replaced field is observed and the old one dropped.
                    updateRegistration(0, itemFormatCoin);


                    if (itemFormatCoin != null) {
                        // read item.formatCoin.get()
                        itemFormatCoinGet = itemFormatCoin.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.formatName
                        itemFormatName = item.getFormatName();
                    }
                    // Same for formatName in slot 2. It is reached only when bits 1, 2 or 3 are
                    // set.
                    updateRegistration(2, itemFormatName);


                    if (itemFormatName != null) {
                        // read item.formatName.get()
                        itemFormatNameGet = itemFormatName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // A missing item or field leaves the URI null, and that null is still passed to the image
        // binding.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setUriForImage(this.mboundView1, itemFormatCoinGet, null);
        }
        // A missing item or field leaves the text null, and that null is still passed to setText.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFormatNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id mCallback1 was built with, so this case handles taps on the root
        // layout.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadFormatPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                // The item is read at tap time, so a click before any setItem, or after
                // setItem(null), does nothing.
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
        flag 0 (0x1L): item.formatCoin
        flag 1 (0x2L): item
        flag 2 (0x4L): item.formatName
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
