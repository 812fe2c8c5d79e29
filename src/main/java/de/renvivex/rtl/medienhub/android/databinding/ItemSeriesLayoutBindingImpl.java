/*
 * Binds a series row to an ItemSeriesPresenter through its ItemSeriesModel. One ImageView loads
 * the series image URI, a second ImageView's visibility follows the checked state, and a TextView
 * shows the title. The presenter is observed in slot 0 and the model's image, checked and title
 * fields in slots 1 to 3. The model object itself is not observed, so it is read again only when
 * the presenter signals a change or a rebind runs. Bit 0x10 comes only from invalidateAll and
 * attaches the root click listener. The click toggles checked when the model is checkable and then
 * calls onCheck.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSeriesLayoutBindingImpl extends ItemSeriesLayoutBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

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
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSeriesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bindings: the root, two ImageViews and the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSeriesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: the presenter plus the model's image URI, checked flag and title.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the 0x1f mask, so every field is read again. It is also the
                // only bit that attaches the root click listener.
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
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setItem((de.cyvivan.medienhub.ui.presenters.items.ItemSeriesPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.ItemSeriesPresenter Item) {
        // Registering in slot 0 moves observation to the new presenter, and 0x1 makes the next
        // pass read its model again.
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
        // localFieldId follows the slots given to updateRegistration: 0 presenter, 1 image URI, 2
        // checked flag, 3 title. The handlers set bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.cyvivan.medienhub.ui.presenters.items.ItemSeriesPresenter) object, fieldId);
            case 1 :
                return onChangeItemItemSeriesModelSeriesImg((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeItemItemSeriesModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemItemSeriesModelTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.cyvivan.medienhub.ui.presenters.items.ItemSeriesPresenter Item, int fieldId) {
        // Each handler marks its bit only for a BR._all notification; any other field id returns
        // false.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemSeriesModelSeriesImg(androidx.databinding.ObservableField<android.net.Uri> ItemItemSeriesModelSeriesImg, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemSeriesModelIsChecked(androidx.databinding.ObservableBoolean ItemItemSeriesModelIsChecked, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemSeriesModelTitle(de.renvivex.mvplib.util.ObservableString ItemItemSeriesModelTitle, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a change made during this pass
            // triggers a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.items.ItemSeriesPresenter item = mItem;
        de.cyvivan.medienhub.ui.presenters.items.ItemSeriesModel itemItemSeriesModel = null;
        androidx.databinding.ObservableField<android.net.Uri> itemItemSeriesModelSeriesImg = null;
        android.net.Uri itemItemSeriesModelSeriesImgGet = null;
        androidx.databinding.ObservableBoolean itemItemSeriesModelIsChecked = null;
        boolean itemItemSeriesModelIsCheckedGet = false;
        de.renvivex.mvplib.util.ObservableString itemItemSeriesModelTitle = null;
        java.lang.String itemItemSeriesModelTitleGet = null;

        // The 0x1f mask covers every bit, so a change to any one field, for example the title
        // (0x8), also reloads the image and resets the tick's visibility.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Fields are read only when both the presenter and its model are non-null.
                // Otherwise the field stays null, its slot is cleared by updateRegistration, and
                // the views get null or false.
                if (item != null) {
                    // read itemItemSeriesModel
                    itemItemSeriesModel = item.getItemSeriesModel();
                }
                if (itemItemSeriesModel != null) {
                    // read itemItemSeriesModelSeriesImg
                    itemItemSeriesModelSeriesImg = itemItemSeriesModel.getSeriesImg();
                }
                // The image field is registered even when null, so slot 1 follows the current
                // model's URI observable.
                updateRegistration(1, itemItemSeriesModelSeriesImg);
                if (itemItemSeriesModelSeriesImg != null) {
                    // read itemItemSeriesModelSeriesImg.get()
                    itemItemSeriesModelSeriesImgGet = itemItemSeriesModelSeriesImg.get();
                }
                if (itemItemSeriesModel != null) {
                    // read itemItemSeriesModelIsChecked
                    itemItemSeriesModelIsChecked = itemItemSeriesModel.isChecked();
                }
                updateRegistration(2, itemItemSeriesModelIsChecked);
                if (itemItemSeriesModelIsChecked != null) {
                    // read itemItemSeriesModelIsChecked.get()
                    itemItemSeriesModelIsCheckedGet = itemItemSeriesModelIsChecked.get();
                }
                if (itemItemSeriesModel != null) {
                    // read itemItemSeriesModelTitle
                    itemItemSeriesModelTitle = itemItemSeriesModel.getTitle();
                }
                updateRegistration(3, itemItemSeriesModelTitle);
                if (itemItemSeriesModelTitle != null) {
                    // read itemItemSeriesModelTitle.get()
                    itemItemSeriesModelTitleGet = itemItemSeriesModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setUriForImage(this.mboundView1, itemItemSeriesModelSeriesImgGet, null);
            // Checked state drives the tick's visibility through BindingConversions; a missing
            // model or field counts as false.
            this.mboundView2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemItemSeriesModelIsCheckedGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemItemSeriesModelTitleGet);
        }
        // The click listener is set only on full invalidation, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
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
                de.cyvivan.medienhub.ui.presenters.items.ItemSeriesPresenter item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // the tick is bound both ways to itemSeriesModel.isChecked, enabled by isCheckable
                    if (item.getItemSeriesModel().isCheckable().get()) {
                        // This flips the observable; for example true becomes false. Since
                        // isChecked is observed in slot 2, the set raises a BR._all change, marks
                        // 0x4, and the tick's visibility follows on the next pass.
                        item.getItemSeriesModel().isChecked().set(!item.getItemSeriesModel().isChecked().get());
                    }

                    // onCheck runs on every click that has a presenter, whether or not the model
                    // was checkable. It runs after the toggle, so it sees the new checked value.
                    item.onCheck();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemItemSeriesModelSeriesImg
        flag 2 (0x4L): itemItemSeriesModelIsChecked
        flag 3 (0x8L): itemItemSeriesModelTitle
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
