/*
 * Concrete binding for the last-used-downloads layout. It maps the root, the RecyclerView and two
 * included layouts, and watches five observable slots: the presenter plus four values read from
 * it. On each pass it hands the paged adapter and items to the RecyclerView, the empty flag to the
 * empty-state include, and the offline flag to the visibility of the offline include. setPresenter
 * and the observables set bits in mDirtyFlags through onFieldChange. executeBindings clears those
 * bits and, because a single mask covers every bit, re-reads all four presenter values whenever
 * anything changed.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLastUsedDownloadsBindingImpl extends FragmentLastUsedDownloadsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four view slots: root 0, RecyclerView 1 (found by tag), the empty-state
        // include 2 and the offline include 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_downloads_empty_state", "view_offline_modus"},
            new int[] {2, 3},
            new int[] {de.cyvivan.videos.R.layout.view_downloads_empty_state, de.cyvivan.videos.R.layout.view_offline_modus});
        // No view is looked up by id; every slot comes from tags or from includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The offline include is kept private, and only its root visibility is set in executeBindings.
     */
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewOfflineModusBinding mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLastUsedDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array indexed as set up in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLastUsedDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable slots (cases 0 to 4 in onFieldChange). It is
        // separate from the 4 view slots mapped above.
        super(bindingComponent, root, 5
            , (de.renvivex.rtl.medienhub.android.databinding.ViewDownloadsEmptyStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLastUsedDownloads.setTag(null);
        this.mboundView3 = (de.renvivex.rtl.medienhub.android.databinding.ViewOfflineModusBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // invalidateAll must run last. It resets mDirtyFlags from all ones to the full-refresh bit
        // 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x3f mask, so a full refresh re-reads every presenter
                // observable and also refreshes both includes.
                mDirtyFlags = 0x20L;
        }
        emptyState.invalidateAll();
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
        // Work is pending if this binding has dirty bits, or if either included binding reports
        // pending work.
        if (emptyState.hasPendingBindings()) {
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
        // Variable id 27 is the only id accepted. Any other id returns false and is left unset.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter Presenter) {
        // Slot 0 watches the presenter itself, and bit 0x1 marks it changed. Passing null clears
        // the slot, and all values then read as null or false.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to both included bindings, so they observe under the same
     * owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used in updateRegistration and casts to that slot's type. For
        // example, slot 3 is the isEmpty flag and sets bit 0x8. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter) object, fieldId);
            case 1 :
                return onChangePresenterPagedAdapter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.adapter.DownloadItemAdapter>) object, fieldId);
            case 2 :
                return onChangePresenterPagedItems((androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia>>) object, fieldId);
            case 3 :
                return onChangePresenterIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter Presenter, int fieldId) {
        // Only whole-object notifications (BR._all) mark the slot dirty. A notification for one
        // specific property returns false and changes nothing; the same rule holds in the handlers
        // below.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPagedAdapter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.adapter.DownloadItemAdapter> PresenterPagedAdapter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPagedItems(androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia>> PresenterPagedItems, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsEmpty(androidx.databinding.ObservableBoolean PresenterIsEmpty, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsOffline(androidx.databinding.ObservableBoolean PresenterIsOffline, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.adapter.DownloadItemAdapter> presenterPagedAdapter = null;
        de.cyvivan.medienhub.ui.adapter.DownloadItemAdapter presenterPagedAdapterGet = null;
        androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia>> presenterPagedItems = null;
        androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.downloads.DownloadableListMedia> presenterPagedItemsGet = null;
        androidx.databinding.ObservableBoolean presenterIsEmpty = null;
        boolean presenterIsEmptyGet = false;
        androidx.databinding.ObservableBoolean presenterIsOffline = null;
        boolean presenterIsOfflineGet = false;

        // 0x3f covers all six flag bits, so any single change re-reads all four observables. For
        // example, the offline flag firing sets only 0x10, yet the adapter and paged items are
        // still handed to the RecyclerView again.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (presenter != null) {
                    // read presenterPagedAdapter
                    presenterPagedAdapter = presenter.getPagedAdapter();
                }
                // Registration runs even for null, so the slot is detached from an observable of a
                // previous presenter; slots 2, 3 and 4 below do the same.
                updateRegistration(1, presenterPagedAdapter);
                if (presenterPagedAdapter != null) {
                    // read presenterPagedAdapter.get()
                    presenterPagedAdapterGet = presenterPagedAdapter.get();
                }
                if (presenter != null) {
                    // read presenterPagedItems
                    presenterPagedItems = presenter.getPagedItems();
                }
                updateRegistration(2, presenterPagedItems);
                if (presenterPagedItems != null) {
                    // read presenterPagedItems.get()
                    presenterPagedItemsGet = presenterPagedItems.get();
                }
                if (presenter != null) {
                    // read presenterIsEmpty
                    presenterIsEmpty = presenter.isEmpty();
                }
                updateRegistration(3, presenterIsEmpty);
                if (presenterIsEmpty != null) {
                    // read presenterIsEmpty.get()
                    presenterIsEmptyGet = presenterIsEmpty.get();
                }
                if (presenter != null) {
                    // read presenterIsOffline
                    presenterIsOffline = presenter.isOffline();
                }
                updateRegistration(4, presenterIsOffline);
                if (presenterIsOffline != null) {
                    // read presenterIsOffline.get()
                    presenterIsOfflineGet = presenterIsOffline.get();
                }
        }
        // This uses the same mask as the reads, so the views are updated exactly when fresh values
        // were read. With a null presenter they receive null items and false flags.
        if ((dirtyFlags & 0x3fL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.RecyclerViewBindingsKt.setAdapterAndPagedItemsToRecycler(this.rvLastUsedDownloads, presenterPagedAdapterGet, presenterPagedItemsGet);
            // The empty flag goes into the include's own variable, and that include applies it
            // when executeBindingsOn runs below.
            this.emptyState.setIsEmptyState(presenterIsEmptyGet);
            this.mboundView3.getRoot().setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsOfflineGet));
        }
        // The includes run last, so the empty-state value set above takes effect in this same
        // pass.
        executeBindingsOn(emptyState);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterPagedAdapter
        flag 2 (0x4L): presenterPagedItems
        flag 3 (0x8L): presenterIsEmpty
        flag 4 (0x10L): presenterIsOffline
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
