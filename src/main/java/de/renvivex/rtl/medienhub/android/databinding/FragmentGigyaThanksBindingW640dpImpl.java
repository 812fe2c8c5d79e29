/*
 * Connects a presenter's observable fields to a layout with a header, a sub-header, an image, a
 * bullet list and two buttons. Each change to a watched observable, or to the presenter itself,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and rewrites only the views whose mask overlaps them. Bit 0x2000, set by invalidateAll, is
 * in every mask and forces a full pass. The toolbar and spinner sub-bindings are invalidated,
 * checked for pending work and executed together with this one. Taps on the two buttons come back
 * through _internalCallbackOnClick to the presenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvivan.videos.R;

/**
 * Implements the generated click-listener interface, so both button callbacks arrive in
 * _internalCallbackOnClick. The parent binding's view fields (ivCharacter, toolbar, tvLetsGoBtn
 * and the rest) are filled by the private constructor from the slot array.
 */
public class FragmentGigyaThanksBindingW640dpImpl extends FragmentGigyaThanksBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included in the root view (slot 0): the toolbar layout fills slot 7
     * and the spinner layout fills slot 8, out of 13 slots in total.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "spinning_progress_bar"},
            new int[] {7, 8},
            new int[] {de.cyvivan.videos.R.layout.toolbar,
                de.cyvivan.videos.R.layout.spinning_progress_bar});
        // These views are found by resource id rather than by tag, each mapped to its slot: the
        // header shadow to 9, the two guidelines to 10 and 12, and the text column to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_header_shadow, 9);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_character_end, 10);
        sViewsWithIds.put(de.cyvivan.videos.R.id.text_content, 11);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_content_end, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The spinner sub-binding from slot 8 is held by this class, not the parent, so this class
     * invalidates it, checks it and executes it itself.
     */
    @NonNull
    private final SpinningProgressBarBinding mboundView01;
    /**
     * The container from slot 4 receives the bullet points and follows the contentLoaded
     * visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback160;
    /**
     * The two listeners carry source ids 1 (tvLetsGoBtn) and 2 (tvMoreBtn);
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback161;

    /**
     * Resolves all 13 slots from the root using the include table and the id table, then hands the
     * filled array to the private constructor.
     */
    public FragmentGigyaThanksBindingW640dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGigyaThanksBindingW640dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slot views in the order the parent constructor expects, with nulls for
        // positions this layout does not fill. The 13 is the number of observable registration
        // slots and matches cases 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13
            , null, null, (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12], null, (android.widget.ImageView) bindings[1]
            , null, null, (android.widget.LinearLayout) bindings[11]
            , (ToolbarBinding) bindings[7], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2], (android.view.View) bindings[9]
            );
        // Tagged views have their tags cleared once they have been mapped into slots.
        this.ivCharacter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (SpinningProgressBarBinding) bindings[8];
        // Registers the spinner as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLetsGoBtn.setTag(null);
        this.tvMoreBtn.setTag(null);
        this.tvRegistered.setTag(null);
        this.tvThanks.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback161 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; until it runs, the views keep their inflated state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2000 is in every mask tested in executeBindings. So this plain assignment, not an
        // OR, makes the next pass recompute everything; any earlier bits are dropped because the
        // full pass covers them.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Child bindings keep their own flags, so each is invalidated separately before the rebind
        // request.
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, then asks each child in turn,
        // returning on the first one that has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27, the presenter, is accepted. A non-null value of another type fails
        // the cast, and any other id returns false to signal that it was not handled.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter Presenter) {
        // Moves slot 1's listener onto the new presenter, so later change notifications from the
        // presenter itself arrive as localFieldId 1 in onFieldChange.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in every presenter-dependent mask, so the next pass re-reads every
            // observable from the new presenter.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id 27 before requesting the rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case calls a handler that
        // sets one bit, doubling per slot, from 0x1 for slot 0 to 0x1000 for slot 12.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterHasSubscription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter) object, fieldId);
            case 2 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
            case 3 :
                return onChangePresenterIsLoadingContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                // Slots 5 and 8 hold the spinner and toolbar sub-bindings. Their bits 0x20 and
                // 0x100 appear in no mask in executeBindings, so a change there only marks this
                // binding pending; the next pass then runs the children without rewriting any of
                // this binding's own views.
                return onChangeInclude2((SpinningProgressBarBinding) object, fieldId);
            case 6 :
                return onChangePresenterSubHeader((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 7 :
                return onChangePresenterContentLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 9 :
                return onChangePresenterHeader((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 10 :
                return onChangePresenterButton((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 11 :
                return onChangePresenterButtonExists((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePresenterBulletPoints((androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
        }
        // An unrecognised slot reports false, so nothing is marked dirty.
        return false;
    }
    /**
     * Each onChange handler below reacts only to fieldId 0; any other field id returns false and
     * leaves the flags alone. The bit is ORed under the lock, so changes from several observables
     * before the next pass accumulate.
     */
    private boolean onChangePresenterHasSubscription(androidx.databinding.ObservableBoolean PresenterHasSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter Presenter, int fieldId) {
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
    private boolean onChangePresenterIsLoadingContent(androidx.databinding.ObservableBoolean PresenterIsLoadingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageUrl(de.renvivex.mvplib.util.ObservableString PresenterImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(SpinningProgressBarBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubHeader(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterSubHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContentLoaded(androidx.databinding.ObservableBoolean PresenterContentLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeader(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButton(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButtonExists(androidx.databinding.ObservableBoolean PresenterButtonExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBulletPoints(androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> PresenterBulletPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the pending bits and clears them under the lock. A change that arrives while
        // the views are being written sets fresh bits and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterColorFours = 0;
        java.lang.String presenterButtonTitle = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterHeader = null;
        boolean presenterSubscriptionProperty = false;
        boolean presenterHasNoSubscription = false;
        androidx.databinding.ObservableField presenterImageUrl = null;
        boolean presenterContentLoadedGetVi = false;
        java.lang.String presenterSubHeaderTitle = null;
        boolean presenterButtonExistsGetVis = false;
        androidx.databinding.ObservableBoolean presenterContentLoaded = null;
        java.lang.String presenterHeaderTitle = null;
        de.cyvivan.medienhub.ui.model.WallItem presenterHeaderGet = null;
        int presenterColorTwos = 0;
        int presenterButtonColor = 0;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterSubHeader = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        boolean letsGoContentLoaded = false;
        boolean moreContentLoaded = false;
        boolean letsGoButtonVisibility = false;
        boolean moreButtonVisibility = false;
        de.cyvivan.medienhub.ui.model.WallItem presenterSubHeaderGet = null;
        androidx.databinding.ObservableBoolean presenterIsLoadingContent = null;
        androidx.databinding.ObservableBoolean presenterButtonExists = null;
        boolean presenterIsLoadingContentGetVi = false;
        androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> presenterBulletPoints = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterButton = null;
        de.cyvivan.medienhub.ui.model.WallItem presenterButtonGet = null;
        androidx.databinding.ObservableBoolean presenterHasSubscription = null;
        java.lang.String presenterImageUrlGet = null;
        // Reads the presenter once into a local, so the whole pass works on one instance even if
        // setPresenter runs meanwhile. With a null presenter every read below is skipped, leaving
        // null, false and 0.
        de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter Presenter = mPresenter;

        // 0x3edf holds bit 0x2000 and every observable bit except 0x20 and 0x100, the sub-binding
        // slots. The read phase below runs only if one of these is set.
        if ((dirtyFlags & 0x3edfL) != 0) {


            // 0x2883 combines full refresh, buttonExists, contentLoaded, presenter and
            // hasSubscription. Each of them can change which button is shown, so each one triggers
            // this chain.
            if ((dirtyFlags & 0x2883L) != 0) {
                        if (Presenter != null) {
                            // read Presenter.hasSubscription
                            presenterHasSubscription = Presenter.getHasSubscription();
                        }
                        // Re-registering on every pass points slot 0's listener at the observable
                        // the presenter returns now; passing null when there is no presenter is
                        // part of the normal path.
                        updateRegistration(0, presenterHasSubscription);


                        if (presenterHasSubscription != null) {
                            // read Presenter.hasSubscription.get()
                            presenterSubscriptionProperty = presenterHasSubscription.get();
                        }
                // These bits exist only in the local dirtyFlags and record the branch taken:
                // 0x8000 when hasSubscription is true, 0x4000 otherwise.
                if((dirtyFlags & 0x2883L) != 0) {
                    if(presenterSubscriptionProperty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read !Presenter.hasSubscription
                        presenterHasNoSubscription = !presenterSubscriptionProperty;
                // 0x200000 marks the no-subscription branch and 0x100000 the other. Since exactly
                // one of 0x8000 and 0x200000 is set here, the contentLoaded read guarded by
                // 0x208000 always runs after this block.
                if((dirtyFlags & 0x2883L) != 0) {
                    if(presenterHasNoSubscription) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Only the reference is taken. The slot 2 registration means a change notification
            // from the toolbar presenter sets 0x4, and the next pass runs toolbar.setPresenter
            // again.
            if ((dirtyFlags & 0x2006L) != 0) {


                    if (Presenter != null) {
                        // read Presenter.toolbarPresenter
                        presenterToolbarPresenter = Presenter.getToolbarPresenter();
                    }
                    updateRegistration(2, presenterToolbarPresenter);
            }
            if ((dirtyFlags & 0x200aL) != 0) {


                    if (Presenter != null) {
                        // read Presenter.isLoadingContent
                        presenterIsLoadingContent = Presenter.isLoadingContent();
                    }
                    updateRegistration(3, presenterIsLoadingContent);


                    if (presenterIsLoadingContent != null) {
                        // read Presenter.isLoadingContent.get()
                        presenterIsLoadingContentGetVi = presenterIsLoadingContent.get();
                    }
            }
            // imageUrl is an ObservableString; its value is cast to String for the image helper.
            if ((dirtyFlags & 0x2012L) != 0) {


                    if (Presenter != null) {
                        // read Presenter.imageUrl
                        presenterImageUrl = Presenter.getImageUrl();
                    }
                    updateRegistration(4, presenterImageUrl);


                    if (presenterImageUrl != null) {
                        // read Presenter.imageUrl.get()
                        presenterImageUrlGet = (java.lang.String) presenterImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {


                    if (Presenter != null) {
                        // read Presenter.subHeader
                        presenterSubHeader = Presenter.getSubHeader();
                    }
                    updateRegistration(6, presenterSubHeader);


                    if (presenterSubHeader != null) {
                        // read Presenter.subHeader.get()
                        presenterSubHeaderGet = presenterSubHeader.get();
                    }


                    // Color and title come from the same WallItem, as they also do for the header
                    // and the button below. When the observable or its value is null they stay 0
                    // and null, which end up as a transparent text color and empty text.
                    if (presenterSubHeaderGet != null) {
                        // read Presenter.subHeader.get().color
                        presenterColorTwos = presenterSubHeaderGet.getColor();
                        // read Presenter.subHeader.get().title
                        presenterSubHeaderTitle = presenterSubHeaderGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2082L) != 0) {


                    if (Presenter != null) {
                        // read Presenter.contentLoaded
                        presenterContentLoaded = Presenter.getContentLoaded();
                    }
                    updateRegistration(7, presenterContentLoaded);


                    if (presenterContentLoaded != null) {
                        // read Presenter.contentLoaded.get()
                        presenterContentLoadedGetVi = presenterContentLoaded.get();
                    }
            }
            if ((dirtyFlags & 0x2202L) != 0) {


                    if (Presenter != null) {
                        // read Presenter.header
                        presenterHeader = Presenter.getHeader();
                    }
                    updateRegistration(9, presenterHeader);


                    if (presenterHeader != null) {
                        // read Presenter.header.get()
                        presenterHeaderGet = presenterHeader.get();
                    }


                    if (presenterHeaderGet != null) {
                        // read Presenter.header.get().color
                        presenterColorFours = presenterHeaderGet.getColor();
                        // read Presenter.header.get().title
                        presenterHeaderTitle = presenterHeaderGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2402L) != 0) {


                    if (Presenter != null) {
                        // read Presenter.button
                        presenterButton = Presenter.getButton();
                    }
                    updateRegistration(10, presenterButton);


                    if (presenterButton != null) {
                        // read Presenter.button.get()
                        presenterButtonGet = presenterButton.get();
                    }


                    if (presenterButtonGet != null) {
                        // read Presenter.button.get().color
                        presenterButtonColor = presenterButtonGet.getColor();
                        // read Presenter.button.get().title
                        presenterButtonTitle = presenterButtonGet.getTitle();
                    }
            }
            // Only the list reference is taken here; the bullet-point helper reads the items
            // further down.
            if ((dirtyFlags & 0x3002L) != 0) {


                    if (Presenter != null) {
                        // read Presenter.bulletPoints
                        presenterBulletPoints = Presenter.getBulletPoints();
                    }
                    updateRegistration(12, presenterBulletPoints);
            }
        }
        // 0x208000 is set when either the subscription branch or the no-subscription branch was
        // flagged. contentLoaded is read again here so the value is present even when the 0x2082
        // block was skipped. Example: only hasSubscription changed (0x1), so 0x2082 & 0x1 is 0,
        // but this block still runs.
        if ((dirtyFlags & 0x208000L) != 0) {


                if (Presenter != null) {
                    // read Presenter.contentLoaded
                    presenterContentLoaded = Presenter.getContentLoaded();
                }
            updateRegistration(7, presenterContentLoaded);


                if (presenterContentLoaded != null) {
                    // read Presenter.contentLoaded.get()
                    presenterContentLoadedGetVi = presenterContentLoaded.get();
                }
        }
        // At most one of these can be true: letsGoContentLoaded needs a subscription,
        // moreContentLoaded needs none, and both need contentLoaded.
        if ((dirtyFlags & 0x2883L) != 0) {


                // read Presenter.hasSubscription.get() ? Presenter.contentLoaded.get() : false
                letsGoContentLoaded = presenterSubscriptionProperty ? presenterContentLoadedGetVi : false;
                // read !Presenter.hasSubscription ? Presenter.contentLoaded.get() : false
                moreContentLoaded = presenterHasNoSubscription ? presenterContentLoadedGetVi : false;
            // 0x80000 or 0x40000 records the lets-go result, and 0x20000 or 0x10000 records the
            // more result. Only the true bits, 0x80000 and 0x20000, feed the buttonExists read
            // guarded by 0xa0000.
            if((dirtyFlags & 0x2883L) != 0) {
                if(letsGoContentLoaded) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x2883L) != 0) {
                if(moreContentLoaded) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // buttonExists is read and re-registered only while one button could be shown. Otherwise
        // both visibilities come out false anyway, and slot 11's registration is left unchanged.
        if ((dirtyFlags & 0xa0000L) != 0) {


                if (Presenter != null) {
                    // read Presenter.buttonExists
                    presenterButtonExists = Presenter.getButtonExists();
                }
            updateRegistration(11, presenterButtonExists);


                if (presenterButtonExists != null) {
                    // read Presenter.buttonExists.get()
                    presenterButtonExistsGetVis = presenterButtonExists.get();
                }
        }
        // Example: hasSubscription true, contentLoaded true and buttonExists true give
        // letsGoButtonVisibility true and moreButtonVisibility false. Setting hasSubscription to
        // false swaps the two, and contentLoaded false hides both.
        if ((dirtyFlags & 0x2883L) != 0) {


                // read Presenter.hasSubscription.get() ? Presenter.contentLoaded.get() ? Presenter.buttonExists.get()
                letsGoButtonVisibility = letsGoContentLoaded ? presenterButtonExistsGetVis : false;
                // read !Presenter.hasSubscription ? Presenter.contentLoaded.get() ? Presenter.buttonExists.get()
                moreButtonVisibility = moreContentLoaded ? presenterButtonExistsGetVis : false;
        }

        // The image, the bullet container, the sub-header and the header all follow contentLoaded.
        // They are rewritten on full refresh, on a presenter change or on a contentLoaded change.
        if ((dirtyFlags & 0x2082L) != 0) {

            this.ivCharacter.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGetVi));
            this.mboundView4.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGetVi));
            this.tvRegistered.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGetVi));
            this.tvThanks.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGetVi));
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            // Passes the URL, which may be null, to the image helper together with a fixed
            // drawable resource.
            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setImageWithUrlString(this.ivCharacter, presenterImageUrlGet, R.drawable.img_cyvivan_thanks);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            // The value goes to the spinner binding, which applies it when executeBindingsOn runs
            // at the end of this pass.
            this.mboundView01.setIsLoading(presenterIsLoadingContentGetVi);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Rebuilds the bullet container on a presenter change or a list change; the list is
            // null when there is no presenter.
            de.cyvivan.medienhub.utils.bindings.LinearLayoutBindings.setBulletpoints(this.mboundView4, presenterBulletPoints, 0.0f);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Set only on full refresh, because neither the boolean resource nor the two listener
            // objects depend on the presenter.
            this.toolbar.setIsShowingBack(getRoot().getResources().getBoolean(R.bool.showToolbarBackButton));
            this.tvLetsGoBtn.setOnClickListener(mCallback160);
            this.tvMoreBtn.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            this.toolbar.setPresenter(presenterToolbarPresenter);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            // Both buttons show the same title and rounded background color from the presenter's
            // button item; only their visibility, set below, tells them apart.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLetsGoBtn, presenterButtonTitle);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setRoundedBackground(this.tvLetsGoBtn, presenterButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreBtn, presenterButtonTitle);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setRoundedBackground(this.tvMoreBtn, presenterButtonColor);
        }
        if ((dirtyFlags & 0x2883L) != 0) {

            this.tvLetsGoBtn.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(letsGoButtonVisibility));
            this.tvMoreBtn.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(moreButtonVisibility));
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegistered, presenterSubHeaderTitle);
            this.tvRegistered.setTextColor(presenterColorTwos);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThanks, presenterHeaderTitle);
            this.tvThanks.setTextColor(presenterColorFours);
        }
        // The children run after this binding's own writes, so they see the setIsLoading and
        // setPresenter values given above. They run on every pass, including one started only by
        // their own slot bits.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; any id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter
                de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // A tap that comes before setPresenter, or after the presenter was set to null, is
                // dropped.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onNextClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Presenter
                de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
