/*
 * Binds the tablet parents-area master layout to a ParentsAreaMasterPresenter. Taps are forwarded
 * to presenter methods, the presenter's observable fields are watched, and their values are pushed
 * into this layout's views and its five included bindings. A change notice arrives through
 * onFieldChange, which sets one bit in mDirtyFlags per watched source and asks for a rebind.
 * executeBindings later takes and clears those bits and reruns only the view updates whose masks
 * overlap them. Data only appears after setPresenter (or setVariable with id 27); with a null
 * presenter, taps do nothing and every derived boolean stays false.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each OnClickListener created in the constructor, tagged
 * with an integer source id, routes its clicks back into _internalCallbackOnClick on this binding.
 */
public class FragmentTabletParentsAreaMasterBindingImpl extends FragmentTabletParentsAreaMasterBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included by this one; it is shared by every instance and read by
     * mapBindings when a binding is built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the number of binding slots, the same count passed to mapBindings in the public
        // constructor, so indices 0 through 26 are valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The five includes live inside the view at binding index 3 and land at indices 15 to 19.
        // The constructor casts 15 to 18 to ViewBigButtonBinding and 19 to
        // ViewConnectionStatusParentsAreaBinding, so this order must match those casts.
        sIncludes.setIncludes(3, 
            new String[] {"view_big_button", "view_big_button", "view_big_button", "view_big_button", "view_connection_status_parents_area"},
            new int[] {15, 16, 17, 18, 19},
            new int[] {de.cyvivan.videos.R.layout.view_big_button,
                de.cyvivan.videos.R.layout.view_big_button,
                de.cyvivan.videos.R.layout.view_big_button,
                de.cyvivan.videos.R.layout.view_big_button,
                de.cyvivan.videos.R.layout.view_connection_status_parents_area});
        // Views that have ids but no binding expressions get slots 20 to 26; the constructor hands
        // them to the superclass as plain views and nothing here updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.toolbar, 20);
        sViewsWithIds.put(de.cyvivan.videos.R.id.tv_title, 21);
        sViewsWithIds.put(de.cyvivan.videos.R.id.tv_search, 22);
        sViewsWithIds.put(de.cyvivan.videos.R.id.tv_settings, 23);
        sViewsWithIds.put(de.cyvivan.videos.R.id.view_grey_divider, 24);
        sViewsWithIds.put(de.cyvivan.videos.R.id.linearLayout, 25);
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_header_shadow, 26);
    }
    /**
     * Bits 0 to 19 stand for local field ids 0 to 19 (1 << id), and bit 20 (0x100000) means rebind
     * everything. The starting value of -1 is replaced by 0x100000 when the constructor calls
     * invalidateAll, before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextViews at indices 10 to 14 each get one fixed click listener: 10 opens FAQ (id 7), 11
     * report problem (id 8), 12 imprint (id 9), 13 privacy (id 10), 14 terms (id 11).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * mboundView4 and mboundView7 are the FrameLayouts highlighted when the current detail screen
     * is SEARCH or SETTINGS respectively.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * mboundView5 forwards clicks to onSearchClicked (id 2), and mboundView8 forwards them to
     * onSettingsClicked (id 4).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    /**
     * The number in each listener name is not its source id; the constructor pairs them, e.g.
     * mCallback108 with 1 and mCallback116 with 9, and only that id decides which presenter method
     * a click reaches.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback111;

    // OnClick listener functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter into a local once, so the null check and the call see the
        // same reference even if setPresenter runs meanwhile. Without a presenter the tap is
        // dropped, and an id outside 1 to 11 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.closeScreen();
                }
                break;
            }
            case 9: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.onImprintClicked();
                }
                break;
            }
            // Ids 5 (icSettings) and 4 (mboundView8) both end in onSettingsClicked, so either view
            // opens the settings action.
            case 5: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.onSettingsClicked();
                }
                break;
            }
            // Id 6 comes from the listener handed to the connection status include in
            // executeBindings, not from a view in this layout.
            case 6: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.onNetworkStatusClicked();
                }
                break;
            }
            case 10: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.onPrivacyClicked();
                }
                break;
            }
            case 2: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.onSearchClicked();
                }
                break;
            }
            case 7: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.onFaqClicked();
                }
                break;
            }
            case 3: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.onAccountClicked();
                }
                break;
            }
            case 8: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.onReportProblemClicked();
                }
                break;
            }
            case 4: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.onSettingsClicked();
                }
                break;
            }
            case 11: {
                de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
                boolean hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.onTermsClicked();
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the inflated root once and fills a 27-slot array from the layout tags,
     * sIncludes and sViewsWithIds; the private constructor then unpacks that array by index.
     */
    public FragmentTabletParentsAreaMasterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentTabletParentsAreaMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 20 is the number of local field ids this binding can observe, matching cases 0 to 19 in
        // onFieldChange and the dirty bits 0x1 to 0x80000.
        super(bindingComponent, root, 20
            , (de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) bindings[15]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) bindings[16]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) bindings[17]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) bindings[18]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[26]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewConnectionStatusParentsAreaBinding) bindings[19]
            , (android.view.View) bindings[24]
            );
        // Clears the layout tags that mark bound views; each view taken from the array below gets
        // the same treatment right after it is stored.
        this.buttonAccount.setTag(null);
        this.icSettings.setTag(null);
        this.ivClose.setTag(null);
        this.ivPremium.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback116 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 9);
        // Each listener holds this binding and a fixed source id, and a click calls
        // _internalCallbackOnClick with that id. They are built before invalidateAll so the first
        // pass, triggered by bit 20, can attach them.
        mCallback112 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 5);
        mCallback108 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback117 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 10);
        mCallback113 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 6);
        mCallback109 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mCallback118 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 11);
        mCallback114 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 7);
        mCallback110 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        mCallback115 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 8);
        mCallback111 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 4);
        // Sets only bit 20, which every update mask in executeBindings includes, so the first pass
        // writes every bound view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100000, since bit 20 already forces every block to run;
     * then marks each include dirty so it redraws fully and schedules a rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        bigButtonActiveChildProfile.invalidateAll();
        bigButtonCreateChildProfile.invalidateAll();
        bigButtonMyDownloads.invalidateAll();
        bigButtonPremiumFeatures.invalidateAll();
        viewConnectionStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the same lock that onFieldChange handlers and
        // executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are asked one after another and the first one with unapplied work makes the
        // answer true; false means neither this binding nor any include has pending changes.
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
        if (viewConnectionStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 27 is recognised and is routed to setPresenter; any other id returns false
     * and leaves state unchanged. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the presenter as local field 4, so a whole-object notification from it later sets
     * bit 0x10 through onChangePresenter. Because bit 4 is in every per-property mask, swapping
     * presenters makes the next pass re-read and re-register all of its observables.
     * notifyPropertyChanged(27) informs listeners on this binding that the variable changed.
     */
    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter Presenter) {
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration; true means a dirty bit was
        // set and a rebind is needed. Ids 0, 3, 9 and 16 are the big-button includes, 5 the
        // connection status include, 4 the presenter, and the rest are presenter observables or
        // the BigButtonPresenter items they hold.
        switch (localFieldId) {
            case 0 :
                return onChangeBigButtonActiveChildProfile((de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) object, fieldId);
            case 1 :
                return onChangePresenterHasSubscription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterCurrentDetailScreen((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter.CurrentDetailScreen>) object, fieldId);
            case 3 :
                return onChangeBigButtonPremiumFeatures((de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) object, fieldId);
            case 4 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter) object, fieldId);
            case 5 :
                return onChangeViewConnectionStatus((de.renvivex.rtl.medienhub.android.databinding.ViewConnectionStatusParentsAreaBinding) object, fieldId);
            case 6 :
                return onChangePresenterMyDownloadsButtonPresenterGet((de.cyvivan.medienhub.ui.presenters.BigButtonPresenter) object, fieldId);
            case 7 :
                return onChangePresenterIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterActiveChildProfileButtonPresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter>) object, fieldId);
            case 9 :
                return onChangeBigButtonMyDownloads((de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) object, fieldId);
            case 10 :
                return onChangePresenterPremiumFeatureButtonPresenterGet((de.cyvivan.medienhub.ui.presenters.BigButtonPresenter) object, fieldId);
            case 11 :
                return onChangePresenterAccountButtonText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 12 :
                return onChangePresenterCreateChildProfileButtonPresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter>) object, fieldId);
            case 13 :
                return onChangePresenterHasAccount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePresenterEverythingLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangePresenterActiveChildProfileButtonPresenterGet((de.cyvivan.medienhub.ui.presenters.BigButtonPresenter) object, fieldId);
            case 16 :
                return onChangeBigButtonCreateChildProfile((de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding) object, fieldId);
            case 17 :
                return onChangePresenterMyDownloadsButtonPresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter>) object, fieldId);
            case 18 :
                return onChangePresenterPremiumFeatureButtonPresenter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter>) object, fieldId);
            case 19 :
                return onChangePresenterCreateChildProfileButtonPresenterGet((de.cyvivan.medienhub.ui.presenters.BigButtonPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * All handlers below share one shape: when the whole object changed (fieldId equals BR._all),
     * they set 1 << localFieldId and return true; a notice for one named property returns false
     * and causes no rebind. Example: id 11, the account text, sets 0x800.
     */
    private boolean onChangeBigButtonActiveChildProfile(de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding BigButtonActiveChildProfile, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    // Bits 0, 3, 5, 9 and 16 belong to includes and are tested by no mask in
                    // executeBindings, but they make the flags non-zero, so a pass runs and its
                    // executeBindingsOn calls bring the include up to date.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHasSubscription(androidx.databinding.ObservableBoolean PresenterHasSubscription, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCurrentDetailScreen(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter.CurrentDetailScreen> PresenterCurrentDetailScreen, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigButtonPremiumFeatures(de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding BigButtonPremiumFeatures, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit 0x10 that setPresenter sets directly, so a whole-object change on the
     * presenter re-reads every property it exposes.
     */
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter Presenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewConnectionStatus(de.renvivex.rtl.medienhub.android.databinding.ViewConnectionStatusParentsAreaBinding ViewConnectionStatus, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers with Get in their name track the BigButtonPresenter currently inside an
     * ObservableField, so a change on that item re-pushes it to its big button even when the field
     * still holds the same object.
     */
    private boolean onChangePresenterMyDownloadsButtonPresenterGet(de.cyvivan.medienhub.ui.presenters.BigButtonPresenter PresenterMyDownloadsButtonPresenterItem, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsOnline(androidx.databinding.ObservableBoolean PresenterIsOnline, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterActiveChildProfileButtonPresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> PresenterActiveChildProfileButtonPresenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigButtonMyDownloads(de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding BigButtonMyDownloads, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPremiumFeatureButtonPresenterGet(de.cyvivan.medienhub.ui.presenters.BigButtonPresenter PresenterPremiumFeatureButtonPresenterItem, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAccountButtonText(de.renvivex.mvplib.util.ObservableString PresenterAccountButtonText, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCreateChildProfileButtonPresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> PresenterCreateChildProfileButtonPresenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHasAccount(androidx.databinding.ObservableBoolean PresenterHasAccount, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterEverythingLoaded(androidx.databinding.ObservableBoolean PresenterEverythingLoaded, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterActiveChildProfileButtonPresenterGet(de.cyvivan.medienhub.ui.presenters.BigButtonPresenter PresenterActiveChildProfileButtonPresenterItem, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigButtonCreateChildProfile(de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBinding BigButtonCreateChildProfile, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMyDownloadsButtonPresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> PresenterMyDownloadsButtonPresenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPremiumFeatureButtonPresenter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> PresenterPremiumFeatureButtonPresenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCreateChildProfileButtonPresenterGet(de.cyvivan.medienhub.ui.presenters.BigButtonPresenter PresenterCreateChildProfileButtonPresenterItem, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind schedule. It reads presenter observables only for the dirty
     * groups, records inner branch choices as extra bits above bit 20, derives the combined
     * visibility flags, writes the views, and finally lets each include apply its own pending
     * work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that lands during the
        // pass sets a new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so the whole pass works from the same presenter even if
        // setPresenter is called during it.
        de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter presenter = mPresenter;
        // The locals start as null or false; a block that is skipped leaves its defaults, and each
        // view update below is guarded by a mask that implies the block computing its inputs also
        // ran.
        androidx.databinding.ObservableBoolean presenterHasSubscription = null;
        boolean presenterHasSubscriptionGet = false;
        boolean presenterHasSubscriptionBuck = false;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter.CurrentDetailScreen> presenterCurrentDetailScreen = null;
        de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter.CurrentDetailScreen presenterCurrentDetailScreenGet = null;
        boolean presenterCurrentDetailScreenGetIsGIGYA = false;
        boolean presenterCurrentDetailScreenGetIsSEARCH = false;
        boolean presenterCurrentDetailScreenGetIsCHILDPROFILES = false;
        boolean presenterCurrentDetailScreenGetIsPREMIUM = false;
        boolean presenterCurrentDetailScreenGetIsSETTINGS = false;
        boolean presenterCurrentDetailScreenGetIsDOWNLOADS = false;
        androidx.databinding.ObservableBoolean presenterIsOnline = null;
        boolean presenterIsOnlineGet = false;
        boolean presenterIsOnlineBuck = false;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> presenterActiveChildProfileButtonPresenter = null;
        de.cyvivan.medienhub.ui.presenters.BigButtonPresenter presenterActiveChildProfileButtonPresenterGetItem = null;
        androidx.databinding.ObservableField presenterAccountButtonText = null;
        java.lang.String presenterAccountButtonTextGet = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> presenterCreateChildProfileButtonPresenter = null;
        de.cyvivan.medienhub.ui.presenters.BigButtonPresenter presenterCreateChildProfileButtonPresenterGetItem = null;
        androidx.databinding.ObservableBoolean presenterHasAccount = null;
        boolean presenterHasAccountGet = false;
        boolean presenterHasAccountBuck = false;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> presenterMyDownloadsButtonPresenter = null;
        de.cyvivan.medienhub.ui.presenters.BigButtonPresenter presenterMyDownloadsButtonPresenterGetItem = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.presenters.BigButtonPresenter> presenterPremiumFeatureButtonPresenter = null;
        de.cyvivan.medienhub.ui.presenters.BigButtonPresenter presenterPremiumFeatureButtonPresenterGetItem = null;
        androidx.databinding.ObservableBoolean presenterEverythingLoaded = null;
        boolean presenterEverythingLoadedGet = false;
        boolean presenterHasAccountBuckAndPresenterEverythingLoaded = false;
        boolean presenterHasAccountAndPresenterEverythingLoaded = false;
        boolean presenterHasSubscriptionAndPresenterEverythingLoaded = false;
        boolean presenterHasSubscriptionBuckAndPresenterEverythingLoaded = false;

        // The outer mask holds bits 1, 2, 4, 6 to 8, 10 to 15 and 17 to 20; it leaves out 0, 3, 5,
        // 9 and 16, the includes, because their changes need no presenter reads here.
        if ((dirtyFlags & 0x1efdd6L) != 0) {


            // Mask 0x104012 covers hasSubscription (bit 1), presenter (bit 4), everythingLoaded
            // (bit 14) and full rebind (bit 20); bit 14 is here because the subscription-based
            // visibilities also depend on everythingLoaded.
            if ((dirtyFlags & 0x104012L) != 0) {

                    if (presenter != null) {
                        // read presenter.getHasSubscription()
                        presenterHasSubscription = presenter.getHasSubscription();
                    }
                    // Registering the current ObservableBoolean as field 1 makes its later set
                    // calls reach onChangePresenterHasSubscription; with no presenter a null is
                    // registered for that slot.
                    updateRegistration(1, presenterHasSubscription);


                    if (presenterHasSubscription != null) {
                        // read presenter.getHasSubscription().get()
                        presenterHasSubscriptionGet = presenterHasSubscription.get();
                    }
                // Records which later ternary needs everythingLoaded: 0x1000000 when
                // hasSubscription is true, 0x800000 when it is false. These extra bits live only
                // in the local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x104012L) != 0) {
                    if(presenterHasSubscriptionGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read !presenter.getHasSubscription().get()
                presenterHasSubscriptionBuck = !presenterHasSubscriptionGet;
                // Same for the negation: 0x10000000 when it is true, 0x8000000 when false. Exactly
                // one of get and !get is true, so 0x1000000 or 0x10000000 is always set, and
                // everythingLoaded is read whenever this block ran.
                if((dirtyFlags & 0x104012L) != 0) {
                    if(presenterHasSubscriptionBuck) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // With no presenter or an empty field the screen is null, so all six comparisons below
            // are false and nothing is highlighted.
            if ((dirtyFlags & 0x100014L) != 0) {

                    if (presenter != null) {
                        // read presenter.getCurrentDetailScreen()
                        presenterCurrentDetailScreen = presenter.getCurrentDetailScreen();
                    }
                    updateRegistration(2, presenterCurrentDetailScreen);


                    if (presenterCurrentDetailScreen != null) {
                        // read presenter.getCurrentDetailScreen().get()
                        presenterCurrentDetailScreenGet = presenterCurrentDetailScreen.get();
                    }


                    // Enum values are compared by identity. Example: SETTINGS makes only the
                    // SETTINGS result true, so later only mboundView7 is highlighted and the four
                    // big buttons are not.
                    presenterCurrentDetailScreenGetIsGIGYA = (presenterCurrentDetailScreenGet) == (de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter.CurrentDetailScreen.GIGYA);
                    presenterCurrentDetailScreenGetIsSEARCH = (presenterCurrentDetailScreenGet) == (de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter.CurrentDetailScreen.SEARCH);
                    presenterCurrentDetailScreenGetIsCHILDPROFILES = (presenterCurrentDetailScreenGet) == (de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter.CurrentDetailScreen.CHILDPROFILES);
                    presenterCurrentDetailScreenGetIsPREMIUM = (presenterCurrentDetailScreenGet) == (de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter.CurrentDetailScreen.PREMIUM);
                    presenterCurrentDetailScreenGetIsSETTINGS = (presenterCurrentDetailScreenGet) == (de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter.CurrentDetailScreen.SETTINGS);
                    presenterCurrentDetailScreenGetIsDOWNLOADS = (presenterCurrentDetailScreenGet) == (de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaMasterPresenter.CurrentDetailScreen.DOWNLOADS);
            }
            // Mask 0x100090 adds bit 7 (isOnline). The negated value drives the disabled look of
            // the account button, and the plain value goes to the connection status include.
            if ((dirtyFlags & 0x100090L) != 0) {

                    if (presenter != null) {
                        // read presenter.isOnline()
                        presenterIsOnline = presenter.isOnline();
                    }
                    updateRegistration(7, presenterIsOnline);


                    if (presenterIsOnline != null) {
                        // read presenter.isOnline().get()
                        presenterIsOnlineGet = presenterIsOnline.get();
                    }
                // read !presenter.isOnline().get()
                presenterIsOnlineBuck = !presenterIsOnlineGet;
            }
            // Mask 0x108110 includes bit 8 for the ObservableField and bit 15 for the item it
            // holds, so replacing the item or changing it inside both rerun this block.
            if ((dirtyFlags & 0x108110L) != 0) {

                    if (presenter != null) {
                        // read presenter.getActiveChildProfileButtonPresenter()
                        presenterActiveChildProfileButtonPresenter = presenter.getActiveChildProfileButtonPresenter();
                    }
                    updateRegistration(8, presenterActiveChildProfileButtonPresenter);


                    if (presenterActiveChildProfileButtonPresenter != null) {
                        // read presenter.getActiveChildProfileButtonPresenter().get()
                        presenterActiveChildProfileButtonPresenterGetItem = presenterActiveChildProfileButtonPresenter.get();
                    }
                    // The item is registered as field 15 even when it is null, so the slot always
                    // follows whatever the field currently holds.
                    updateRegistration(15, presenterActiveChildProfileButtonPresenterGetItem);
            }
            // Mask 0x100810 adds bit 11, the account button text, which is read as a String for
            // setText further down.
            if ((dirtyFlags & 0x100810L) != 0) {

                    if (presenter != null) {
                        // read presenter.getAccountButtonText()
                        presenterAccountButtonText = presenter.getAccountButtonText();
                    }
                    updateRegistration(11, presenterAccountButtonText);


                    if (presenterAccountButtonText != null) {
                        // read presenter.getAccountButtonText().get()
                        presenterAccountButtonTextGet = (java.lang.String) presenterAccountButtonText.get();
                    }
            }
            // Mask 0x181010 pairs bit 12, the create-child-profile field, with bit 19, the item
            // inside it.
            if ((dirtyFlags & 0x181010L) != 0) {

                    if (presenter != null) {
                        // read presenter.getCreateChildProfileButtonPresenter()
                        presenterCreateChildProfileButtonPresenter = presenter.getCreateChildProfileButtonPresenter();
                    }
                    updateRegistration(12, presenterCreateChildProfileButtonPresenter);


                    if (presenterCreateChildProfileButtonPresenter != null) {
                        // read presenter.getCreateChildProfileButtonPresenter().get()
                        presenterCreateChildProfileButtonPresenterGetItem = presenterCreateChildProfileButtonPresenter.get();
                    }
                    updateRegistration(19, presenterCreateChildProfileButtonPresenterGetItem);
            }
            // Mask 0x106010 covers hasAccount (bit 13), everythingLoaded (bit 14), presenter and
            // full rebind. Branch bits: 0x4000000 or 0x2000000 for hasAccount, and 0x400000 or
            // 0x200000 for its negation.
            if ((dirtyFlags & 0x106010L) != 0) {

                    if (presenter != null) {
                        // read presenter.getHasAccount()
                        presenterHasAccount = presenter.getHasAccount();
                    }
                    updateRegistration(13, presenterHasAccount);


                    if (presenterHasAccount != null) {
                        // read presenter.getHasAccount().get()
                        presenterHasAccountGet = presenterHasAccount.get();
                    }
                if((dirtyFlags & 0x106010L) != 0) {
                    if(presenterHasAccountGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read !presenter.getHasAccount().get()
                presenterHasAccountBuck = !presenterHasAccountGet;
                if((dirtyFlags & 0x106010L) != 0) {
                    if(presenterHasAccountBuck) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Mask 0x120050 pairs bit 17, the my-downloads field, with bit 6, the item inside it.
            if ((dirtyFlags & 0x120050L) != 0) {

                    if (presenter != null) {
                        // read presenter.getMyDownloadsButtonPresenter()
                        presenterMyDownloadsButtonPresenter = presenter.getMyDownloadsButtonPresenter();
                    }
                    updateRegistration(17, presenterMyDownloadsButtonPresenter);


                    if (presenterMyDownloadsButtonPresenter != null) {
                        // read presenter.getMyDownloadsButtonPresenter().get()
                        presenterMyDownloadsButtonPresenterGetItem = presenterMyDownloadsButtonPresenter.get();
                    }
                    updateRegistration(6, presenterMyDownloadsButtonPresenterGetItem);
            }
            // Mask 0x140410 pairs bit 18, the premium-feature field, with bit 10, the item inside
            // it.
            if ((dirtyFlags & 0x140410L) != 0) {

                    if (presenter != null) {
                        // read presenter.getPremiumFeatureButtonPresenter()
                        presenterPremiumFeatureButtonPresenter = presenter.getPremiumFeatureButtonPresenter();
                    }
                    updateRegistration(18, presenterPremiumFeatureButtonPresenter);


                    if (presenterPremiumFeatureButtonPresenter != null) {
                        // read presenter.getPremiumFeatureButtonPresenter().get()
                        presenterPremiumFeatureButtonPresenterGetItem = presenterPremiumFeatureButtonPresenter.get();
                    }
                    updateRegistration(10, presenterPremiumFeatureButtonPresenterGetItem);
            }
        }
        // everythingLoaded is only read when one of the account/subscription branches needs it
        if ((dirtyFlags & 0x15400000L) != 0) {

                if (presenter != null) {
                    // read presenter.getEverythingLoaded()
                    presenterEverythingLoaded = presenter.getEverythingLoaded();
                }
                updateRegistration(14, presenterEverythingLoaded);


                if (presenterEverythingLoaded != null) {
                    // read presenter.getEverythingLoaded().get()
                    presenterEverythingLoadedGet = presenterEverythingLoaded.get();
                }
        }

        // Example: with hasAccount true and everythingLoaded false, both results are false, so
        // neither profile button shows until loading ends. With hasAccount false and
        // everythingLoaded true, only the create-profile result is true.
        if ((dirtyFlags & 0x106010L) != 0) {

                // read !presenter.getHasAccount().get() ? presenter.getEverythingLoaded().get() : false
                presenterHasAccountBuckAndPresenterEverythingLoaded = ((presenterHasAccountBuck) ? (presenterEverythingLoadedGet) : (false));
                // read presenter.getHasAccount().get() ? presenter.getEverythingLoaded().get() : false
                presenterHasAccountAndPresenterEverythingLoaded = ((presenterHasAccountGet) ? (presenterEverythingLoadedGet) : (false));
        }
        // Example: with hasSubscription true and everythingLoaded true, the downloads result is
        // true and the premium result false; with everythingLoaded false, both are false whatever
        // the subscription is.
        if ((dirtyFlags & 0x104012L) != 0) {

                // read presenter.getHasSubscription().get() ? presenter.getEverythingLoaded().get() : false
                presenterHasSubscriptionAndPresenterEverythingLoaded = ((presenterHasSubscriptionGet) ? (presenterEverythingLoadedGet) : (false));
                // read !presenter.getHasSubscription().get() ? presenter.getEverythingLoaded().get() : false
                presenterHasSubscriptionBuckAndPresenterEverythingLoaded = ((presenterHasSubscriptionBuck) ? (presenterEverythingLoadedGet) : (false));
        }
        // Highlight map: CHILDPROFILES to the active-profile button, GIGYA to the create-profile
        // button, DOWNLOADS and PREMIUM to their buttons, SEARCH to mboundView4, SETTINGS to
        // mboundView7.
        if ((dirtyFlags & 0x100014L) != 0) {

            this.bigButtonActiveChildProfile.setIsHighlighted(presenterCurrentDetailScreenGetIsCHILDPROFILES);
            this.bigButtonCreateChildProfile.setIsHighlighted(presenterCurrentDetailScreenGetIsGIGYA);
            this.bigButtonMyDownloads.setIsHighlighted(presenterCurrentDetailScreenGetIsDOWNLOADS);
            this.bigButtonPremiumFeatures.setIsHighlighted(presenterCurrentDetailScreenGetIsPREMIUM);
            de.cyvivan.medienhub.utils.bindings.FrameLayoutBindingsKt.setIsHighlighted(this.mboundView4, presenterCurrentDetailScreenGetIsSEARCH, java.lang.Boolean.TRUE);
            de.cyvivan.medienhub.utils.bindings.FrameLayoutBindingsKt.setIsHighlighted(this.mboundView7, presenterCurrentDetailScreenGetIsSETTINGS, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x108110L) != 0) {

            // Only hands the item to the include; the include applies it when executeBindingsOn
            // runs at the end of this pass.
            this.bigButtonActiveChildProfile.setPresenter(presenterActiveChildProfileButtonPresenterGetItem);
        }
        // While loading is complete, exactly one of the two profile buttons is visible, chosen by
        // hasAccount; before that, both are hidden.
        if ((dirtyFlags & 0x106010L) != 0) {

            this.bigButtonActiveChildProfile.setVisible(presenterHasAccountAndPresenterEverythingLoaded);
            this.bigButtonCreateChildProfile.setVisible(presenterHasAccountBuckAndPresenterEverythingLoaded);
        }
        if ((dirtyFlags & 0x181010L) != 0) {

            this.bigButtonCreateChildProfile.setPresenter(presenterCreateChildProfileButtonPresenterGetItem);
        }
        if ((dirtyFlags & 0x120050L) != 0) {

            this.bigButtonMyDownloads.setPresenter(presenterMyDownloadsButtonPresenterGetItem);
        }
        // The downloads button and the connection status share one condition, and the premium
        // button uses its opposite once loading is complete.
        if ((dirtyFlags & 0x104012L) != 0) {

            this.bigButtonMyDownloads.setVisible(presenterHasSubscriptionAndPresenterEverythingLoaded);
            this.bigButtonPremiumFeatures.setVisible(presenterHasSubscriptionBuckAndPresenterEverythingLoaded);
            this.viewConnectionStatus.setIsVisible(presenterHasSubscriptionAndPresenterEverythingLoaded);
        }
        if ((dirtyFlags & 0x140410L) != 0) {

            this.bigButtonPremiumFeatures.setPresenter(presenterPremiumFeatureButtonPresenterGetItem);
        }
        // Listeners and the title flag never change, so they are attached only on a full rebind
        // (bit 20), which invalidateAll sets.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.buttonAccount.setOnClickListener(mCallback110);
            this.icSettings.setOnClickListener(mCallback112);
            this.ivClose.setOnClickListener(mCallback108);
            this.mboundView10.setOnClickListener(mCallback114);
            this.mboundView11.setOnClickListener(mCallback115);
            this.mboundView12.setOnClickListener(mCallback116);
            this.mboundView13.setOnClickListener(mCallback117);
            this.mboundView14.setOnClickListener(mCallback118);
            this.mboundView5.setOnClickListener(mCallback109);
            this.mboundView8.setOnClickListener(mCallback111);
            // The connection status include receives mCallback113, whose id 6 routes taps to
            // onNetworkStatusClicked.
            this.viewConnectionStatus.setListener(mCallback113);
            this.viewConnectionStatus.setShowTitle(true);
        }
        if ((dirtyFlags & 0x100810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAccount, presenterAccountButtonTextGet);
        }
        // Mask 0x102010 leaves out bit 14 because all caps depends on hasAccount alone: the text
        // is in capitals when there is no account. setAllCaps exists from API 14, so older builds
        // keep the layout default.
        if ((dirtyFlags & 0x102010L) != 0) {
            // api target 14

            if (getBuildSdkInt() >= 14) {
                this.buttonAccount.setAllCaps(presenterHasAccountBuck);
            }
        }
        if ((dirtyFlags & 0x100090L) != 0) {

            // An offline presenter (isOnline false) gives the account button its disabled look;
            // the include receives the online flag unchanged.
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setDisabledAppearance(this.buttonAccount, presenterIsOnlineBuck);
            this.viewConnectionStatus.setIsOnline(presenterIsOnlineGet);
        }
        if ((dirtyFlags & 0x100012L) != 0) {

            // The premium icon follows hasSubscription directly, without waiting for
            // everythingLoaded, unlike the big buttons above.
            this.ivPremium.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterHasSubscriptionGet));
        }
        // Runs each include's pending bindings after the setters above, so presenters, highlights
        // and visibility pushed in this pass are applied in the same pass; changes flagged by bits
        // 0, 3, 5, 9 and 16 are applied here too.
        executeBindingsOn(bigButtonActiveChildProfile);
        executeBindingsOn(bigButtonCreateChildProfile);
        executeBindingsOn(bigButtonMyDownloads);
        executeBindingsOn(bigButtonPremiumFeatures);
        executeBindingsOn(viewConnectionStatus);
    }
}
