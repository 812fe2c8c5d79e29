/*
 * Binds an ItemFavoriteCoinPresenter to a ConstraintLayout root and one ImageView. The image comes
 * from the presenter's observable image resource, and a click on the root forwards to
 * onCoinClicked. setItem and change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, rereads the presenter, re-registers the image
 * observable and pushes the value into the ImageView. The click listener is attached only on
 * passes carrying the invalidate-all bit 0x4, which the constructor and invalidateAll set.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFavoriteCoinBindingImpl extends ItemFavoriteCoinBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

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

    public ItemFavoriteCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts observed slots: slot 0 holds the presenter and slot 1 its image observable.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only bit 0x4, yet executeBindings refreshes the image whenever any of
        // the three bits is set. This first pass therefore both loads the image and attaches the
        // click listener.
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
        // 18 is the variable id this binding answers to, the same id setItem reports through
        // notifyPropertyChanged. Any other id leaves state untouched and returns false, and a
        // wrong type under id 18 throws ClassCastException.
        if (18 == variableId) {
            setItem((de.cyvivan.medienhub.ui.presenters.items.ItemFavoriteCoinPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.ItemFavoriteCoinPresenter Item) {
        // Registering in slot 0 first routes later notifications from this presenter to
        // onFieldChange with localFieldId 0. A null presenter clears that registration.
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
                return onChangeItem((de.cyvivan.medienhub.ui.presenters.items.ItemFavoriteCoinPresenter) object, fieldId);
            case 1 :
                return onChangeItemImage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvivan.medienhub.ui.presenters.items.ItemFavoriteCoinPresenter Item, int fieldId) {
        // Only a notification for all properties marks the item dirty. A change announced under
        // one specific property id returns false, so no rebind follows from it.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImage(androidx.databinding.ObservableInt ItemImage, int fieldId) {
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
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being set therefore marks a fresh bit and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.items.ItemFavoriteCoinPresenter item = mItem;
        androidx.databinding.ObservableInt itemImage = null;
        int itemImageGet = 0;

        // The mask 0x7 covers all three flags. Example: if only the image observable fired,
        // dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the presenter is read again and the
        // image re-registered.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read itemImage
                    itemImage = item.getImage();
                }
                // Re-registering on every pass keeps slot 1 tied to whatever observable the
                // presenter currently returns. With a null presenter this passes null, which
                // unregisters the slot, and itemImageGet stays 0.
                updateRegistration(1, itemImage);
                if (itemImage != null) {
                    // read itemImage.get()
                    itemImageGet = itemImage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.mboundView1, itemImageGet);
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
                de.cyvivan.medienhub.ui.presenters.items.ItemFavoriteCoinPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                // With no presenter bound, a click does nothing.
                if (itemJavaLangObjectNull) {

                    item.onCoinClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemImage
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
