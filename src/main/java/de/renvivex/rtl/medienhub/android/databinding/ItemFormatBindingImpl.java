/*
 * Binds an ItemCharacterPresenter to a ConstraintLayout root and one ImageView. The image shows
 * the Uri held in the presenter's coin list image observable, and a root click calls
 * onCharacterClicked. The presenter sits in observed slot 0 and the Uri observable in slot 1, and
 * notifications from either set a bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits, rereads the Uri, re-registers slot 1 and updates the image. The click
 * listener is attached only on passes with the invalidate-all bit 0x4.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFormatBindingImpl extends ItemFormatBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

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
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root at index 0 and the ImageView at index 1, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // The constructor ends by invalidating, so a new binding always has pending work. Its
        // first pass both loads the image and sets the click listener.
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
        // Only id 18 is accepted, and any other id returns false. If a caller passes an object of
        // another type under id 18, the cast throws ClassCastException.
        if (18 == variableId) {
            setItem((de.cyvivan.medienhub.ui.presenters.items.ItemCharacterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.ItemCharacterPresenter Item) {
        // The presenter is registered before being stored, so its notifications now reach
        // onFieldChange with slot 0. Null clears the slot.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvivan.medienhub.ui.presenters.items.ItemCharacterPresenter) object, fieldId);
            case 1 :
                // The cast is unchecked because of the generic Uri type. It relies on slot 1 only
                // ever being registered with the object that getCoinListImg returned.
                return onChangeItemCoinListImg((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvivan.medienhub.ui.presenters.items.ItemCharacterPresenter Item, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCoinListImg(androidx.databinding.ObservableField<android.net.Uri> ItemCoinListImg, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving while views are set is
            // not lost: it sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.items.ItemCharacterPresenter item = mItem;
        androidx.databinding.ObservableField<android.net.Uri> itemCoinListImg = null;
        android.net.Uri itemCoinListImgGet = null;

        // Any of the three bits passes 0x7. Example: a bare whole-presenter notification sets 0x1,
        // and 0x1 & 0x7 is 1, so the Uri is reread even though its own observable did not fire.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read itemCoinListImg
                    itemCoinListImg = item.getCoinListImg();
                }
                // This runs even when the observable is null. A presenter that returns null, or no
                // presenter at all, drops the old subscription and leaves the Uri null.
                updateRegistration(1, itemCoinListImg);
                if (itemCoinListImg != null) {
                    // read itemCoinListImg.get()
                    itemCoinListImgGet = itemCoinListImg.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setUriForImage(this.mboundView1, itemCoinListImgGet, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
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
                de.cyvivan.medienhub.ui.presenters.items.ItemCharacterPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                // Clicks with no presenter bound are ignored.
                if (itemJavaLangObjectNull) {

                    item.onCharacterClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemCoinListImg
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
