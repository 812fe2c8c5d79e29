/*
 * Keeps the search layout in step with a SearchPresenter. setPresenter, and the change callbacks
 * routed through onFieldChange for the presenter, its paged-items field and its loading flag, set
 * dirty bits and request a rebind. executeBindings then reads four things from the presenter: the
 * adapter, the current PagedList, the toolbar presenter and the loading flag. It re-registers the
 * observables it read and pushes the values into the RecyclerView, the included toolbar binding
 * and the included progress-bar binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each reach both included bindings too, so the children follow this binding.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, with both includes attached under the root at index 0. The toolbar binding
        // lands in slot 2 and the spinning_progress_bar binding in slot 3, matching the casts in
        // the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "spinning_progress_bar"},
            new int[] {2, 3},
            new int[] {de.cyvivan.videos.R.layout.toolbar, de.cyvivan.videos.R.layout.spinning_progress_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is the presenter, slot 1 its paged-items field, slot 2 its
        // loading flag. These are the same numbers onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) bindings[2]
            );
        this.clSearchContainer.setTag(null);
        this.rvSearch.setTag(null);
        this.mboundView3 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[3];
        // The progress-bar include has no public field, so it is kept privately and still
        // registered as contained.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the rebind-everything bit. Because executeBindings tests 0xf, it
                // refreshes every view just like the other three bits.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        // Otherwise they would not redraw with the parent.
        toolbar.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either child binding still has work, not only when this
        // binding's own flags are set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted and forwarded to setPresenter. A non-null value of
        // another type fails the cast with ClassCastException.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.SearchPresenter Presenter) {
        // Re-registering slot 0 moves change observation from the old presenter to the new one. A
        // null presenter leaves slot 0 unobserved.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 27 changed, then schedules the pass
        // that pushes the new presenter's values.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. Returning true
        // tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.SearchPresenter) object, fieldId);
            case 1 :
                return onChangePresenterPagedItems((androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecyclerItem>>) object, fieldId);
            case 2 :
                return onChangePresenterIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.SearchPresenter Presenter, int fieldId) {
        // Only notifications whose fieldId equals BR._all set the bit. Any other fieldId is
        // ignored and reported as no change.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPagedItems(androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecyclerItem>> PresenterPagedItems, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoading(androidx.databinding.ObservableBoolean PresenterIsLoading, int fieldId) {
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
        // Reading mPresenter once means the whole pass uses one presenter even if setPresenter
        // runs concurrently.
        de.cyvivan.medienhub.ui.presenters.SearchPresenter presenter = mPresenter;
        de.cyvivan.medienhub.ui.adapter.SearchItemAdapter presenterPagedAdapter = null;
        androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecyclerItem>> presenterPagedItems = null;
        androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.search.SearchMediaRecyclerItem> presenterPagedItemsGet = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        androidx.databinding.ObservableBoolean presenterIsLoading = null;
        boolean presenterIsLoadingGet = false;

        // Any dirty bit re-reads all four presenter values. Example: a loading toggle sets 0x4,
        // and 0x4 & 0xf is nonzero, so the adapter and list are reapplied as well.
        if ((dirtyFlags & 0xfL) != 0) {

                if (presenter != null) {
                    // read presenterPagedAdapter
                    presenterPagedAdapter = presenter.getPagedAdapter();
                }
                if (presenter != null) {
                    // read presenterPagedItems
                    presenterPagedItems = presenter.getPagedItems();
                }
                // Slot 1 is registered with whatever field the presenter returns now, null
                // included. This keeps observation on the live field, so its later set() reaches
                // onChangePresenterPagedItems.
                updateRegistration(1, presenterPagedItems);
                if (presenterPagedItems != null) {
                    // read presenterPagedItems.get()
                    presenterPagedItemsGet = presenterPagedItems.get();
                }
                if (presenter != null) {
                    // read presenterToolbarPresenter
                    presenterToolbarPresenter = presenter.getToolbarPresenter();
                }
                if (presenter != null) {
                    // read presenterIsLoading
                    presenterIsLoading = presenter.isLoading();
                }
                // Same re-registration for the loading flag in slot 2. It is done on every pass so
                // a replaced ObservableBoolean is followed.
                updateRegistration(2, presenterIsLoading);
                if (presenterIsLoading != null) {
                    // read presenterIsLoading.get()
                    presenterIsLoadingGet = presenterIsLoading.get();
                }
        }
        // With a null presenter the adapter and list are pushed as null and the loading flag as
        // false.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.RecyclerViewBindingsKt.setAdapterAndPagedItemsToRecycler(this.rvSearch, presenterPagedAdapter, presenterPagedItemsGet);
            this.toolbar.setPresenter(presenterToolbarPresenter);
            this.mboundView3.setIsLoading(presenterIsLoadingGet);
        }
        // Runs the children's pending bindings now, so the toolbar and progress bar reflect the
        // values just set in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterPagedItems
        flag 2 (0x4L): presenterIsLoading
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
