/*
 * Binds the child-profile edit layout to a ChildProfileEditPresenter. It wires in an included
 * toolbar, two included spinning progress bars and a plain View (mboundView1). Setting the
 * presenter, or a change in an observable it exposes, sets bits in mDirtyFlags, and
 * executeBindings later tests those bits to decide which views to update. The first progress bar
 * follows presenter.isSaving and the second follows presenter.isDeleting. mboundView1 is clickable
 * and focusable while either flag is true. The three included bindings are invalidated, checked
 * and executed along with this one.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.videos.R;

public class FragmentChildProfileEditBindingImpl extends FragmentChildProfileEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares the layouts included under the root (slot 0): the toolbar goes to bindings slot
        // 2 and the two spinning progress bars to slots 3 and 4, out of 12 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "spinning_progress_bar", "spinning_progress_bar"},
            new int[] {2, 3, 4},
            new int[] {de.cyvivan.videos.R.layout.toolbar, de.cyvivan.videos.R.layout.spinning_progress_bar, de.cyvivan.videos.R.layout.spinning_progress_bar});
        // Maps layout view ids to bindings slots 5 to 11. mapBindings places each found view at
        // its index, and the private constructor casts by the same index, so an index here and a
        // cast there must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header_shadow, 5);
        sViewsWithIds.put(R.id.tl_child_profile_tabs, 6);
        sViewsWithIds.put(R.id.ti_general, 7);
        sViewsWithIds.put(R.id.ti_usage_time, 8);
        sViewsWithIds.put(R.id.ti_content, 9);
        sViewsWithIds.put(R.id.v_tab_underline, 10);
        sViewsWithIds.put(R.id.vp_child_profile_pager, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // included progress bars
    @Nullable
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView3;
    @Nullable
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView4;

    /**
     * mapBindings walks the inflated view tree and returns a 12-element array filled according to
     * sIncludes and sViewsWithIds.
     */
    public FragmentChildProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChildProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of local observable fields, matching the updateRegistration
        // ids 0 to 4 used below and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[3];
        // Marking each included binding as contained makes this binding its parent, so rebind
        // requests from the included progress bar are handled through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the invalidate-all bit and
        // schedules the first full bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20. That bit is in every mask tested in executeBindings except the derived
     * bit 0x40, so the next pass recomputes all values. The included bindings are invalidated too,
     * and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if any of the three included bindings
     * still has pending bindings.
     */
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
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles only variable id 27, by passing the object to setPresenter; any other id changes
     * nothing and returns false. A non-presenter object passed with id 27 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.ChildProfileEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ChildProfileEditPresenter Presenter) {
        // Registration id 3 routes later changes of this presenter object to onFieldChange case 3,
        // which sets the same 0x8 bit that is set just below.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 isDeleting, 1 the toolbar binding, 2
     * isSaving, 3 presenter, 4 toolbarPresenter. Each handler sets bit 1 << id (for example id 2
     * sets 0x4) and returns true only when fieldId is 0. Any other fieldId, or an unknown
     * localFieldId, marks nothing dirty and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsDeleting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangePresenterIsSaving((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.ChildProfileEditPresenter) object, fieldId);
            case 4 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsDeleting(androidx.databinding.ObservableBoolean PresenterIsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsSaving(androidx.databinding.ObservableBoolean PresenterIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.ChildProfileEditPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the dirty bits under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean PresenterIsDeleting = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsDelete = false;
        de.cyvivan.medienhub.ui.presenters.ChildProfileEditPresenter Presenter = mPresenter;
        androidx.databinding.ObservableBoolean PresenterIsSaving = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving = false;
        boolean PresenterIsDeletingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving2 = false;
        boolean PresenterIsSavingGet = false;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter = null;

        // 0x3d covers isDeleting, isSaving, presenter, toolbarPresenter and invalidate-all. Only a
        // change of the toolbar binding alone (0x2) skips every presenter read.
        if ((dirtyFlags & 0x3dL) != 0) {



                // Mask 0x38 means the presenter, its toolbar presenter or everything changed.
                // Re-registering under id 4 moves observation to whichever toolbar presenter is
                // read now.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (Presenter != null) {
                            // read presenter.toolbarPresenter
                            PresenterToolbarPresenter = Presenter.getToolbarPresenter();
                        }
                        updateRegistration(4, PresenterToolbarPresenter);
                }


                // Mask 0x29 covers isDeleting, presenter and invalidate-all. A null presenter or a
                // null observable leaves the value false.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (Presenter != null) {
                            // read presenter.isDeleting
                            PresenterIsDeleting = Presenter.isDeleting();
                        }
                        updateRegistration(0, PresenterIsDeleting);


                        if (PresenterIsDeleting != null) {
                            // read presenter.isDeleting.get()
                            PresenterIsDeletingGet = PresenterIsDeleting.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxPresenterIsDelete = androidx.databinding.ViewDataBinding.safeUnbox(PresenterIsDeletingGet);
                }
                // Mask 0x2d adds isSaving to 0x29, because the mboundView1 state depends on both
                // flags. The isSaving result then sets the derived bit 0x80 when true or 0x40 when
                // false.
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (Presenter != null) {
                            // read presenter.isSaving
                            PresenterIsSaving = Presenter.isSaving();
                        }
                        updateRegistration(2, PresenterIsSaving);


                        if (PresenterIsSaving != null) {
                            // read presenter.isSaving.get()
                            PresenterIsSavingGet = PresenterIsSaving.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving = androidx.databinding.ViewDataBinding.safeUnbox(PresenterIsSavingGet);
                    if((dirtyFlags & 0x2dL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.isSaving.get())
                        androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving2 = androidx.databinding.ViewDataBinding.safeUnbox(PresenterIsSavingGet);
                }

        }
        // isDeleting is only needed when isSaving is false
        if ((dirtyFlags & 0x40L) != 0) {

                // Example: only isSaving changed, from true to false, so dirtyFlags started as
                // 0x4. The 0x29 block was skipped, 0x40 was set above, and this read supplies the
                // isDeleting value that mboundView1 needs.
                if (Presenter != null) {
                    // read presenter.isDeleting
                    PresenterIsDeleting = Presenter.isDeleting();
                }
                updateRegistration(0, PresenterIsDeleting);


                if (PresenterIsDeleting != null) {
                    // read presenter.isDeleting.get()
                    PresenterIsDeletingGet = PresenterIsDeleting.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxPresenterIsDelete = androidx.databinding.ViewDataBinding.safeUnbox(PresenterIsDeletingGet);
        }

            // The value becomes isSaving || isDeleting. With isSaving false and isDeleting true it
            // is true; with isSaving true, isDeleting is never consulted.
            if ((dirtyFlags & 0x2dL) != 0) {

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(presenter.isSaving.get())) ? (androidx.databinding.ViewDataBinding.safeUnbox(presenter.isSaving.get())) : (androidx.databinding.ViewDataBinding.safeUnbox(presenter.isDeleting.get()))
                    androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving = ((androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving2) ? (androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving2) : (androidxDatabindingViewDataBindingSafeUnboxPresenterIsDelete));
            }
        // Mask 0x2c covers isSaving, presenter and invalidate-all; the first progress bar takes
        // isSaving alone.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView3.setIsLoading(androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving2);
        }
        // The back arrow is a constant, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.toolbar.setIsShowingBack(true);
        }
        // mboundView1 turns clickable and focusable while saving or deleting, and both are reset
        // to false once neither flag is true.
        if ((dirtyFlags & 0x2dL) != 0) {

            this.mboundView1.setClickable(androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving);
            this.mboundView1.setFocusable(androidxDatabindingViewDataBindingSafeUnboxPresenterIsSaving);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.toolbar.setPresenter(PresenterToolbarPresenter);
        }
        // The second progress bar takes isDeleting alone and is not affected by isSaving.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView4.setIsLoading(androidxDatabindingViewDataBindingSafeUnboxPresenterIsDelete);
        }
        // Included bindings run their own pending updates after the values above have been pushed
        // into them.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isDeleting
        flag 1 (0x2L): toolbar
        flag 2 (0x3L): presenter.isSaving
        flag 3 (0x8L): presenter
        flag 4 (0x10L): presenter.toolbarPresenter
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): presenter.isSaving is false
        flag 7 (0x80L): presenter.isSaving is true
    flag mapping end*/
}
