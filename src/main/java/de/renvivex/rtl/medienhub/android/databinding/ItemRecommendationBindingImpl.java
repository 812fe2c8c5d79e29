/*
 * Binds an ItemRecommendationPresenter to a row made of a ConstraintLayout root, two ImageViews, a
 * TextView and a third ImageView. setItem and the change callbacks for the presenter and its four
 * observables set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, reads the teaser URL, the media-type icon, the age recommendation and the
 * premium flag again, registers them as watched fields 1 to 4, and writes them into the views.
 * Clicks on the root go through mCallback1 to the presenter's onItemClick.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecommendationBindingImpl extends ItemRecommendationBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 5 bound views into an array indexed by position, and
        // the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once the view reference has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that fills all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so only bit 0x20 (the listener bit) is left set.
                // That bit is inside the 0x3f mask, so every view value is also applied again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 is the only one this layout takes; any other id returns false.
        if (18 == variableId) {
            setItem((de.cyvivan.medienhub.ui.presenters.items.ItemRecommendationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.ItemRecommendationPresenter Item) {
        // Registering the new presenter as watched field 0 replaces the registration of the old
        // one.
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
        // The slots match the registrations in executeBindings: 0 is the presenter, 1 the teaser
        // URL, 2 the icon, 3 the age recommendation and 4 the premium flag. True means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvivan.medienhub.ui.presenters.items.ItemRecommendationPresenter) object, fieldId);
            case 1 :
                return onChangeItemTeaserUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemMediaTypeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemAgeRecommendation((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeItemIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvivan.medienhub.ui.presenters.items.ItemRecommendationPresenter Item, int fieldId) {
        // Only a whole-object BR._all change marks the item dirty; changes to a single property id
        // are ignored.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTeaserUrl(de.renvivex.mvplib.util.ObservableString ItemTeaserUrl, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMediaTypeIcon(androidx.databinding.ObservableInt ItemMediaTypeIcon, int fieldId) {
        // For the icon observable, only a BR._all notification sets 0x4.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAgeRecommendation(de.renvivex.mvplib.util.ObservableString ItemAgeRecommendation, int fieldId) {
        // For the age recommendation observable, only a BR._all notification sets 0x8.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsPremium(androidx.databinding.ObservableBoolean ItemIsPremium, int fieldId) {
        // For the premium flag observable, only a BR._all notification sets 0x10.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so bits set during this pass
            // lead to a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.items.ItemRecommendationPresenter item = mItem;
        de.renvivex.mvplib.util.ObservableString itemTeaserUrl = null;
        java.lang.String itemTeaserUrlGet = null;
        androidx.databinding.ObservableInt itemMediaTypeIcon = null;
        // This default is used when there is no presenter or no icon observable. setDrawableRes
        // then receives 0.
        int itemMediaTypeIconGet = 0;
        de.renvivex.mvplib.util.ObservableString itemAgeRecommendation = null;
        java.lang.String itemAgeRecommendationGet = null;
        androidx.databinding.ObservableBoolean itemIsPremium = null;
        // This default is used when the premium flag is missing. It is passed to
        // convertBooleanToVisibility like a real false value.
        boolean itemIsPremiumGet = false;

        // Bits 0x1 to 0x20 all fall inside 0x3f, so a change to any one observable re-reads all
        // four. For example, a teaser URL change (0x2) also refreshes the icon, the text and the
        // visibility.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (item != null) {
                    // read itemTeaserUrl
                    itemTeaserUrl = item.getTeaserUrl();
                }
                // The registration is made even with null, which removes the watch on a previous
                // presenter's observable.
                updateRegistration(1, itemTeaserUrl);
                if (itemTeaserUrl != null) {
                    // read itemTeaserUrl.get()
                    itemTeaserUrlGet = itemTeaserUrl.get();
                }
                if (item != null) {
                    // read itemMediaTypeIcon
                    itemMediaTypeIcon = item.getMediaTypeIcon();
                }
                // The icon observable is watched in slot 2, whose changes set 0x4.
                updateRegistration(2, itemMediaTypeIcon);
                if (itemMediaTypeIcon != null) {
                    // read itemMediaTypeIcon.get()
                    itemMediaTypeIconGet = itemMediaTypeIcon.get();
                }
                if (item != null) {
                    // read itemAgeRecommendation
                    itemAgeRecommendation = item.getAgeRecommendation();
                }
                // The age recommendation observable is watched in slot 3, whose changes set 0x8.
                updateRegistration(3, itemAgeRecommendation);
                if (itemAgeRecommendation != null) {
                    // read itemAgeRecommendation.get()
                    itemAgeRecommendationGet = itemAgeRecommendation.get();
                }
                if (item != null) {
                    // read itemIsPremium
                    itemIsPremium = item.isPremium();
                }
                // The premium flag observable is watched in slot 4, whose changes set 0x10.
                updateRegistration(4, itemIsPremium);
                if (itemIsPremium != null) {
                    // read itemIsPremium.get()
                    itemIsPremiumGet = itemIsPremium.get();
                }
        }
        // This is the same mask as the read block, so all four views are written together with the
        // values just read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setImageWithUrlString(this.mboundView1, itemTeaserUrlGet, null);
            // The int from the icon observable is handed to setDrawableRes unchanged.
            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.mboundView2, itemMediaTypeIconGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAgeRecommendationGet);
            // The premium flag drives the visibility of the third image through
            // convertBooleanToVisibility.
            this.mboundView4.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsPremiumGet));
        }
        // Only invalidateAll sets 0x20, so the listener is attached after construction or
        // invalidation, not on every item change.
        if ((dirtyFlags & 0x20L) != 0) {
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
                de.cyvivan.medienhub.ui.presenters.items.ItemRecommendationPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    // A click made while no presenter is bound does nothing.
                    item.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemTeaserUrl
        flag 2 (0x4L): itemMediaTypeIcon
        flag 3 (0x8L): itemAgeRecommendation
        flag 4 (0x10L): itemIsPremium
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
