/*
 * Binds a ChildProfilePresenter to a layout with a toolbar, three child-profile views, two loading
 * indicators, an add-profile area and a View whose clickable state follows busy state. Each
 * observable the presenter exposes is registered as a numbered local field. A change to field n
 * sets bit 1<<n in mDirtyFlags, and bit 0x1000 marks a full rebind. executeBindings reads only the
 * presenter properties whose bits are dirty, pushes the values into views and included bindings,
 * then runs those bindings at once. A click on the add-profile area calls onNewProfileClicked.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvivan.videos.R;

public class FragmentChildProfileBindingImpl extends FragmentChildProfileBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the size passed to mapBindings. Group 0 lists layouts included
        // directly under the root, at slots 4, 8 and 9, so the toolbar lands in bindings[4].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "spinning_progress_bar", "spinning_progress_bar"},
            new int[] {4, 8, 9},
            new int[] {R.layout.toolbar, R.layout.spinning_progress_bar, R.layout.spinning_progress_bar});
        // Group 1 lists the three child-profile layouts included inside llContent (slot 1). They
        // are placed at slots 5, 6 and 7 and bound to mboundView1, mboundView11 and mboundView12
        // in that order.
        sIncludes.setIncludes(1, 
            new String[] {"view_child_profile", "view_child_profile", "view_child_profile"},
            new int[] {5, 6, 7},
            new int[] {R.layout.view_child_profile, R.layout.view_child_profile, R.layout.view_child_profile});
        // These views are found by id and fill slots 10 to 12, the last three of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_header_shadow, 10);
        sViewsWithIds.put(R.id.iv_new_profile, 11);
        sViewsWithIds.put(R.id.tv_new_profile, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Driven by presenter.isLoadingContent; mboundView02 below follows presenter.isSaving instead.
     */
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView01;
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView02;
    /**
     * Shows the value of presenter.firstChildProfilePresenter; mboundView11 and mboundView12 show
     * the second and third.
     */
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileBinding mboundView1;
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileBinding mboundView11;
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileBinding mboundView12;
    /**
     * Becomes clickable and focusable while the presenter is saving or loading content, and
     * neither otherwise.
     */
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback82;

    public FragmentChildProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from root using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChildProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve local fields, ids 0 to 11, each handled by one case in onFieldChange.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags left on bound views frees them once mapping is done.
        this.clAddProfile.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[8];
        // Each included binding is registered as a child, so its rebind requests go through this
        // binding.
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
        setRootTag(root);
        // listeners
        mCallback82 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x1000 so the first executeBindings runs every block, including the one-time
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards other pending bits. None is lost, because 0x1000 is
                // part of every mask tested against the stored flags in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings are invalidated too, so a full rebind here also fully rebinds the
        // toolbar, profile views and indicators.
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
        // Pending work in any included binding also counts as pending here.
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
        boolean variableSet = true;
        // 27 is the id of the "presenter" variable
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter Presenter) {
        // Local field 5 watches the presenter itself. Bit 0x20 appears in every property mask in
        // executeBindings, so a new presenter causes all its properties to be read again.
        updateRegistration(5, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n always sets bit 1<<n; for example, case 9, isAddProfileVisible, sets
        // 0x200. Each handler acts only on fieldId 0, the whole-object change, and returns true to
        // request a rebind; other ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so changes during this pass set new bits and
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter presenter = mPresenter;
        de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter presenterSecondChildProfilePresenterGetGet = null;
        boolean presenterSecondChildProfilePresenterGetJavaLangObjectNull = false;
        boolean presenterIsLoadingContentGet = false;
        boolean presenterIsAddProfileVisibleGet = false;
        boolean presenterIsSavingGet = false;
        boolean presenterIsSavingGetBooleanTruePresenterIsLoadingContentGet = false;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter> presenterThirdChildProfilePresenter = null;
        de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter presenterFirstChildProfilePresenterGetGet = null;
        de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter presenterThirdChildProfilePresenterGetGet = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter> presenterFirstChildProfilePresenter = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter> presenterSecondChildProfilePresenter = null;
        androidx.databinding.ObservableBoolean presenterIsLoadingContent = null;
        androidx.databinding.ObservableBoolean presenterIsAddProfileVisible = null;
        androidx.databinding.ObservableBoolean presenterIsSaving = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        boolean presenterThirdChildProfilePresenterGetJavaLangObjectNull = false;
        boolean presenterFirstChildProfilePresenterGetJavaLangObjectNull = false;

        // 0x1fff covers bits 0 to 12: every local field plus the full-rebind bit.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Second profile: bits 0, 1, 5 and 12, that is, its current value, the ObservableField
            // holding it, the presenter, or a full rebind.
            if ((dirtyFlags & 0x1023L) != 0) {

                    if (presenter != null) {
                        // read presenter.secondChildProfilePresenter
                        presenterSecondChildProfilePresenter = presenter.getSecondChildProfilePresenter();
                    }
                    // Two levels are watched. Field 1 is on the ObservableField, so setting a new
                    // value triggers a pass, and field 0 is on the value itself. Each pass moves
                    // field 0 to whatever get() now returns, or drops it when that is null.
                    updateRegistration(1, presenterSecondChildProfilePresenter);


                    if (presenterSecondChildProfilePresenter != null) {
                        // read presenter.secondChildProfilePresenter.get()
                        presenterSecondChildProfilePresenterGetGet = presenterSecondChildProfilePresenter.get();
                    }
                    updateRegistration(0, presenterSecondChildProfilePresenterGetGet);


                    // True only when the field holds a value, so the matching profile view is
                    // shown only while a presenter is present.
                    if (presenterSecondChildProfilePresenterGetGet != null) {
                        // read presenter.secondChildProfilePresenter.get() != null
                        presenterSecondChildProfilePresenterGetJavaLangObjectNull = (presenterSecondChildProfilePresenterGetGet) != (null);
                    }
            }
            // Busy state: bits 4, 5, 8 and 12, so a change to either isSaving or isLoadingContent
            // re-evaluates the combined flag used by mboundView3.
            if ((dirtyFlags & 0x1130L) != 0) {

                    if (presenter != null) {
                        // read presenter.isSaving
                        presenterIsSaving = presenter.isSaving();
                    }
                    updateRegistration(4, presenterIsSaving);


                    if (presenterIsSaving != null) {
                        // read presenter.isSaving.get()
                        presenterIsSavingGet = presenterIsSaving.get();
                    }
                if((dirtyFlags & 0x1130L) != 0) {
                    // Sets bit 14 when saving and bit 13 when not, in the local copy only; bit 13
                    // later decides whether isLoadingContent must be read. Example: if only
                    // isSaving changed, the flags are 0x10; with value false they become 0x2010.
                    if(presenterIsSavingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // Toolbar presenter: bits 5, 6 and 12.
        if ((dirtyFlags & 0x1060L) != 0) {


                if (presenter != null) {
                    // read presenter.toolbarPresenter
                    presenterToolbarPresenter = presenter.getToolbarPresenter();
                }
                updateRegistration(6, presenterToolbarPresenter);
        }
        // First profile: bits 2, 5, 7 and 12, with the same two-level registration as the second
        // profile, on fields 7 and 2.
        if ((dirtyFlags & 0x10a4L) != 0) {


                if (presenter != null) {
                    // read presenter.firstChildProfilePresenter
                    presenterFirstChildProfilePresenter = presenter.getFirstChildProfilePresenter();
                }
                updateRegistration(7, presenterFirstChildProfilePresenter);


                if (presenterFirstChildProfilePresenter != null) {
                    // read presenter.firstChildProfilePresenter.get()
                    presenterFirstChildProfilePresenterGetGet = presenterFirstChildProfilePresenter.get();
                }
                // Moves field 2 to the current first-profile value, while field 7 above watches
                // the ObservableField that holds it.
                updateRegistration(2, presenterFirstChildProfilePresenterGetGet);


                if (presenterFirstChildProfilePresenterGetGet != null) {
                    // read presenter.firstChildProfilePresenter.get() != null
                    presenterFirstChildProfilePresenterGetJavaLangObjectNull = (presenterFirstChildProfilePresenterGetGet) != (null);
                }
        }
        // isLoadingContent: bits 5, 8 and 12.
        if ((dirtyFlags & 0x1120L) != 0) {


                if (presenter != null) {
                    // read presenter.isLoadingContent
                    presenterIsLoadingContent = presenter.isLoadingContent();
                }
                // Registering field 8 here and again in the 0x2000 block targets the same
                // ObservableBoolean, so the second call leaves the registration as it is.
                updateRegistration(8, presenterIsLoadingContent);


                if (presenterIsLoadingContent != null) {
                    // read presenter.isLoadingContent.get()
                    presenterIsLoadingContentGet = presenterIsLoadingContent.get();
                }
        }
        // isAddProfileVisible: bits 5, 9 and 12.
        if ((dirtyFlags & 0x1220L) != 0) {


                if (presenter != null) {
                    // read presenter.isAddProfileVisible
                    presenterIsAddProfileVisible = presenter.isAddProfileVisible();
                }
                updateRegistration(9, presenterIsAddProfileVisible);


                if (presenterIsAddProfileVisible != null) {
                    // read presenter.isAddProfileVisible.get()
                    presenterIsAddProfileVisibleGet = presenterIsAddProfileVisible.get();
                }
        }
        // Third profile: bits 5, 10, 11 and 12, registered on fields 10 and 11.
        if ((dirtyFlags & 0x1c20L) != 0) {


                if (presenter != null) {
                    // read presenter.thirdChildProfilePresenter
                    presenterThirdChildProfilePresenter = presenter.getThirdChildProfilePresenter();
                }
                updateRegistration(10, presenterThirdChildProfilePresenter);


                if (presenterThirdChildProfilePresenter != null) {
                    // read presenter.thirdChildProfilePresenter.get()
                    presenterThirdChildProfilePresenterGetGet = presenterThirdChildProfilePresenter.get();
                }
                updateRegistration(11, presenterThirdChildProfilePresenterGetGet);


                if (presenterThirdChildProfilePresenterGetGet != null) {
                    // read presenter.thirdChildProfilePresenter.get() != null
                    presenterThirdChildProfilePresenterGetJavaLangObjectNull = (presenterThirdChildProfilePresenterGetGet) != (null);
                }
        }

        // Reached when isSaving is false, the only case where the combined flag needs
        // isLoadingContent. Continuing the example, 0x2010 misses the 0x1120 block, so
        // isLoadingContent is read here; without this step the combined flag would use the default
        // false.
        if ((dirtyFlags & 0x2000L) != 0) {



                    if (presenter != null) {
                        // read presenter.isLoadingContent
                        presenterIsLoadingContent = presenter.isLoadingContent();
                    }
                    updateRegistration(8, presenterIsLoadingContent);


                    if (presenterIsLoadingContent != null) {
                        // read presenter.isLoadingContent.get()
                        presenterIsLoadingContentGet = presenterIsLoadingContent.get();
                    }
        }

        // If isSaving is true, the result is true whatever isLoadingContent holds, which is why
        // that value is fetched only in the false case.
        if ((dirtyFlags & 0x1130L) != 0) {

                // read presenter.isSaving.get() ? true : presenter.isLoadingContent.get()
                presenterIsSavingGetBooleanTruePresenterIsLoadingContentGet = ((presenterIsSavingGet) ? (true) : (presenterIsLoadingContentGet));
        }
        // Values set only on a full rebind: the click listener, editable mode on all three profile
        // views and the toolbar's back-button setting.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.clAddProfile.setOnClickListener(mCallback82);
            this.mboundView1.setEditable(true);
            this.mboundView11.setEditable(true);
            this.mboundView12.setEditable(true);
            // Read from a boolean resource, so its value can differ by device configuration.
            this.toolbar.setIsShowingBack(getRoot().getResources().getBoolean(R.bool.showToolbarBackButton));
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            // Visibility of the add-profile area follows isAddProfileVisible through
            // convertBooleanToVisibility; with no presenter it receives false.
            this.clAddProfile.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsAddProfileVisibleGet));
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            // Each indicator is updated only under its own mask: flags of 0x10 from isSaving reach
            // mboundView02 but not mboundView01.
            this.mboundView01.setIsLoading(presenterIsLoadingContentGet);
        }
        if ((dirtyFlags & 0x1030L) != 0) {

            this.mboundView02.setIsLoading(presenterIsSavingGet);
        }
        if ((dirtyFlags & 0x10a4L) != 0) {

            this.mboundView1.setPresenter(presenterFirstChildProfilePresenterGetGet);
            // A missing value both clears the profile view's presenter and hides it.
            this.mboundView1.setVisible(presenterFirstChildProfilePresenterGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1023L) != 0) {

            this.mboundView11.setPresenter(presenterSecondChildProfilePresenterGetGet);
            this.mboundView11.setVisible(presenterSecondChildProfilePresenterGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1c20L) != 0) {

            this.mboundView12.setPresenter(presenterThirdChildProfilePresenterGetGet);
            this.mboundView12.setVisible(presenterThirdChildProfilePresenterGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1130L) != 0) {

            this.mboundView3.setClickable(presenterIsSavingGetBooleanTruePresenterIsLoadingContentGet);
            this.mboundView3.setFocusable(presenterIsSavingGetBooleanTruePresenterIsLoadingContentGet);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

            // A null toolbar presenter, as when no presenter is set, is passed on as is.
            this.toolbar.setPresenter(presenterToolbarPresenter);
        }
        // Runs the included bindings now, so values just set on them reach their views in this
        // same pass instead of waiting for their own scheduled rebind.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter presenter = mPresenter;



        // A click made while no presenter is set is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onNewProfileClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.secondChildProfilePresenter.get()
        flag 1 (0x2L): presenter.secondChildProfilePresenter
        flag 2 (0x4L): presenter.firstChildProfilePresenter.get()
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): presenter.isSaving
        flag 5 (0x20L): presenter
        flag 6 (0x40L): presenter.toolbarPresenter
        flag 7 (0x80L): presenter.firstChildProfilePresenter
        flag 8 (0x100L): presenter.isLoadingContent
        flag 9 (0x200L): presenter.isAddProfileVisible
        flag 10 (0x400L): presenter.thirdChildProfilePresenter
        flag 11 (0x800L): presenter.thirdChildProfilePresenter.get()
        flag 12 (0x1000L): null
        flag 13 (0x2000L): presenter.isSaving.get() is false
        flag 14 (0x4000L): presenter.isSaving.get() is true
    flag mapping end*/
}
