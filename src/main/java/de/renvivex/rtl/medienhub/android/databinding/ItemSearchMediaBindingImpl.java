/*
 * Binds a search result row to an ItemSearchMediaPresenter. Three TextViews show the name, age
 * recommendation and duration, the age text's visibility follows a boolean, and an included teaser
 * layout receives the locked state and the media type icon. Slot 0 observes the presenter and
 * slots 1 to 6 observe six of its fields, each with its own dirty bit. Bit 0x80 is set only by
 * invalidateAll and attaches the root click listener. Invalidation, pending checks, lifecycle
 * owner and execution are all passed on to the teaser binding, so parent and child stay in step.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only one click source exists here: the root row, with id 1, which starts the media.
 */
public class ItemSearchMediaBindingImpl extends ItemSearchMediaBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root that contains the include. The include takes slot 4 of the bindings
        // array and its layout resource, which is why the constructor casts bindings[4] to
        // ViewItemMediaTeaserBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_media_teaser"},
            new int[] {4},
            new int[] {de.cyvivan.videos.R.layout.view_item_media_teaser});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewItemMediaTeaserBinding mboundView4;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bindings: the root, three TextViews and the included teaser binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots: the presenter plus name, age recommendation, its visibility flag,
        // duration, locked state and icon resource.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (de.renvivex.rtl.medienhub.android.databinding.ViewItemMediaTeaserBinding) bindings[4];
        // The teaser binding is registered as contained in this one, so its updates are driven
        // from this binding's passes.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone passes the 0xff mask, so every field is read again. It is also the
                // only bit that sets the root click listener.
                mDirtyFlags = 0x80L;
        }
        // The teaser is invalidated as well, so its own bindings run again on the next pass
        // instead of keeping stale values.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the teaser also counts, for example values handed to it by
        // executeBindings that it has not yet applied.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setItem((de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaPresenter Item) {
        // Moving slot 0 to the new presenter means later change callbacks with localFieldId 0 come
        // only from this item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The teaser gets the same lifecycle owner, so both bindings observe against one
        // lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 presenter, 1 name, 2 age
        // recommendation, 3 its visibility, 4 duration, 5 locked state, 6 icon resource. Each
        // handler sets the matching bit from 0x1 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaPresenter) object, fieldId);
            case 1 :
                return onChangeItemName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeItemAgeRecommendation((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangeItemIsAgeRecommendationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemDuration((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangeItemContentIsLocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemMediaTypeIconRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaPresenter Item, int fieldId) {
        // As with every handler below, only a BR._all notification sets the bit and returns true;
        // any other field id is ignored.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(de.renvivex.mvplib.util.ObservableString ItemName, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAgeRecommendation(de.renvivex.mvplib.util.ObservableString ItemAgeRecommendation, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAgeRecommendationVisible(androidx.databinding.ObservableBoolean ItemIsAgeRecommendationVisible, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDuration(de.renvivex.mvplib.util.ObservableString ItemDuration, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContentIsLocked(androidx.databinding.ObservableBoolean ItemContentIsLocked, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMediaTypeIconRes(androidx.databinding.ObservableInt ItemMediaTypeIconRes, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps changes made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaPresenter item = mItem;
        de.renvivex.mvplib.util.ObservableString itemName = null;
        java.lang.String itemNameGet = null;
        de.renvivex.mvplib.util.ObservableString itemAgeRecommendation = null;
        java.lang.String itemAgeRecommendationGet = null;
        androidx.databinding.ObservableBoolean itemIsAgeRecommendationVisible = null;
        boolean itemIsAgeRecommendationVisibleGet = false;
        de.renvivex.mvplib.util.ObservableString itemDuration = null;
        java.lang.String itemDurationGet = null;
        androidx.databinding.ObservableBoolean itemContentIsLocked = null;
        boolean itemContentIsLockedGet = false;
        androidx.databinding.ObservableInt itemMediaTypeIconRes = null;
        int itemMediaTypeIconResGet = 0;

        // The 0xff mask covers every bit, so a single change rereads all six fields and reapplies
        // every view. For example, a duration change (0x10) also resets the name text and the
        // teaser values.
        if ((dirtyFlags & 0xffL) != 0) {

                if (item != null) {
                    // read itemName
                    itemName = item.getName();
                }
                // Each field is registered in its fixed slot even when it is null. After a
                // presenter swap, the slots follow the new presenter's fields or are cleared.
                updateRegistration(1, itemName);
                if (itemName != null) {
                    // read itemName.get()
                    itemNameGet = itemName.get();
                }
                if (item != null) {
                    // read itemAgeRecommendation
                    itemAgeRecommendation = item.getAgeRecommendation();
                }
                updateRegistration(2, itemAgeRecommendation);
                if (itemAgeRecommendation != null) {
                    // read itemAgeRecommendation.get()
                    itemAgeRecommendationGet = itemAgeRecommendation.get();
                }
                if (item != null) {
                    // read itemIsAgeRecommendationVisible
                    itemIsAgeRecommendationVisible = item.isAgeRecommendationVisible();
                }
                updateRegistration(3, itemIsAgeRecommendationVisible);
                // With no presenter or no field, the locals keep their defaults: null text, false
                // for both booleans and 0 for the icon resource.
                if (itemIsAgeRecommendationVisible != null) {
                    // read itemIsAgeRecommendationVisible.get()
                    itemIsAgeRecommendationVisibleGet = itemIsAgeRecommendationVisible.get();
                }
                if (item != null) {
                    // read itemDuration
                    itemDuration = item.getDuration();
                }
                updateRegistration(4, itemDuration);
                if (itemDuration != null) {
                    // read itemDuration.get()
                    itemDurationGet = itemDuration.get();
                }
                if (item != null) {
                    // read itemContentIsLocked
                    itemContentIsLocked = item.getContentIsLocked();
                }
                updateRegistration(5, itemContentIsLocked);
                if (itemContentIsLocked != null) {
                    // read itemContentIsLocked.get()
                    itemContentIsLockedGet = itemContentIsLocked.get();
                }
                if (item != null) {
                    // read itemMediaTypeIconRes
                    itemMediaTypeIconRes = item.getMediaTypeIconRes();
                }
                updateRegistration(6, itemMediaTypeIconRes);
                if (itemMediaTypeIconRes != null) {
                    // read itemMediaTypeIconRes.get()
                    itemMediaTypeIconResGet = itemMediaTypeIconRes.get();
                }
        }
        if ((dirtyFlags & 0xffL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAgeRecommendationGet);
            // BindingConversions turns the visibility boolean into the View visibility value for
            // the age text.
            this.mboundView2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsAgeRecommendationVisibleGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDurationGet);
            // The teaser receives plain values through its setters and does not observe the
            // presenter itself. So it changes only when this binding passes new values.
            this.mboundView4.setIsContentLocked(itemContentIsLockedGet);
            this.mboundView4.setMediaTypeIcon(itemMediaTypeIconResGet);
        }
        // Only a full invalidation (re)attaches the root click listener; field changes leave it
        // alone.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // This runs after the setters above, so the teaser applies the values it was just given.
        // It is called on every pass, so pending changes of the teaser's own are applied too.
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                de.cyvivan.medienhub.ui.presenters.items.search.ItemSearchMediaPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.startMedia();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemName
        flag 2 (0x4L): itemAgeRecommendation
        flag 3 (0x8L): itemIsAgeRecommendationVisible
        flag 4 (0x10L): itemDuration
        flag 5 (0x20L): itemContentIsLocked
        flag 6 (0x40L): itemMediaTypeIconRes
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
