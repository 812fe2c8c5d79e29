/*
 * Binds a ChildProfilePresenter to the child profile fragment layout and its six included
 * bindings: a toolbar, three child profile views and two progress bars. setPresenter or
 * setVariable stores the presenter, and callbacks from its observable fields each set one bit in
 * mDirtyFlags. executeBindings then takes a snapshot of those bits and pushes only the affected
 * values into the views and included bindings. Bits 0x1 to 0x800 follow local field ids 0 to 11,
 * and 0x1000 means a full rebind. Clicks on clAddProfile come back through
 * _internalCallbackOnClick to the presenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvivan.videos.R;

/**
 * Implements OnClickListener.Listener so that the mCallback12 wrapper can call back into
 * _internalCallbackOnClick.
 */
public class FragmentChildProfileBindingSw700dpImpl extends FragmentChildProfileBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array that mapBindings returns, with slots 0 to 13 used
        // by the indexes below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root layout (index 0) includes the toolbar into slot 4 and two spinning progress
        // bars into slots 8 and 9; mapBindings puts their bindings into those slots.
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "spinning_progress_bar", "spinning_progress_bar"},
            new int[] {4, 8, 9},
            new int[] {de.cyvivan.videos.R.layout.toolbar, de.cyvivan.videos.R.layout.spinning_progress_bar, de.cyvivan.videos.R.layout.spinning_progress_bar});
        // Index 1, the LinearLayout later held as llContent, includes three view_child_profile
        // layouts into slots 5, 6 and 7; these are bound to the first, second and third child
        // profile presenters.
        sIncludes.setIncludes(1,
            new String[] {"view_child_profile", "view_child_profile", "view_child_profile"},
            new int[] {5, 6, 7},
            new int[] {de.cyvivan.videos.R.layout.view_child_profile, de.cyvivan.videos.R.layout.view_child_profile, de.cyvivan.videos.R.layout.view_child_profile});
        // Views that have an id but no binding expression get the fixed slots 10 to 13, so the
        // constructor can take them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_header_shadow, 10);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_content_start, 11);
        sViewsWithIds.put(de.cyvivan.videos.R.id.iv_new_profile, 12);
        sViewsWithIds.put(de.cyvivan.videos.R.id.tv_new_profile, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included child profile binding in slot 5, fed from the first child profile field;
     * mboundView11 (slot 6) and mboundView12 (slot 7) take the second and third.
     */
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileBinding mboundView1;
    /**
     * Progress bar binding in slot 8, driven by isLoadingContent; mboundView02 in slot 9 is driven
     * by isSaving.
     */
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView01;
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileBinding mboundView11;
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView02;
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileBinding mboundView12;
    /**
     * Plain view in slot 3 whose clickable and focusable state follows isSaving ||
     * isLoadingContent.
     */
    @NonNull
    private final android.view.View mboundView3;
    // listener
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the inflated root once and returns the array indexed by the slot numbers
     * above; the private constructor then casts its entries into fields.
     */
    public FragmentChildProfileBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChildProfileBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable field ids, 0 to 11, that updateRegistration uses
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Reset the tags on views that mapBindings located by tag, since the views are now held in
        // fields.
        this.clAddProfile.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[8];
        // setContainedBinding marks each included binding as contained by this one, so its rebind
        // requests are routed through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback12 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and the click wrapper exist. It replaces the all-ones
        // initial value of mDirtyFlags with 0x1000 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x1000 alone marks a full rebind, and every mask in
        // executeBindings except the 0x2000 check includes that bit, so all branches run.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings refresh their own views.
        toolbar.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 27 is accepted, and it is routed to setPresenter; any other id returns
        // false and leaves the binding unchanged.
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter Presenter) {
        // Slot 5 observes the presenter itself. Bit 0x20 is part of every presenter-derived mask
        // in executeBindings, so a new presenter, or a change on it, makes every field be read
        // again.
        updateRegistration(5, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces property 27 to observers of this binding, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSecondChildProfilePresenterGet((de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter) object, fieldId);
            case 1 :
                return onChangePresenterSecondChildProfilePresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter>) object, fieldId);
            case 2 :
                return onChangePresenterFirstChildProfilePresenterGet((de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter) object, fieldId);
            case 3 :
                return onChangeToolbar((de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangePresenterIsSaving((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter) object, fieldId);
            case 6 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
            case 7 :
                return onChangePresenterFirstChildProfilePresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter>) object, fieldId);
            case 8 :
                return onChangePresenterIsLoadingContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePresenterIsAddProfileVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePresenterThirdChildProfilePresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter>) object, fieldId);
            case 11 :
                return onChangePresenterThirdChildProfilePresenterGet((de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterSecondChildProfilePresenterGet(de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter PresenterSecondChildProfilePresenterGet, int fieldId) {
        // Only fieldId 0 marks a change; a callback for any other property id of the object
        // returns false and schedules nothing. Every handler below follows the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSecondChildProfilePresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter> PresenterSecondChildProfilePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFirstChildProfilePresenterGet(de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter PresenterFirstChildProfilePresenterGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // No branch in executeBindings tests 0x8, so this bit only leads to a pass in which the
        // executeBindingsOn calls run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsSaving(androidx.databinding.ObservableBoolean PresenterIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFirstChildProfilePresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter> PresenterFirstChildProfilePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoadingContent(androidx.databinding.ObservableBoolean PresenterIsLoadingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsAddProfileVisible(androidx.databinding.ObservableBoolean PresenterIsAddProfileVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterThirdChildProfilePresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter> PresenterThirdChildProfilePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterThirdChildProfilePresenterGet(de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter PresenterThirdChildProfilePresenterGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock, so callbacks that arrive
        // while views are being set leave bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter> PresenterSecondChildProfilePresenter = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter> PresenterFirstChildProfilePresenter = null;
        boolean presenterSecondChildProfilePresenterGetVisibility = false;
        androidx.databinding.ObservableBoolean PresenterIsSaving = null;
        androidx.databinding.ObservableBoolean PresenterIsLoadingContent = null;
        boolean presenterIsLoadingContentGet = false;
        de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter presenterSecondChildProfilePresenterGet = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter = null;
        // mPresenter is read once into a local, so every branch in this pass sees the same
        // presenter even if setPresenter runs concurrently.
        de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter Presenter = mPresenter;
        boolean presenterFirstChildProfilePresenterGetVisibility = false;
        boolean presenterThirdChildProfilePresenterGetVisibility = false;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter> PresenterThirdChildProfilePresenter = null;
        de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter presenterThirdChildProfilePresenterGet = null;
        de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter presenterFirstChildProfilePresenterGet = null;
        androidx.databinding.ObservableBoolean PresenterIsAddProfileVisible = null;
        boolean presenterIsAddProfileVisibleGet = false;
        boolean presenterIsSavingGet = false;
        boolean presenterIsSavingGetBooleanTruePresenterIsLoadingContentGet = false;

        // 0x1ff7 covers every field bit and 0x1000 but not the toolbar bit 0x8, because no
        // presenter value depends on it.
        if ((dirtyFlags & 0x1ff7L) != 0) {
            // Second child profile block: runs on a full rebind (0x1000), a new presenter (0x20),
            // a new object in the field (0x2) or a change inside that object (0x1).
            if((dirtyFlags & 0x1023L) != 0) {
                if (Presenter != null) {
                    // read presenter.secondChildProfilePresenter
                    PresenterSecondChildProfilePresenter = Presenter.getSecondChildProfilePresenter();
                }
                // Re-registering slot 1 moves the listener to the current field. Slot 0 is
                // re-registered the same way for its value, so changes inside a replaced object
                // stop reaching this binding.
                updateRegistration(1, PresenterSecondChildProfilePresenter);


                if (PresenterSecondChildProfilePresenter != null) {
                    // read presenter.secondChildProfilePresenter.get()
                    presenterSecondChildProfilePresenterGet = PresenterSecondChildProfilePresenter.get();
                }
                updateRegistration(0, presenterSecondChildProfilePresenterGet);


                // read presenter.secondChildProfilePresenter.get() != null
                presenterSecondChildProfilePresenterGetVisibility = (presenterSecondChildProfilePresenterGet) != (null);
            }
            // The mask also holds isLoadingContent (0x100), because the combined busy flag
            // computed below needs both booleans.
            if((dirtyFlags & 0x1130L) != 0) {
                if (Presenter != null) {
                    // read presenter.isSaving
                    PresenterIsSaving = Presenter.isSaving();
                }
                updateRegistration(4, PresenterIsSaving);


                if (PresenterIsSaving != null) {
                    // read presenter.isSaving.get()
                    presenterIsSavingGet = PresenterIsSaving.get();
                }
                // Records which side of isSaving ? true : isLoadingContent is taken: 0x4000 when
                // saving, 0x2000 when not. This lets isLoadingContent be read afterwards only when
                // its value decides the result.
                if((dirtyFlags & 0x1130L) != 0) {
                    if(presenterIsSavingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if((dirtyFlags & 0x1060L) != 0) {
                if (Presenter != null) {
                    // read presenter.toolbarPresenter
                    PresenterToolbarPresenter = Presenter.getToolbarPresenter();
                }
                updateRegistration(6, PresenterToolbarPresenter);
            }
            // First child profile block: 0x80 is a new object in the field, 0x4 is a change inside
            // it.
            if((dirtyFlags & 0x10a4L) != 0) {
                if (Presenter != null) {
                    // read presenter.firstChildProfilePresenter
                    PresenterFirstChildProfilePresenter = Presenter.getFirstChildProfilePresenter();
                }
                updateRegistration(7, PresenterFirstChildProfilePresenter);


                if (PresenterFirstChildProfilePresenter != null) {
                    // read presenter.firstChildProfilePresenter.get()
                    presenterFirstChildProfilePresenterGet = PresenterFirstChildProfilePresenter.get();
                }
                updateRegistration(2, presenterFirstChildProfilePresenterGet);


                // read presenter.firstChildProfilePresenter.get() != null
                presenterFirstChildProfilePresenterGetVisibility = (presenterFirstChildProfilePresenterGet) != (null);
            }
            if((dirtyFlags & 0x1120L) != 0) {
                if (Presenter != null) {
                    // read presenter.isLoadingContent
                    PresenterIsLoadingContent = Presenter.isLoadingContent();
                }
                updateRegistration(8, PresenterIsLoadingContent);


                if (PresenterIsLoadingContent != null) {
                    // read presenter.isLoadingContent.get()
                    presenterIsLoadingContentGet = PresenterIsLoadingContent.get();
                }
            }
            if((dirtyFlags & 0x1220L) != 0) {
                if (Presenter != null) {
                    // read presenter.isAddProfileVisible
                    PresenterIsAddProfileVisible = Presenter.isAddProfileVisible();
                }
                updateRegistration(9, PresenterIsAddProfileVisible);


                if (PresenterIsAddProfileVisible != null) {
                    // read presenter.isAddProfileVisible.get()
                    presenterIsAddProfileVisibleGet = PresenterIsAddProfileVisible.get();
                }
            }
            // Third child profile block: 0x1c20 is 0x1000 | 0x800 (change inside the value) |
            // 0x400 (new field object) | 0x20.
            if((dirtyFlags & 0x1c20L) != 0) {
                if (Presenter != null) {
                    // read presenter.thirdChildProfilePresenter
                    PresenterThirdChildProfilePresenter = Presenter.getThirdChildProfilePresenter();
                }
                updateRegistration(10, PresenterThirdChildProfilePresenter);


                if (PresenterThirdChildProfilePresenter != null) {
                    // read presenter.thirdChildProfilePresenter.get()
                    presenterThirdChildProfilePresenterGet = PresenterThirdChildProfilePresenter.get();
                }
                updateRegistration(11, presenterThirdChildProfilePresenterGet);


                // read presenter.thirdChildProfilePresenter.get() != null
                presenterThirdChildProfilePresenterGetVisibility = (presenterThirdChildProfilePresenterGet) != (null);
            }
        }
        // Example: only isSaving changed (0x10) and it is now false. The 0x1120 block was skipped,
        // so presenterIsLoadingContentGet is still false here and must be read before the ternary
        // uses it.
        if ((dirtyFlags & 0x2000L) != 0) {
                // not saving: the loading state decides, so read presenter.isLoadingContent
                if (Presenter != null) {
                    PresenterIsLoadingContent = Presenter.isLoadingContent();
                }
                updateRegistration(8, PresenterIsLoadingContent);

                if (PresenterIsLoadingContent != null) {
                    presenterIsLoadingContentGet = PresenterIsLoadingContent.get();
                }
        }

        // With a null presenter or null observables both booleans stay false, so the result is
        // false.
        if ((dirtyFlags & 0x1130L) != 0) {
                // read presenter.isSaving.get() ? true : presenter.isLoadingContent.get()
                presenterIsSavingGetBooleanTruePresenterIsLoadingContentGet = ((presenterIsSavingGet) ? (true) : (presenterIsLoadingContentGet));
        }
            // Work done only on a full rebind: the click wrapper, editable mode for all three
            // profile views, and the toolbar back button. The back button comes from a boolean
            // resource, so it can differ by configuration.
            if ((dirtyFlags & 0x1000L) != 0) {
                this.clAddProfile.setOnClickListener(mCallback12);
                this.mboundView1.setEditable(true);
                this.mboundView11.setEditable(true);
                this.mboundView12.setEditable(true);

                this.toolbar.setIsShowingBack(getRoot().getResources().getBoolean(R.bool.showToolbarBackButton));
            }
                if (((dirtyFlags & 0x1220L) != 0)) {
                    // Converts the boolean through BindingConversions.convertBooleanToVisibility;
                    // it is false when the presenter or its observable is null.
                    this.clAddProfile.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsAddProfileVisibleGet));
                }
        if ((dirtyFlags & 0x1120L) != 0) {

            // mboundView01 follows isLoadingContent only; it is not refreshed when only isSaving
            // (0x10) changed.
            this.mboundView01.setIsLoading(presenterIsLoadingContentGet);
        }
        if ((dirtyFlags & 0x1030L) != 0) {

            // 0x1030 leaves out isLoadingContent, because the second progress bar depends on
            // isSaving alone.
            this.mboundView02.setIsLoading(presenterIsSavingGet);
        }
        // Example: the first field holds null, so this passes setPresenter(null) and
        // setVisible(false) to mboundView1.
        if (((dirtyFlags & 0x10a4L) != 0)) {
            this.mboundView1.setPresenter(presenterFirstChildProfilePresenterGet);
            this.mboundView1.setVisible(presenterFirstChildProfilePresenterGetVisibility);
        }
        if (((dirtyFlags & 0x1023L) != 0)) {
            this.mboundView11.setPresenter(presenterSecondChildProfilePresenterGet);
            this.mboundView11.setVisible(presenterSecondChildProfilePresenterGetVisibility);
        }
        if (((dirtyFlags & 0x1c20L) != 0)) {
            this.mboundView12.setPresenter(presenterThirdChildProfilePresenterGet);
            this.mboundView12.setVisible(presenterThirdChildProfilePresenterGetVisibility);
        }
        if ((dirtyFlags & 0x1130L) != 0) {

            // True while saving or loading, so during either state this view takes clicks and
            // focus.
            this.mboundView3.setClickable(presenterIsSavingGetBooleanTruePresenterIsLoadingContentGet);
            this.mboundView3.setFocusable(presenterIsSavingGetBooleanTruePresenterIsLoadingContentGet);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            this.toolbar.setPresenter(PresenterToolbarPresenter);
        }

        // Each included binding applies the values just set, and each one runs only if it has
        // bindings pending.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView12);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView02);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onNewProfileClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
