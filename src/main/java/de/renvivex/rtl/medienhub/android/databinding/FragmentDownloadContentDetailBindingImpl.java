/*
 * Binds the download content detail layout to a DownloadContentDetailPresenter. The presenter's
 * isLoading observable drives the progress bar visibility, and its toolbar presenter feeds the
 * included toolbar, whose back button is always shown. Setters and observable callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes the bits, re-reads only the presenter
 * paths whose masks match, applies the results to the views and then executes the toolbar binding.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.videos.R;

public class FragmentDownloadContentDetailBindingImpl extends FragmentDownloadContentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches mapBindings. Slot 1 is the progress bar, found through its binding tag,
        // and slot 2 holds the included toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header_shadow, 3);
        sViewsWithIds.put(R.id.tl_download_detail_tabs, 4);
        sViewsWithIds.put(R.id.v_tab_underline, 5);
        sViewsWithIds.put(R.id.vp_detail_download_pager, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDownloadContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: presenter, toolbar, presenter.isLoading and
        // presenter.toolbarPresenter, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (ToolbarBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar's tag is cleared like the root's, because it is the one view whose
        // properties this binding sets, apart from the toolbar.
        this.pbLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x10, which every mask in executeBindings (0x1d,
                // 0x15, 0x19, 0x10) contains, so every view is refreshed.
                mDirtyFlags = 0x10L;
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
            setPresenter((de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContentDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContentDetailPresenter Presenter) {
        // Slot 0 moves the change listener from any previous presenter to this one; passing null
        // only removes the listener.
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
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContentDetailPresenter) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                // Slot 2 is the ObservableBoolean returned by presenter.isLoading(), registered
                // during executeBindings.
                return onChangePresenterIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContentDetailPresenter Presenter, int fieldId) {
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
    private boolean onChangePresenterIsLoading(androidx.databinding.ObservableBoolean PresenterIsLoading, int fieldId) {
        if (fieldId == 0) {
            // An isLoading change sets 0x4, which only the 0x15 mask contains, so only the
            // progress bar is updated, not the toolbar.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContentDetailPresenter presenter = mPresenter;
        int presenterIsLoadingJavaLangObjectNull = 0;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        androidx.databinding.ObservableBoolean presenterIsLoading = null;
        boolean presenterIsLoading1 = false;

        // 0x1d is the union of the two inner masks, so the presenter is read only when either path
        // is dirty.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 covers presenter, presenter.isLoading and full invalidation. For example, if
            // isLoading turns true, the flags become 0x4, the mask matches, get() returns true and
            // the bar becomes VISIBLE.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (presenter != null) {
                        // read presenter.isLoading
                        presenterIsLoading = presenter.isLoading();
                    }
                    // Registering slot 2 even with null drops the listener on the
                    // ObservableBoolean of a previous presenter.
                    updateRegistration(2, presenterIsLoading);


                    // A null presenter or a null isLoading leaves the value false, which hides the
                    // progress bar.
                    if (presenterIsLoading != null) {
                        // read presenter.isLoading.get()
                        presenterIsLoading1 = presenterIsLoading.get();
                    }


                    // read presenter.isLoading.get() ? View.VISIBLE : View.GONE
                    presenterIsLoadingJavaLangObjectNull = de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsLoading1);
            }
            // 0x19 covers presenter, presenter.toolbarPresenter and full invalidation; an
            // isLoading change alone does not re-read the toolbar presenter.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (presenter != null) {
                        // read presenter.toolbarPresenter
                        presenterToolbarPresenter = presenter.getToolbarPresenter();
                    }
                    updateRegistration(3, presenterToolbarPresenter);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.pbLoading.setVisibility(presenterIsLoadingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The back button is hard-wired to true and applied only on full invalidation.
            this.toolbar.setIsShowingBack(true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.toolbar.setPresenter(presenterToolbarPresenter);
        }
        // Executes the toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): presenter.isLoading
        flag 3 (0x8L): presenter.toolbarPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}
