/*
 * Binds the download container layout (an included toolbar, a tab layout with three tab items and
 * a view pager) to a DownloadContainerPresenter. Construction maps the view tree into an indexed
 * array, hands the views to the superclass and calls invalidateAll. setPresenter and the change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits
 * under the lock, reads the presenter's toolbar presenter and passes it to the included toolbar
 * binding, which it also invalidates and executes along with this one.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.videos.R;

public class FragmentDownloadContainerBindingImpl extends FragmentDownloadContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both this and mapBindings use a size of 9. The root at slot 0 includes the toolbar
        // layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each id maps a view to its slot in the bindings array, which fills slots 2 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header_shadow, 2);
        sViewsWithIds.put(R.id.tl_download_tabs, 3);
        sViewsWithIds.put(R.id.ti_my_Downloads, 4);
        sViewsWithIds.put(R.id.ti_downloads, 5);
        sViewsWithIds.put(R.id.ti_used_downloads, 6);
        sViewsWithIds.put(R.id.v_tab_underline, 7);
        sViewsWithIds.put(R.id.vp_download_pager, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDownloadContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers: presenter, toolbar and
        // presenter.toolbarPresenter, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (ToolbarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes the first executeBindings run every branch, including
        // the back-button setting that only bit 0x8 reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. Both masks used in executeBindings, 0xd and 0x8, contain
                // it, so a full refresh still re-reads the toolbar presenter and the back-button
                // resource.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the "presenter" binding variable
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContainerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContainerPresenter Presenter) {
        // Slot 0 moves the change listener to the new presenter, so that presenter's notifications
        // reach onFieldChange with localFieldId 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContainerPresenter) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContainerPresenter Presenter, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a bit; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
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
            // Copying and clearing the flags under the lock keeps changes that arrive during this
            // pass as fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContainerPresenter presenter = mPresenter;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;

        // 0xd covers presenter, presenter.toolbarPresenter and full invalidation. For example,
        // after setPresenter the flags are 0x1, so 0x1 & 0xd is nonzero and the toolbar presenter
        // is read again.
        if ((dirtyFlags & 0xdL) != 0) {



            if (presenter != null) {
                // read presenter.toolbarPresenter
                presenterToolbarPresenter = presenter.getToolbarPresenter();
            }
            // Registering slot 2 even with null drops the listener on a previous toolbar
            // presenter.
            updateRegistration(2, presenterToolbarPresenter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The showToolbarBackButton resource is read only on a full invalidation, since
            // nothing observable feeds it.
            toolbar.setIsShowingBack(getRoot().getResources().getBoolean(R.bool.showToolbarBackButton));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setPresenter(presenterToolbarPresenter);
        }
        // Runs the toolbar's pending bindings now, so it updates in the same pass as this layout.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): presenter.toolbarPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
