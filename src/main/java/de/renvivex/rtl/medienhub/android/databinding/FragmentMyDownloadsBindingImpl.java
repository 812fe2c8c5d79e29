/*
 * Concrete binding that keeps the downloads list and an included empty-state layout in sync with a
 * MyDownloadsPresenter. The presenter and its isEmptyState and downloadedItems observables are
 * registered as local fields 0, 1 and 2. Their changes come back through onFieldChange, which
 * records them as bits in mDirtyFlags. executeBindings then reads and clears those bits under the
 * object lock and re-evaluates only the groups they touch.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.MyDownloadsPresenter;
import de.cyvivan.videos.R;

public class FragmentMyDownloadsBindingImpl extends FragmentMyDownloadsBinding  {

    /**
     * The root (index 0) has one include: layout view_downloads_empty_state goes into bindings
     * slot 2. sViewsWithIds is null because no view is captured by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_downloads_empty_state"},
            new int[] {2},
            new int[] {R.layout.view_downloads_empty_state});
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView01;
    private final ViewDownloadsEmptyStateBinding mboundView0;

    public FragmentMyDownloadsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 3 entries: the root ConstraintLayout at
        // 0, the RecyclerView at 1 and the included binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyDownloadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ViewDownloadsEmptyStateBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        // Tags are cleared once mapping is done; setRootTag then links the root view back to this
        // binding.
        this.mboundView01.setTag(null);
        this.tvMyDownloads.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Neither setPresenter nor onFieldChange sets bit 3 (0x8). Both masks in
                // executeBindings, 0xb and 0xd, include it, so a full invalidate reruns every
                // expression.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the binding id of the "presenter" variable
        if (27 == variableId) {
            setPresenter((MyDownloadsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(MyDownloadsPresenter Presenter) {
        // Registers the new presenter as local field 0 so its change events reach
        // onChangePresenter; passing null stops observing the old one.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 27, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((MyDownloadsPresenter) object, fieldId);
            case 1 :
                return onChangePresenterIsEmptyState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterDownloadedItems((ObservableArrayList<MVPRecyclerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(MyDownloadsPresenter Presenter, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the presenter dirty; other ids
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsEmptyState(ObservableBoolean PresenterIsEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDownloadedItems(ObservableArrayList<MVPRecyclerItem> PresenterDownloadedItems, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDownloadsPresenter presenter = mPresenter;
        ObservableArrayList<MVPRecyclerItem> presenterDownloadedItems = null;
        ObservableBoolean presenterIsEmptyState = null;
        boolean presenterIsEmptyStateGet = false;
        boolean presenterIsEmptyGetValueIsEmptyState = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb covers presenter, isEmptyState and full invalidate. If only downloadedItems
            // changed, the flags are 0x4: 0x4 & 0xb is 0, so this block is skipped, while 0x4 &
            // 0xd is 4, so the list block runs.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (presenter != null) {
                        // read presenter.isEmptyState
                        presenterIsEmptyState = presenter.isEmptyState();
                    }
                    // This runs even when the value is null, which drops any earlier
                    // ObservableBoolean. With a null presenter or flag the value stays false, so
                    // the list is shown and the empty state receives false.
                    updateRegistration(1, presenterIsEmptyState);


                    if (presenterIsEmptyState != null) {
                        // read presenter.isEmptyState.get()
                        presenterIsEmptyStateGet = presenterIsEmptyState.get();
                    }
                    // read !presenter.isEmptyState.get()
                    presenterIsEmptyGetValueIsEmptyState = !presenterIsEmptyStateGet;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (presenter != null) {
                        // read presenter.downloadedItems
                        presenterDownloadedItems = presenter.getDownloadedItems();
                    }
                    updateRegistration(2, presenterDownloadedItems);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setIsEmptyState(presenterIsEmptyStateGet);
            this.tvMyDownloads.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsEmptyGetValueIsEmptyState));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            RecyclerViewBindings.setItems(this.tvMyDownloads, presenterDownloadedItems);
        }
        // Runs the included layout's pending bindings now, so the empty state set above applies in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.isEmptyState
        flag 2 (0x4L): presenter.downloadedItems
        flag 3 (0x8L): null
    flag mapping end*/
}
