/*
 * Binds a pay-wall screen layout to a PayWallPresenter: header, hint text, bullet-point list,
 * subscription button, subscription info text, terms and privacy links, a toolbar and two loading
 * spinners. Each observable the presenter exposes is registered under a local slot from 0 to 10. A
 * change in a slot sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock, rereads only the presenter properties whose bits
 * are set, and pushes their values into the views before running the toolbar and spinner child
 * bindings. Clicks on the button and both links come back through _internalCallbackOnClick and are
 * forwarded to the presenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import de.cyvivan.videos.R;

/**
 * Implements OnClickListener.Listener because the three click listeners built in the constructor
 * are given this instance and route their source ids 1 to 3 back into _internalCallbackOnClick.
 */
public class FragmentPayWallBindingImpl extends FragmentPayWallBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included into the root at slot 0: the toolbar goes to slot 8 and two
     * spinning progress bar bindings go to slots 9 and 10 of the 14-entry bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "spinning_progress_bar", "spinning_progress_bar"},
            new int[] {8, 9, 10},
            new int[] {de.cyvivan.videos.R.layout.toolbar, de.cyvivan.videos.R.layout.spinning_progress_bar, de.cyvivan.videos.R.layout.spinning_progress_bar});
        // Maps three view ids to slots 11 to 13 so mapBindings also places these views in the
        // array, although they are not tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_header_shadow, 11);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_character_end, 12);
        sViewsWithIds.put(de.cyvivan.videos.R.id.cl_agb_container, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both spinners use the same layout; executeBindings drives mboundView01 from isLoadingContent
     * and mboundView02 from isLoadingSubscription.
     */
    private final SpinningProgressBarBinding mboundView01;
    private final SpinningProgressBarBinding mboundView02;
    // listeners
    private final View.OnClickListener mCallback100;
    /**
     * Listener fields are named by callback number: 99 wraps source id 1 (bottom button), 100
     * wraps id 2 (privacy link) and 101 wraps id 3 (terms link).
     */
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback101;

    public FragmentPayWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 14-slot array with the tagged views, the
        // id-mapped views and the included bindings. The private constructor then unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPayWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots and matches cases 0 to 10 in onFieldChange;
        // the null entries leave those superclass fields empty.
        super(bindingComponent, root, 11
            , null
            , (android.view.View) bindings[13]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.widget.LinearLayout) bindings[2]
            , null
            , null
            , (android.widget.TextView) bindings[4]
            , (ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the views no longer
        // carry binding markers.
        this.headline.setTag(null);
        this.hint.setTag(null);
        this.linearLayout4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (SpinningProgressBarBinding) bindings[9];
        // Marks each spinner include as contained in this binding, which then runs its bindings
        // through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (SpinningProgressBarBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.payWallBottomButton.setTag(null);
        this.tvAboInfo.setTag(null);
        this.tvAgb.setTag(null);
        this.tvPrivacy.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback100 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mCallback99 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback101 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; without it no view would show presenter values until some
        // observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, which also replaces the all-ones
                // start value. This is enough because every mask tested in executeBindings
                // includes 0x800, so one pass re-evaluates every section, including the one-time
                // listener and link setup.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty flags, so each is invalidated separately.
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of its three included bindings still has
            // dirty bits.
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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 27, the presenter, is accepted. Any other id leaves state unchanged and
        // returns false so the caller can tell the variable was not taken.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.PayWallPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(de.cyvivan.medienhub.ui.presenters.PayWallPresenter Presenter) {
        // Slot 1 watches the presenter object itself, and registering a new presenter replaces the
        // listener on the previous one.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in every section mask except the 0x800-only one. A new presenter
            // therefore rereads and re-registers every property; for example, 0x2 & 0x882 is
            // nonzero, so the header is reloaded.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the presenter variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the slot under which the changed observable was registered. Each handler
        // turns a whole-object change (field id 0) into the bit 1 << slot, so slot 0 sets 0x1,
        // slot 7 sets 0x80 and slot 10 sets 0x400, and returns true to request a rebind. Unknown
        // slots and other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPayTextItem((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 1 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.PayWallPresenter) object, fieldId);
            case 2 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
            case 3 :
                return onChangePresenterIsLoadingContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterIsLoadingSubscription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterContentLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 7 :
                return onChangePresenterHeader((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 8 :
                return onChangePresenterButton((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 9 :
                return onChangePresenterPayWallAboInfo((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 10 :
                return onChangePresenterBulletPoints((androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterPayTextItem(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterPayTextItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 counts for the presenter, so a notification for a single named presenter
     * property returns false and causes no rebind.
     */
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.PayWallPresenter Presenter, int fieldId) {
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
    private boolean onChangePresenterIsLoadingSubscription(androidx.databinding.ObservableBoolean PresenterIsLoadingSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContentLoaded(androidx.databinding.ObservableBoolean PresenterContentLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x40, so this bit only leaves the binding pending; the
     * toolbar's own values are applied by executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeader(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButton(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPayWallAboInfo(de.renvivex.mvplib.util.ObservableString PresenterPayWallAboInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBulletPoints(androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> PresenterBulletPoints, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and resets the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the presenter or any observable along a path is null: null
        // texts, color 0 and false flags, which are then pushed to the views as they are.
        java.lang.String PresenterHeaderTitle = null;
        androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> PresenterBulletPoints = null;
        java.lang.String PresenterButtonTitle = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterButton = null;
        de.renvivex.mvplib.util.ObservableString PresenterPayWallAboInfo = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterPayTextItem = null;
        de.cyvivan.medienhub.ui.presenters.PayWallPresenter Presenter = mPresenter;
        int PresenterPayTextItemColor = 0;
        int PresenterHeaderColor = 0;
        androidx.databinding.ObservableBoolean PresenterIsLoadingContent = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterHeader = null;
        boolean PresenterIsLoadingContentGet = false;
        boolean PresenterIsLoadingSubscriptionGet = false;
        de.cyvivan.medienhub.ui.model.WallItem PresenterPayTextItemPE = null;
        androidx.databinding.ObservableBoolean PresenterIsLoadingSubscription = null;
        de.cyvivan.medienhub.ui.model.WallItem PresenterHeaderPE = null;
        java.lang.String PresenterPayWallAboInfoGet = null;
        boolean PresenterContentLoadedGet = false;
        java.lang.String PresenterPayTextItemTitle = null;
        androidx.databinding.ObservableBoolean PresenterContentLoaded = null;
        int PresenterButtonColor = 0;
        de.cyvivan.medienhub.ui.model.WallItem PresenterButtonPE = null;

        // 0xfbf covers every bit from 0x1 to 0x800 except 0x40, so presenter state is not reread
        // when only the toolbar bit is set.
        if ((dirtyFlags & 0xfbfL) != 0) {


            // Each section reruns when its own bit, the presenter bit 0x2 or the full-bind bit
            // 0x800 is set; for the pay text that mask is 0x803 = 0x800 | 0x2 | 0x1.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.payTextItem
                        PresenterPayTextItem = Presenter.getPayTextItem();
                    }
                    // Called even with null, so the old observable is unregistered and slot 0
                    // follows whatever the presenter now returns.
                    updateRegistration(0, PresenterPayTextItem);


                    if (PresenterPayTextItem != null) {
                        // read Presenter.payTextItem.get()
                        PresenterPayTextItemPE = PresenterPayTextItem.get();
                    }


                    if (PresenterPayTextItemPE != null) {
                        // read Presenter.payTextItem.get().color
                        PresenterPayTextItemColor = PresenterPayTextItemPE.getColor();
                        // read Presenter.payTextItem.get().title
                        PresenterPayTextItemTitle = PresenterPayTextItemPE.getTitle();
                    }
            }
            // The toolbar presenter is only registered and handed on to the toolbar binding; none
            // of its values is read here.
            if ((dirtyFlags & 0x806L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.toolbarPresenter
                        PresenterToolbarPresenter = Presenter.getToolbarPresenter();
                    }
                    updateRegistration(2, PresenterToolbarPresenter);
            }
            if ((dirtyFlags & 0x80aL) != 0) {

                    if (Presenter != null) {
                        // read Presenter.isLoadingContent
                        PresenterIsLoadingContent = Presenter.isLoadingContent();
                    }
                    updateRegistration(3, PresenterIsLoadingContent);


                    if (PresenterIsLoadingContent != null) {
                        // read Presenter.isLoadingContent.get()
                        PresenterIsLoadingContentGet = PresenterIsLoadingContent.get();
                    }
            }
            if ((dirtyFlags & 0x812L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.isLoadingSubscription
                        PresenterIsLoadingSubscription = Presenter.isLoadingSubscription();
                    }
                    updateRegistration(4, PresenterIsLoadingSubscription);


                    if (PresenterIsLoadingSubscription != null) {
                        // read Presenter.isLoadingSubscription.get()
                        PresenterIsLoadingSubscriptionGet = PresenterIsLoadingSubscription.get();
                    }
            }
            if ((dirtyFlags & 0x822L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.contentLoaded
                        PresenterContentLoaded = Presenter.getContentLoaded();
                    }
                    updateRegistration(5, PresenterContentLoaded);


                    if (PresenterContentLoaded != null) {
                        // read Presenter.contentLoaded.get()
                        PresenterContentLoadedGet = PresenterContentLoaded.get();
                    }
            }
            // Example: setting the presenter's header field raises slot 7, which sets bit 0x80. A
            // dirtyFlags value of 0x80 passes 0xfbf and 0x882 but fails 0x803, so only the header
            // is reread and only the headline text and color change.
            if ((dirtyFlags & 0x882L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.header
                        PresenterHeader = Presenter.getHeader();
                    }
                    updateRegistration(7, PresenterHeader);


                    if (PresenterHeader != null) {
                        // read Presenter.header.get()
                        PresenterHeaderPE = PresenterHeader.get();
                    }


                    if (PresenterHeaderPE != null) {
                        // read Presenter.header.get().color
                        PresenterHeaderColor = PresenterHeaderPE.getColor();
                        // read Presenter.header.get().title
                        PresenterHeaderTitle = PresenterHeaderPE.getTitle();
                    }
            }
            // The button color goes to setRoundedBackground below, not to the text color as it
            // does for the header and hint.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.button
                        PresenterButton = Presenter.getButton();
                    }
                    updateRegistration(8, PresenterButton);


                    if (PresenterButton != null) {
                        // read Presenter.button.get()
                        PresenterButtonPE = PresenterButton.get();
                    }


                    if (PresenterButtonPE != null) {
                        // read Presenter.button.get().color
                        PresenterButtonColor = PresenterButtonPE.getColor();
                        // read Presenter.button.get().title
                        PresenterButtonTitle = PresenterButtonPE.getTitle();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.payWallAboInfo
                        PresenterPayWallAboInfo = Presenter.getPayWallAboInfo();
                    }
                    updateRegistration(9, PresenterPayWallAboInfo);


                    if (PresenterPayWallAboInfo != null) {
                        // read Presenter.payWallAboInfo.get()
                        PresenterPayWallAboInfoGet = PresenterPayWallAboInfo.get();
                    }
            }
            // The bullet list is registered as a whole; any list change sets 0x400 and the full
            // list is handed to setBulletpoints again.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.bulletPoints
                        PresenterBulletPoints = Presenter.getBulletPoints();
                    }
                    updateRegistration(10, PresenterBulletPoints);
            }
        }
        // The view updates use the same masks as the reads above, so a view is only touched when
        // the values it depends on were recomputed in this pass.
        if ((dirtyFlags & 0x882L) != 0) {

            TextViewBindingAdapter.setText(this.headline, PresenterHeaderTitle);
            this.headline.setTextColor(PresenterHeaderColor);
        }
        // All four content views share the contentLoaded flag; while that flag or the presenter is
        // null, they get convertBooleanToVisibility(false).
        if ((dirtyFlags & 0x822L) != 0) {

            this.headline.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(PresenterContentLoadedGet));
            this.hint.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(PresenterContentLoadedGet));
            this.linearLayout4.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(PresenterContentLoadedGet));
            this.payWallBottomButton.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(PresenterContentLoadedGet));
        }
        if ((dirtyFlags & 0x803L) != 0) {

            TextViewBindingAdapter.setText(this.hint, PresenterPayTextItemTitle);
            this.hint.setTextColor(PresenterPayTextItemColor);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The text size for the bullet rows comes from the small-text dimension, read from
            // resources on each list rebind.
            de.cyvivan.medienhub.utils.bindings.LinearLayoutBindings.setBulletpoints(this.linearLayout4, PresenterBulletPoints, linearLayout4.getResources().getDimension(R.dimen.text_size_small));
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            this.mboundView01.setIsLoading(PresenterIsLoadingContentGet);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            this.mboundView02.setIsLoading(PresenterIsLoadingSubscriptionGet);
        }
        // Runs only on a full bind started by invalidateAll. The click listeners, the toolbar
        // back-button flag from a boolean resource and the underlined link labels do not depend on
        // the presenter, so setting a new presenter does not redo them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.payWallBottomButton.setOnClickListener(mCallback99);
            this.toolbar.setIsShowingBack(getRoot().getResources().getBoolean(de.cyvivan.videos.R.bool.showToolbarBackButton));
            this.tvAgb.setOnClickListener(mCallback101);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.underlineText(this.tvAgb, tvAgb.getResources().getString(R.string.agb));
            this.tvPrivacy.setOnClickListener(mCallback100);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.underlineText(this.tvPrivacy, tvPrivacy.getResources().getString(R.string.parent_privacy));
        }
        if ((dirtyFlags & 0x902L) != 0) {

            TextViewBindingAdapter.setText(this.payWallBottomButton, PresenterButtonTitle);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setRoundedBackground(this.payWallBottomButton, PresenterButtonColor);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            // Passes the toolbar presenter into the included toolbar binding, which applies it in
            // executeBindingsOn below.
            this.toolbar.setPresenter(PresenterToolbarPresenter);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            TextViewBindingAdapter.setText(this.tvAboInfo, PresenterPayWallAboInfoGet);
        }
        // The children run after this binding's values are set, so the presenter, loading flags
        // and back-button flag pushed into them above take effect in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvivan.medienhub.ui.presenters.PayWallPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // Source ids match those given to the listeners in the constructor: 1 is the bottom
        // button, 2 the privacy link and 3 the terms link. mPresenter is read once into a local so
        // the null check and the call use the same object, and a click with no presenter does
        // nothing.
        switch(sourceId) {
            case 2: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onPrivacyClicked();
                }
                break;
            }
            case 1: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onSubscribeClicked();
                }
                break;
            }
            case 3: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.onTermsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
