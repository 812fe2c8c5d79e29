/*
 * Binds a presenter's adapter and paged item list to the bottom sheet's RecyclerView. Setting the
 * presenter, or a change of its adapter or items field, marks a dirty bit and asks for a rebind.
 * executeBindings then takes the bits, reads both fields again, moves the observers to them and
 * passes both values to setAdapterAndPagedItemsToRecycler. Every method here reads and writes
 * mDirtyFlags only inside synchronized(this).
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMediaRecommendationsBottomSheetBindingImpl extends ViewMediaRecommendationsBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout has no included layouts and no views that are looked up by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewMediaRecommendationsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 gives an array of two views: index 0 is the root ConstraintLayout and index 1 is
        // the RecyclerView, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMediaRecommendationsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the observer slots 0 to 2 that onFieldChange handles: the
        // presenter, its adapter field and its items field.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvVideoSuggestions.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x8, which lies inside the 0xf mask, so the first executeBindings runs in full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Any bit from 0 to 3 makes executeBindings read and
                // apply everything, so the result is the same.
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
        // 27 is the id that setPresenter also passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter Presenter) {
        // Moves observer slot 0 to the new presenter before the field is assigned, so its later
        // changes reach onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slots given to updateRegistration: 0 in setPresenter, 1 and 2 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter) object, fieldId);
            case 1 :
                return onChangePresenterRecommendationsAdapter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter>) object, fieldId);
            case 2 :
                return onChangePresenterRecommendationsItems((androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.page.PageMedia>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter Presenter, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. A change of one named property
        // returns false and schedules nothing.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRecommendationsAdapter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter> PresenterRecommendationsAdapter, int fieldId) {
        // Same rule as for the presenter: only BR._all marks bit 0x2.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRecommendationsItems(androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.page.PageMedia>> PresenterRecommendationsItems, int fieldId) {
        // Same rule again: only BR._all marks bit 0x4.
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
        // Copies the bits and clears them under the lock. A change that arrives during the binding
        // then sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter> presenterRecommendationsAdapter = null;
        de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter presenterRecommendationsAdapterGet = null;
        androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.page.PageMedia>> presenterRecommendationsItems = null;
        androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.page.PageMedia> presenterRecommendationsItemsGet = null;

        // The mask covers all four bits, so a change of the items alone (0x4) still reads the
        // adapter again.
        if ((dirtyFlags & 0xfL) != 0) {

                if (presenter != null) {
                    // read presenterRecommendationsAdapter
                    presenterRecommendationsAdapter = presenter.getRecommendationsAdapter();
                }
                // Called even when the field is null, as it is with no presenter, so slot 1
                // follows whatever the presenter currently holds.
                updateRegistration(1, presenterRecommendationsAdapter);
                if (presenterRecommendationsAdapter != null) {
                    // read presenterRecommendationsAdapter.get()
                    presenterRecommendationsAdapterGet = presenterRecommendationsAdapter.get();
                }
                if (presenter != null) {
                    // read presenterRecommendationsItems
                    presenterRecommendationsItems = presenter.getRecommendationsItems();
                }
                updateRegistration(2, presenterRecommendationsItems);
                if (presenterRecommendationsItems != null) {
                    // read presenterRecommendationsItems.get()
                    presenterRecommendationsItemsGet = presenterRecommendationsItems.get();
                }
        }
        // Same mask as above, so whenever the fields were read the recycler gets both values, each
        // of which may be null.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.RecyclerViewBindingsKt.setAdapterAndPagedItemsToRecycler(this.rvVideoSuggestions, presenterRecommendationsAdapterGet, presenterRecommendationsItemsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterRecommendationsAdapter
        flag 2 (0x4L): presenterRecommendationsItems
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
