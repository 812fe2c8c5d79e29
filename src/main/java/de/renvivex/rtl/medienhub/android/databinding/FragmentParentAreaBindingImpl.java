/*
 * Binds the parent-area screen to a ParentAreaPresenter and a FooterPresenter, pushing presenter
 * state into an account button, four included big-button bindings, a toolbar, a connection-status
 * view and a footer. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, reads every presenter value, re-registers
 * observers and writes the results into views and child bindings. Each included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one. Clicks on the account button come back through _internalCallbackOnClick and go to whichever
 * presenter is current at that moment.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so the click listener built with source id 1 can call
 * back into _internalCallbackOnClick. The view and child-binding fields used below without a
 * declaration here (buttonAccount, bigButton*, toolbar, viewConnectionStatus) are inherited from
 * the superclass.
 */
public class FragmentParentAreaBindingImpl extends FragmentParentAreaBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots are described. For each containing view index, the entry lists the
        // included layout tags, the slot each included binding lands in, and its layout resource.
        // Index 0 (the root) holds toolbar and connection status in slots 8 and 9, index 2 holds
        // the four big buttons in slots 4–7, and index 3 holds the footer in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "view_connection_status_parents_area"},
            new int[] {8, 9},
            new int[] {de.cyvivan.videos.R.layout.toolbar, de.cyvivan.videos.R.layout.view_connection_status_parents_area});
        sIncludes.setIncludes(2, 
            new String[] {"view_big_button", "view_big_button", "view_big_button", "view_big_button"},
            new int[] {4, 5, 6, 7},
            new int[] {de.cyvivan.videos.R.layout.view_big_button, de.cyvivan.videos.R.layout.view_big_button, de.cyvivan.videos.R.layout.view_big_button, de.cyvivan.videos.R.layout.view_big_button});
        sIncludes.setIncludes(3, 
            new String[] {"footer"},
            new int[] {10},
            new int[] {de.cyvivan.videos.R.layout.footer});
        // These views are found by resource id rather than by binding tag. They take slots 11–14,
        // after the included layouts, and are handed to the superclass without ever being bound to
        // a value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.guideline_center, 11);
        sViewsWithIds.put(de.cyvivan.videos.R.id.top_left_line, 12);
        sViewsWithIds.put(de.cyvivan.videos.R.id.top_line, 13);
        sViewsWithIds.put(de.cyvivan.videos.R.id.top_right_line, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The footer binding is held only by this class, so it has to be invalidated, given the
     * lifecycle owner and executed here alongside the inherited child bindings.
     */
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.FooterBinding mboundView10;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentParentAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array from the inflated hierarchy using sIncludes and
        // sViewsWithIds. The array index is the slot number that the private constructor casts
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentParentAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 matches the observable slots 0–10 that updateRegistration and onFieldChange use.
        // Slot 0 is the root ConstraintLayout, slot 1 the account button, and slots 2 and 3 the
        // containers that hold included layouts.
        super(bindingComponent, root, 11
            , (de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) bindings[4]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) bindings[5]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) bindings[6]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewConnectionStatusParentsAreaBinding) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are reset to null once mapping has located them.
        this.mboundView0.setTag(null);
        this.buttonAccount.setTag(null);
        this.clContentWrapper.setTag(null);
        this.flFooter.setTag(null);
        this.mboundView10 = (de.renvivex.rtl.medienhub.android.databinding.FooterBinding) bindings[10];
        // Registers the footer binding as a child of this binding.
        setContainedBinding(this.mboundView10);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // The callback is created before this call so that the first pass, driven by the 0x800
        // bit, has a listener to attach. This call also replaces the all-ones initial value of
        // mDirtyFlags with 0x800 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 11 (0x800) is set, but the 0xfff mask in executeBindings covers it. A
                // full invalidation therefore re-reads every presenter value and also re-attaches
                // the click listener.
                mDirtyFlags = 0x800L;
        }
        // Each included binding is invalidated too, because their own bindings are not driven by
        // this class's flags.
        bigButtonActiveChildProfile.invalidateAll();
        bigButtonCreateChildProfile.invalidateAll();
        bigButtonMyDownloads.invalidateAll();
        bigButtonPremiumFeatures.invalidateAll();
        toolbar.invalidateAll();
        viewConnectionStatus.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or any child binding has pending work,
        // stopping at the first hit. A flag word of 0 with idle children gives false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bigButtonActiveChildProfile.hasPendingBindings()) {
            return true;
        }
        if (bigButtonCreateChildProfile.hasPendingBindings()) {
            return true;
        }
        if (bigButtonMyDownloads.hasPendingBindings()) {
            return true;
        }
        if (bigButtonPremiumFeatures.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewConnectionStatus.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter: 6 goes to setFooterPresenter and 27 to setPresenter.
        // Any other id leaves state untouched and returns false, so the caller can tell the
        // variable is not used by this layout. An object of the wrong type for a known id fails at
        // the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setFooterPresenter((de.cyvivan.medienhub.ui.presenters.FooterPresenter) variable);
        }
        else if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.ParentAreaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFooterPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.FooterPresenter FooterPresenter) {
        // Registering slot 0 makes the presenter observed, so its change notifications reach
        // onChangeFooterPresenter. Registering null drops the observer on the previous presenter.
        updateRegistration(0, FooterPresenter);
        this.mFooterPresenter = FooterPresenter;
        synchronized(this) {
            // Bit 0x1 lies inside the 0xfff mask, so the next pass refreshes every
            // presenter-driven value, not only the footer. Because 0x1 & 0x800 is 0, it does not
            // re-attach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ParentAreaPresenter Presenter) {
        // Follows the same pattern as setFooterPresenter, using slot 1 and bit 0x2. The nested
        // observables the presenter exposes are not registered here; executeBindings registers
        // them in slots 2–10 once it reads them.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child binding as well, including the footer that only this
        // class holds.
        super.setLifecycleOwner(lifecycleOwner);
        bigButtonActiveChildProfile.setLifecycleOwner(lifecycleOwner);
        bigButtonCreateChildProfile.setLifecycleOwner(lifecycleOwner);
        bigButtonMyDownloads.setLifecycleOwner(lifecycleOwner);
        bigButtonPremiumFeatures.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewConnectionStatus.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so each case casts to the
        // type registered in that slot. An id outside 0–10 returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterPresenter((de.cyvivan.medienhub.ui.presenters.FooterPresenter) object, fieldId);
            case 1 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.ParentAreaPresenter) object, fieldId);
            case 2 :
                return onChangePresenterAccountButtonText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterActiveChildProfileButtonPresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter>) object, fieldId);
            case 4 :
                return onChangePresenterCreateChildProfileButtonPresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter>) object, fieldId);
            case 5 :
                return onChangePresenterMyDownloadsButtonPresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter>) object, fieldId);
            case 6 :
                return onChangePresenterPremiumFeatureButtonPresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter>) object, fieldId);
            case 7 :
                return onChangePresenterIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterEverythingLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePresenterHasAccount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePresenterHasSubscription((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterPresenter(de.cyvivan.medienhub.ui.presenters.FooterPresenter FooterPresenter, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit. A notification for a specific
        // property returns false and triggers no rebind.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.ParentAreaPresenter Presenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAccountButtonText(de.renvivex.mvplib.util.ObservableString PresenterAccountButtonText, int fieldId) {
        // ObservableString, ObservableField and ObservableBoolean report value changes with the
        // all-fields id, so a set() on an observed value reaches this branch.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterActiveChildProfileButtonPresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> PresenterActiveChildProfileButtonPresenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCreateChildProfileButtonPresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> PresenterCreateChildProfileButtonPresenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMyDownloadsButtonPresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> PresenterMyDownloadsButtonPresenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPremiumFeatureButtonPresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> PresenterPremiumFeatureButtonPresenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: presenter.isOnline().set(false) calls back with slot 7 and sets bit 0x80. The next
     * pass then calls setIsOnline(false) and rewrites every other value as well, since all bits
     * fall under the same 0xfff mask.
     */
    private boolean onChangePresenterIsOnline(androidx.databinding.ObservableBoolean PresenterIsOnline, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterEverythingLoaded(androidx.databinding.ObservableBoolean PresenterEverythingLoaded, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHasAccount(androidx.databinding.ObservableBoolean PresenterHasAccount, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHasSubscription(androidx.databinding.ObservableBoolean PresenterHasSubscription, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use. A change that
            // arrives while views are being written sets a fresh bit and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both presenters are read once into locals, so a concurrent setter cannot swap them
        // halfway through the pass.
        de.cyvivan.medienhub.ui.presenters.FooterPresenter footerPresenter = mFooterPresenter;
        de.cyvivan.medienhub.ui.presenters.ParentAreaPresenter presenter = mPresenter;
        de.renvivex.mvplib.util.ObservableString presenterAccountButtonText = null;
        java.lang.String presenterAccountButtonTextGet = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> presenterActiveChildProfileButtonPresenter = null;
        de.cyvivan.medienhub.ui.presenters.BigButtonPresenter presenterActiveChildProfileButtonPresenterGet = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> presenterCreateChildProfileButtonPresenter = null;
        de.cyvivan.medienhub.ui.presenters.BigButtonPresenter presenterCreateChildProfileButtonPresenterGet = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> presenterMyDownloadsButtonPresenter = null;
        de.cyvivan.medienhub.ui.presenters.BigButtonPresenter presenterMyDownloadsButtonPresenterGet = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> presenterPremiumFeatureButtonPresenter = null;
        de.cyvivan.medienhub.ui.presenters.BigButtonPresenter presenterPremiumFeatureButtonPresenterGet = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        androidx.databinding.ObservableBoolean presenterIsOnline = null;
        boolean presenterIsOnlineGet = false;
        androidx.databinding.ObservableBoolean presenterEverythingLoaded = null;
        boolean presenterEverythingLoadedGet = false;
        androidx.databinding.ObservableBoolean presenterHasAccount = null;
        boolean presenterHasAccountGet = false;
        androidx.databinding.ObservableBoolean presenterHasSubscription = null;
        boolean presenterHasSubscriptionGet = false;

        // The 0xfff mask covers bits 0–11, so any dirty bit, including the 0x800 full-invalidate
        // bit, leads to reading every value; there is no per-field narrowing. If presenter is
        // null, every local stays null or false.
        if ((dirtyFlags & 0xfffL) != 0) {

                if (presenter != null) {
                    // read presenterAccountButtonText
                    presenterAccountButtonText = presenter.getAccountButtonText();
                }
                // updateRegistration runs even when the value is null. If the presenter now
                // returns a different ObservableString, or none, the observer for slot 2 moves
                // with it.
                updateRegistration(2, presenterAccountButtonText);
                if (presenterAccountButtonText != null) {
                    // read presenterAccountButtonText.get()
                    presenterAccountButtonTextGet = presenterAccountButtonText.get();
                }
                if (presenter != null) {
                    // read presenterActiveChildProfileButtonPresenter
                    presenterActiveChildProfileButtonPresenter = presenter.getActiveChildProfileButtonPresenter();
                }
                updateRegistration(3, presenterActiveChildProfileButtonPresenter);
                if (presenterActiveChildProfileButtonPresenter != null) {
                    // read presenterActiveChildProfileButtonPresenter.get()
                    presenterActiveChildProfileButtonPresenterGet = presenterActiveChildProfileButtonPresenter.get();
                }
                if (presenter != null) {
                    // read presenterCreateChildProfileButtonPresenter
                    presenterCreateChildProfileButtonPresenter = presenter.getCreateChildProfileButtonPresenter();
                }
                updateRegistration(4, presenterCreateChildProfileButtonPresenter);
                if (presenterCreateChildProfileButtonPresenter != null) {
                    // read presenterCreateChildProfileButtonPresenter.get()
                    presenterCreateChildProfileButtonPresenterGet = presenterCreateChildProfileButtonPresenter.get();
                }
                if (presenter != null) {
                    // read presenterMyDownloadsButtonPresenter
                    presenterMyDownloadsButtonPresenter = presenter.getMyDownloadsButtonPresenter();
                }
                updateRegistration(5, presenterMyDownloadsButtonPresenter);
                if (presenterMyDownloadsButtonPresenter != null) {
                    // read presenterMyDownloadsButtonPresenter.get()
                    presenterMyDownloadsButtonPresenterGet = presenterMyDownloadsButtonPresenter.get();
                }
                if (presenter != null) {
                    // read presenterPremiumFeatureButtonPresenter
                    presenterPremiumFeatureButtonPresenter = presenter.getPremiumFeatureButtonPresenter();
                }
                updateRegistration(6, presenterPremiumFeatureButtonPresenter);
                if (presenterPremiumFeatureButtonPresenter != null) {
                    // read presenterPremiumFeatureButtonPresenter.get()
                    presenterPremiumFeatureButtonPresenterGet = presenterPremiumFeatureButtonPresenter.get();
                }
                // The toolbar presenter is read as a plain value with no registration slot. A new
                // one is picked up only when some other bit triggers a pass.
                if (presenter != null) {
                    // read presenterToolbarPresenter
                    presenterToolbarPresenter = presenter.getToolbarPresenter();
                }
                if (presenter != null) {
                    // read presenterIsOnline
                    presenterIsOnline = presenter.isOnline();
                }
                updateRegistration(7, presenterIsOnline);
                if (presenterIsOnline != null) {
                    // read presenterIsOnline.get()
                    presenterIsOnlineGet = presenterIsOnline.get();
                }
                if (presenter != null) {
                    // read presenterEverythingLoaded
                    presenterEverythingLoaded = presenter.getEverythingLoaded();
                }
                updateRegistration(8, presenterEverythingLoaded);
                if (presenterEverythingLoaded != null) {
                    // read presenterEverythingLoaded.get()
                    presenterEverythingLoadedGet = presenterEverythingLoaded.get();
                }
                if (presenter != null) {
                    // read presenterHasAccount
                    presenterHasAccount = presenter.getHasAccount();
                }
                updateRegistration(9, presenterHasAccount);
                if (presenterHasAccount != null) {
                    // read presenterHasAccount.get()
                    presenterHasAccountGet = presenterHasAccount.get();
                }
                if (presenter != null) {
                    // read presenterHasSubscription
                    presenterHasSubscription = presenter.getHasSubscription();
                }
                updateRegistration(10, presenterHasSubscription);
                if (presenterHasSubscription != null) {
                    // read presenterHasSubscription.get()
                    presenterHasSubscriptionGet = presenterHasSubscription.get();
                }
        }
        // Writes use the same mask as the reads, so views always receive the values just read.
        // With no presenter, the account text becomes null, the four big-button presenters become
        // null and every visibility becomes false.
        if ((dirtyFlags & 0xfffL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAccount, presenterAccountButtonTextGet);
            this.bigButtonActiveChildProfile.setPresenter(presenterActiveChildProfileButtonPresenterGet);
            this.bigButtonCreateChildProfile.setPresenter(presenterCreateChildProfileButtonPresenterGet);
            this.bigButtonMyDownloads.setPresenter(presenterMyDownloadsButtonPresenterGet);
            this.bigButtonPremiumFeatures.setPresenter(presenterPremiumFeatureButtonPresenterGet);
            // Each big button is shown only once everything is loaded, and each pair is mutually
            // exclusive. With hasAccount true and everythingLoaded true, activeChildProfile gets
            // true and createChildProfile gets false. With everythingLoaded false, all four get
            // false whatever the account or subscription state.
            this.bigButtonActiveChildProfile.setVisible(((presenterHasAccountGet) ? (presenterEverythingLoadedGet) : (false)));
            this.bigButtonCreateChildProfile.setVisible(((!presenterHasAccountGet) ? (presenterEverythingLoadedGet) : (false)));
            this.bigButtonMyDownloads.setVisible(((presenterHasSubscriptionGet) ? (presenterEverythingLoadedGet) : (false)));
            this.bigButtonPremiumFeatures.setVisible(((!presenterHasSubscriptionGet) ? (presenterEverythingLoadedGet) : (false)));
            this.toolbar.setPresenter(presenterToolbarPresenter);
            this.viewConnectionStatus.setIsOnline(presenterIsOnlineGet);
            // The connection-status view is hidden until loading finishes, independently of the
            // online value passed just above.
            this.viewConnectionStatus.setIsVisible(presenterEverythingLoadedGet);
            this.mboundView10.setFooterPresenter(footerPresenter);
        }
        // Only the full-invalidate bit re-attaches the listener. After setPresenter the flags are
        // 0x2, and 0x2 & 0x800 is 0, so the existing listener stays. It reads mPresenter at click
        // time, so it never needs rebinding.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.buttonAccount.setOnClickListener(mCallback1);
        }
        // Child bindings run their pending work now, within this pass, so the values just set on
        // them show up together with this layout's own views.
        executeBindingsOn(bigButtonActiveChildProfile);
        executeBindingsOn(bigButtonCreateChildProfile);
        executeBindingsOn(bigButtonMyDownloads);
        executeBindingsOn(bigButtonPremiumFeatures);
        executeBindingsOn(toolbar);
        executeBindingsOn(viewConnectionStatus);
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id given to mCallback1; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.ParentAreaPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The presenter is copied to a local before the null test, so a concurrent
                // setPresenter(null) cannot slip in between the test and the call. With no
                // presenter, the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onAccountClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerPresenter
        flag 1 (0x2L): presenter
        flag 2 (0x4L): presenterAccountButtonText
        flag 3 (0x8L): presenterActiveChildProfileButtonPresenter
        flag 4 (0x10L): presenterCreateChildProfileButtonPresenter
        flag 5 (0x20L): presenterMyDownloadsButtonPresenter
        flag 6 (0x40L): presenterPremiumFeatureButtonPresenter
        flag 7 (0x80L): presenterIsOnline
        flag 8 (0x100L): presenterEverythingLoaded
        flag 9 (0x200L): presenterHasAccount
        flag 10 (0x400L): presenterHasSubscription
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
