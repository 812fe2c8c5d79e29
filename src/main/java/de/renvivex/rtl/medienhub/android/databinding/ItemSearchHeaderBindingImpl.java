/*
 * Binds a search header row to an ItemSearchMediaHeaderPresenter: the EditText etSearch shows the
 * presenter's search query, and two ImageViews send clicks to cancelInput and startSearch. Changes
 * arrive through setItem or through observable callbacks into onFieldChange. Both set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock, reads the query and applies it. Bit 0x4 comes only from invalidateAll, so the click
 * listeners are attached on a full invalidation and not on every item change.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener lets the two OnClickListener objects built in the constructor
 * route clicks back into _internalCallbackOnClick, tagged with their source id.
 */
public class ItemSearchHeaderBindingImpl extends ItemSearchHeaderBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the root, slot 1 the EditText and slots 2
        // and 3 the ImageViews, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds the presenter and slot 1 its search
        // query, the same indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x4 alone already passes the 0x7 mask in
                // executeBindings, so the text is refreshed, and it is the only bit that attaches
                // the click listeners.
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
        // Only variable id 18 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (18 == variableId) {
            setItem((de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter Item) {
        // Registering the new presenter in slot 0 moves observation to it, so onFieldChange with
        // localFieldId 0 comes from the current item.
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
                return onChangeItem((de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter) object, fieldId);
            case 1 :
                return onChangeItemSearchQuery((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter Item, int fieldId) {
        // Only a change notification for all properties (BR._all) marks the item dirty. A
        // notification for a single property id returns false and causes no rebind.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSearchQuery(de.renvivex.mvplib.util.ObservableString ItemSearchQuery, int fieldId) {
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
            // The flags are read and zeroed under the same lock. A change that arrives during the
            // rest of this pass sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter item = mItem;
        de.renvivex.mvplib.util.ObservableString itemSearchQuery = null;
        java.lang.String itemSearchQueryGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read itemSearchQuery
                    itemSearchQuery = item.getSearchQuery();
                }
                // Registration also runs with a null query. Slot 1 then follows the current
                // presenter's query object, or is cleared when there is none.
                updateRegistration(1, itemSearchQuery);
                if (itemSearchQuery != null) {
                    // read itemSearchQuery.get()
                    itemSearchQueryGet = itemSearchQuery.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, itemSearchQueryGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                // A click with no presenter bound does nothing.
                if (itemJavaLangObjectNull) {

                    item.cancelInput();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaHeaderPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.startSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemSearchQuery
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
