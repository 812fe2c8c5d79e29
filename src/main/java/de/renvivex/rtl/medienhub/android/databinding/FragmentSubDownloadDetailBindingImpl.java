/*
 * Binds a ConstraintLayout holding a RecyclerView and an included empty-state layout to a
 * DownloadSubDetailPresenter. setPresenter, or a change in the presenter's observable empty flag
 * or item list, sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock and refreshes only the views whose bits are set. The
 * empty flag drives the included layout's state and, inverted, the list's visibility. The item
 * list is handed to the RecyclerView together with an adapter class name. The included binding is
 * invalidated and executed along with this one.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

public class FragmentSubDownloadDetailBindingImpl extends FragmentSubDownloadDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots cover the root at 0, the RecyclerView at 1 and the included
        // view_downloads_empty_state binding at 2. The include is declared inside the root, which
        // is index 0 here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_downloads_empty_state"},
            new int[] {2},
            new int[] {de.cyvivan.videos.R.layout.view_downloads_empty_state});
        // No id-only views are mapped, so only the tagged views and the include fill the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    private final ViewDownloadsEmptyStateBinding emptyStateBinding;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubDownloadDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into a three-element array, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubDownloadDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the observable slots used with updateRegistration: 0
        // for the presenter, 1 for isEmpty and 2 for the item list.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.emptyStateBinding = (ViewDownloadsEmptyStateBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.emptyStateBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDownloadDetailVideos.setTag(null);
        setRootTag(root);
        // The field starts with every bit set. invalidateAll replaces that with just the
        // invalidate bit, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Every branch mask in executeBindings (0xf, 0xb,
                // 0xd) contains it, so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        // Cascades to the included layout, whose binding is executed from this binding's
        // executeBindings.
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted. Any other id returns false, so the caller learns the
        // variable was not applied here.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadSubDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadSubDetailPresenter Presenter) {
        // Registers slot 0 with the new presenter, which detaches the listener from a previously
        // registered one. Changes to the presenter itself then arrive through onFieldChange as
        // local field 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of this binding that variable 27 changed. Then super.requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each handler only sets its
        // own dirty bit and returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadSubDetailPresenter) object, fieldId);
            case 1 :
                return onChangePresenterIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterDownloadableListItems((androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadSubDetailPresenter Presenter, int fieldId) {
        // fieldId 0 is the whole-object change id. Any other property id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsEmpty(androidx.databinding.ObservableBoolean PresenterIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDownloadableListItems(androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterDownloadableListItems, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and resetting inside the lock means a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterDownloadableListItems = null;
        de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadSubDetailPresenter Presenter = mPresenter;
        boolean PresenterIsEmptyGetValue = false;
        androidx.databinding.ObservableBoolean PresenterIsEmpty = null;
        boolean PresenterNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {

                    // 0xb = 0x1 | 0x2 | 0x8: the empty flag is re-read when the presenter, the
                    // flag itself or everything changed.
                    if ((dirtyFlags & 0xbL) != 0) {

                            // read Presenter.isEmpty()
                            PresenterIsEmpty = (Presenter != null) ? Presenter.isEmpty() : null;
                            // Subscribes slot 1 to the current flag object, so later flips reach
                            // onFieldChange as local field 1. A null presenter registers null for
                            // that slot.
                            updateRegistration(1, PresenterIsEmpty);

                            // With no presenter or no flag object, the value stays false. The
                            // empty state is then set to false and the list is made visible.
                            if (PresenterIsEmpty != null) {
                                // read Presenter.isEmpty().get()
                                PresenterIsEmptyGetValue = PresenterIsEmpty.get();
                            }

                                // read !Presenter.isEmpty.get()
                                PresenterNotEmpty = !PresenterIsEmptyGetValue;
                    }

                    // 0xd = 0x1 | 0x4 | 0x8: the item list is re-read only for presenter, list or
                    // invalidate-all changes.
                    if ((dirtyFlags & 0xdL) != 0) {

                            // read Presenter.getDownloadableListItems()
                            PresenterDownloadableListItems = (Presenter != null) ? Presenter.getDownloadableListItems() : null;
                            updateRegistration(2, PresenterDownloadableListItems);
                    }
        }
        // Example: if only the empty flag flips, the flags are 0x2. The 0xb blocks run, while the
        // 0xd blocks are skipped, so the list keeps its current items rather than receiving the
        // null local.
        if ((dirtyFlags & 0xbL) != 0) {

            this.emptyStateBinding.setIsEmptyState(PresenterIsEmptyGetValue);
            this.rvDownloadDetailVideos.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(PresenterNotEmpty));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter is named by its fully qualified class name and passed with the list to
            // RecyclerViewBindings.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItemsWithClass(this.rvDownloadDetailVideos, PresenterDownloadableListItems, "de.cyvivan.medienhub.ui.adapter.BindingAwareRecyclerAdapter");
        }
        // Runs after setIsEmptyState, so the included layout applies the value set in this pass.
        executeBindingsOn(emptyStateBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): Presenter.isEmpty
        flag 2 (0x4L): Presenter.downloadableListItems
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
