/*
 * Binds a pay-wall screen layout to a PayWallPresenter: it maps the inflated views and three
 * included layouts, observes the presenter's observable fields, and on each rebind pushes their
 * values into text, colours, an image, visibility and loading indicators. Each observed object has
 * a local id and one bit in mDirtyFlags. Change callbacks arrive through onFieldChange, set that
 * bit and report that a rebind is needed. executeBindings then takes and clears the bits under the
 * object's lock and updates only the views whose masks overlap them, before running the included
 * bindings. Clicks on three views go through numbered listeners to _internalCallbackOnClick, which
 * calls the presenter current at click time.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.bindings.BindingConversions;

/**
 * Implements the callback Listener so each OnClickListener created in the constructor can report
 * its source id back to _internalCallbackOnClick.
 */
public class FragmentPayWallBindingSw700dpImpl extends FragmentPayWallBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included into the root view; 18 is the number of binding slots that
     * mapBindings fills for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Three layouts are included under slot 0, the root: the toolbar into slot 13 and two
        // copies of the spinning progress bar into slots 14 and 15, which the constructor casts to
        // ToolbarBinding and SpinningProgressBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "spinning_progress_bar", "spinning_progress_bar"},
            new int[] {13, 14, 15},
            new int[] {de.cyvivan.videos.R.layout.toolbar,
                de.cyvivan.videos.R.layout.spinning_progress_bar,
                de.cyvivan.videos.R.layout.spinning_progress_bar});
        // Views that are only looked up by id, with no expression bound to them, go into slots 16
        // and 17, which become the header shadow view and the guideline passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_header_shadow, 16);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_character_end, 17);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bindings of the two included progress bars; executeBindings drives the first from
     * presenter.isLoadingContent and the second from presenter.isLoadingSubscription.
     */
    @Nullable
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView01;
    @Nullable
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView02;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Click listeners with source ids 3, 2 and 1, attached to tvAgb, tvPrivacy and
     * payWallBottomButton in the full-rebind block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the root view once, filling an 18-slot array with the
     * tagged views, the included bindings and the id-only views listed above, and the private
     * constructor takes its fields from that array.
     */
    public FragmentPayWallBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPayWallBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observed local ids, matching ids 0 through 11 handled in
        // onFieldChange; each slot index below must agree with the layout mapping, since a wrong
        // index yields a ClassCastException or the wrong view.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            );
        // The tags that let mapBindings find these views are cleared once each view is held in a
        // field.
        this.carlito.setTag(null);
        this.clAgbContainer.setTag(null);
        this.florina.setTag(null);
        this.headline.setTag(null);
        this.hint.setTag(null);
        this.ivCharacter.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[14];
        // Each included progress bar binding is registered as contained in this parent binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[15];
        setContainedBinding(this.mboundView02);
        this.monti.setTag(null);
        this.payWallBottomButton.setTag(null);
        this.tvAboInfo.setTag(null);
        this.tvAgb.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        // Each listener carries a fixed source id, and the same id selects the case in
        // _internalCallbackOnClick, so changing one side without the other sends a click to a
        // different presenter method.
        mCallback8 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mCallback7 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // The dirty field starts with all bits set, but invalidateAll replaces it with 0x1000 at
        // the end of construction, so the first executeBindings runs every update block.
        invalidateAll();
    }

    /**
     * Forces a full rebind: setting only the 0x1000 bit is enough because that bit is part of
     * every mask tested in executeBindings, so every presenter field is read again and the
     * presenter-independent setup block also runs.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bits set before this call are discarded, which loses
                // nothing since 0x1000 already selects every block.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated too, since they keep their own dirty state and are
        // refreshed only through executeBindingsOn at the end of executeBindings.
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // requestRebind schedules the pass instead of running it here, so several changes in a row
        // can be applied together.
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are non-zero or any of the three included
     * bindings still has pending bindings; the lock covers only the read of mDirtyFlags.
     */
    public boolean hasPendingBindings() {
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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 27, the presenter, is accepted; any other id leaves the binding unchanged
     * and returns false so the caller knows the variable was not applied. For id 27, a value that
     * is not a PayWallPresenter fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.PayWallPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the presenter and observes it under local id 1; null is allowed and, on the next
     * bind, resets every presenter-derived view value, since executeBindings then keeps its null,
     * 0 and false defaults.
     */
    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.PayWallPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies in every per-field mask of executeBindings (0x1003, 0x1006, 0x100a and
            // so on), so a new presenter makes all of its observable fields be fetched and
            // re-registered, not only one.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding itself are told that property 27 changed before the rebind is
        // requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Dispatches a change notification by local id, the same id given to updateRegistration; the
     * return value tells the caller whether a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangePresenterImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterContentLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeToolbar((de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) object, fieldId);
            case 8 :
                return onChangePresenterHeader((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 9 :
                return onChangePresenterButton((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 10 :
                return onChangePresenterPayWallAboInfo((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 11 :
                return onChangePresenterBulletPoints((androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: a notification with field id 0 ORs the handler's own
     * bit into mDirtyFlags under the lock and returns true, while any other field id changes
     * nothing and returns false. The bits run from 0x1 for local id 0 up to 0x800 for local id 11.
     */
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
     * A field-id-0 notification from the presenter marks 0x2, which, as in setPresenter, makes the
     * next pass reread every presenter field.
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
    private boolean onChangePresenterImageUrl(de.renvivex.mvplib.util.ObservableString PresenterImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContentLoaded(androidx.databinding.ObservableBoolean PresenterContentLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeader(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButton(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPayWallAboInfo(de.renvivex.mvplib.util.ObservableString PresenterPayWallAboInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBulletPoints(androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> PresenterBulletPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: reads and clears the dirty bits, fetches only the presenter values
     * whose bits are set, then writes only the views that depend on those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit for another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterPayTextItemTitle = null;
        de.renvivex.mvplib.util.ObservableString presenterImageUrl = null;
        java.lang.String presenterImageUrlGet = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterButton = null;
        androidx.databinding.ObservableBoolean presenterContentLoaded = null;
        boolean presenterContentLoadedGet = false;
        int presenterButtonColor = 0;
        int presenterHeaderColor = 0;
        int presenterPayTextItemColor = 0;
        androidx.databinding.ObservableBoolean presenterIsLoadingContent = null;
        boolean presenterIsLoadingContentGet = false;
        java.lang.String presenterHeaderTitle = null;
        androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> presenterBulletPoints = null;
        androidx.databinding.ObservableBoolean presenterIsLoadingSubscription = null;
        boolean presenterIsLoadingSubscriptionGet = false;
        java.lang.String presenterButtonTitle = null;
        de.renvivex.mvplib.util.ObservableString presenterPayWallAboInfo = null;
        java.lang.String presenterPayWallAboInfoGet = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterHeader = null;
        de.cyvivan.medienhub.ui.model.WallItem presenterHeaderItem = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterPayTextItem = null;
        de.cyvivan.medienhub.ui.model.WallItem presenterPayTextItemItem = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        de.cyvivan.medienhub.ui.model.WallItem presenterButtonItem = null;
        // Every local below starts as null, 0 or false, and those defaults are what the views
        // receive whenever the presenter or an intermediate object is null.
        de.cyvivan.medienhub.ui.presenters.PayWallPresenter presenter = mPresenter;

        // 0x1f7f covers bits 0x1 to 0x40 and 0x100 to 0x1000, that is every bit except 0x80; if
        // none of them is set no presenter value is read.
        if ((dirtyFlags & 0x1f7fL) != 0) {
            // Each block tests its own field bit, the presenter bit 0x2 and the full-rebind bit
            // 0x1000; for example a payTextItem change sets 0x1, and 0x1 & 0x1003 is non-zero
            // while 0x1 & 0x1102 is zero, so only the pay text is read here and only hint is
            // written below.
            if ((dirtyFlags & 0x1003L) != 0) {
                if (presenter != null) {
                    // read presenter.payTextItem
                    presenterPayTextItem = presenter.getPayTextItem();
                }
                // Registration runs even when the value is null, so an observation left from an
                // earlier presenter's field is replaced or dropped and its later changes no longer
                // reach this binding.
                updateRegistration(0, presenterPayTextItem);


                if (presenterPayTextItem != null) {
                    // read presenter.payTextItem.get()
                    presenterPayTextItemItem = presenterPayTextItem.get();
                }
                // Colour and title are read only when the item exists; otherwise hint gets null
                // text and colour 0.
                if (presenterPayTextItemItem != null) {
                    // read presenter.payTextItem.get().color
                    presenterPayTextItemColor = presenterPayTextItemItem.getColor();
                    // read presenter.payTextItem.get().title
                    presenterPayTextItemTitle = presenterPayTextItemItem.getTitle();
                }
            }
            if ((dirtyFlags & 0x1006L) != 0) {
                if (presenter != null) {
                    // read presenter.toolbarPresenter
                    presenterToolbarPresenter = presenter.getToolbarPresenter();
                }
                // Only the toolbar presenter object is observed here; the toolbar's own content is
                // bound by the toolbar binding after setPresenter further down.
                updateRegistration(2, presenterToolbarPresenter);
            }
            if ((dirtyFlags & 0x100aL) != 0) {
                if (presenter != null) {
                    // read presenter.isLoadingContent
                    presenterIsLoadingContent = presenter.isLoadingContent();
                }
                updateRegistration(3, presenterIsLoadingContent);


                if (presenterIsLoadingContent != null) {
                    // read presenter.isLoadingContent.get()
                    presenterIsLoadingContentGet = presenterIsLoadingContent.get();
                }
            }
            if ((dirtyFlags & 0x1012L) != 0) {
                if (presenter != null) {
                    // read presenter.isLoadingSubscription
                    presenterIsLoadingSubscription = presenter.isLoadingSubscription();
                }
                updateRegistration(4, presenterIsLoadingSubscription);


                if (presenterIsLoadingSubscription != null) {
                    // read presenter.isLoadingSubscription.get()
                    presenterIsLoadingSubscriptionGet = presenterIsLoadingSubscription.get();
                }
            }
            if ((dirtyFlags & 0x1022L) != 0) {
                if (presenter != null) {
                    // read presenter.imageUrl
                    presenterImageUrl = presenter.getImageUrl();
                }
                updateRegistration(5, presenterImageUrl);


                if (presenterImageUrl != null) {
                    // read presenter.imageUrl.get()
                    presenterImageUrlGet = presenterImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x1042L) != 0) {
                if (presenter != null) {
                    // read presenter.contentLoaded
                    presenterContentLoaded = presenter.getContentLoaded();
                }
                updateRegistration(6, presenterContentLoaded);


                if (presenterContentLoaded != null) {
                    // read presenter.contentLoaded.get()
                    presenterContentLoadedGet = presenterContentLoaded.get();
                }
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                if (presenter != null) {
                    // read presenter.header
                    presenterHeader = presenter.getHeader();
                }
                updateRegistration(8, presenterHeader);


                if (presenterHeader != null) {
                    // read presenter.header.get()
                    presenterHeaderItem = presenterHeader.get();
                }
                if (presenterHeaderItem != null) {
                    // read presenter.header.get().color
                    presenterHeaderColor = presenterHeaderItem.getColor();
                    // read presenter.header.get().title
                    presenterHeaderTitle = presenterHeaderItem.getTitle();
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                if (presenter != null) {
                    // read presenter.button
                    presenterButton = presenter.getButton();
                }
                updateRegistration(9, presenterButton);


                if (presenterButton != null) {
                    // read presenter.button.get()
                    presenterButtonItem = presenterButton.get();
                }
                if (presenterButtonItem != null) {
                    // read presenter.button.get().color
                    presenterButtonColor = presenterButtonItem.getColor();
                    // read presenter.button.get().title
                    presenterButtonTitle = presenterButtonItem.getTitle();
                }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                if (presenter != null) {
                    // read presenter.payWallAboInfo
                    presenterPayWallAboInfo = presenter.getPayWallAboInfo();
                }
                updateRegistration(10, presenterPayWallAboInfo);


                if (presenterPayWallAboInfo != null) {
                    // read presenter.payWallAboInfo.get()
                    presenterPayWallAboInfoGet = presenterPayWallAboInfo.get();
                }
            }
            // The bullet-point list is not read element by element here; its reference is observed
            // and passed whole to setBulletpoints.
            if ((dirtyFlags & 0x1802L) != 0) {
                if (presenter != null) {
                    // read presenter.bulletPoints
                    presenterBulletPoints = presenter.getBulletPoints();
                }
                updateRegistration(11, presenterBulletPoints);
            }
        }
        // One boolean drives the visibility of nine views; for example a contentLoaded change sets
        // 0x40, which matches 0x1042 here but not 0x1102 below, so visibility changes while
        // headline text and colour are left as they are.
        if ((dirtyFlags & 0x1042L) != 0) {

            this.carlito.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.clAgbContainer.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.florina.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.headline.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.hint.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.ivCharacter.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.llContent.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.monti.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.payWallBottomButton.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
        }
        // Header title and colour come from the same item, so a header change (0x100) updates both
        // together; with no item the title is null and the colour 0.
        if ((dirtyFlags & 0x1102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, presenterHeaderTitle);
            this.headline.setTextColor(presenterHeaderColor);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, presenterPayTextItemTitle);
            this.hint.setTextColor(presenterPayTextItemColor);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            // The URL string is passed on as is, even when null, together with a fixed drawable
            // resource as the helper's last argument.
            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setImageWithUrlString(this.ivCharacter, presenterImageUrlGet, de.cyvivan.videos.R.drawable.img_cyvivan_premium);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            de.cyvivan.medienhub.utils.bindings.LinearLayoutBindings.setBulletpoints(this.llContent, presenterBulletPoints, 0.0f);
        }
        // The two progress bar bindings receive their flags here, but their own views change only
        // when executeBindingsOn runs them at the end of this method.
        if ((dirtyFlags & 0x100aL) != 0) {

            this.mboundView01.setIsLoading(presenterIsLoadingContentGet);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

            this.mboundView02.setIsLoading(presenterIsLoadingSubscriptionGet);
        }
        // Runs only when bit 0x1000 is set, that is on the first bind after construction or after
        // a later invalidateAll: click listeners, underlined link texts and the toolbar
        // back-button flag do not depend on the presenter.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.payWallBottomButton.setOnClickListener(mCallback7);
            // The back-button flag is read from a boolean resource rather than from the presenter.
            this.toolbar.setIsShowingBack(this.getRoot().getResources().getBoolean(de.cyvivan.videos.R.bool.showToolbarBackButton));
            this.tvAgb.setOnClickListener(mCallback9);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.underlineText(this.tvAgb, this.tvAgb.getResources().getString(de.cyvivan.videos.R.string.agb));
            this.tvPrivacy.setOnClickListener(mCallback8);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.underlineText(this.tvPrivacy, this.tvPrivacy.getResources().getString(de.cyvivan.videos.R.string.parent_privacy));
        }
        // The button gets both its title and a rounded background built from the item's colour;
        // with no item the colour passed is 0.
        if ((dirtyFlags & 0x1202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payWallBottomButton, presenterButtonTitle);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setRoundedBackground(this.payWallBottomButton, presenterButtonColor);
        }
        // A null toolbar presenter is passed through as well, so the toolbar binding follows a
        // cleared page presenter.
        if ((dirtyFlags & 0x1006L) != 0) {

            this.toolbar.setPresenter(presenterToolbarPresenter);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboInfo, presenterPayWallAboInfoGet);
        }
        // Included bindings are executed last so the values set on them above, such as
        // setIsLoading and setPresenter, are applied in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.cyvivan.medienhub.ui.presenters.PayWallPresenter presenter = mPresenter;



        // mPresenter is read when the click happens, so a click before a presenter is set, or
        // after it is set to null, does nothing; a source id other than 1, 2 or 3 is ignored.
        switch(sourceId) {
            // Id 1 belongs to mCallback7 on payWallBottomButton.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onSubscribeClicked();
                }
                break;
            }
            // Id 2 belongs to mCallback8 on tvPrivacy.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onPrivacyClicked()
                    presenter.onPrivacyClicked();
                }
                break;
            }
            // Id 3 belongs to mCallback9 on tvAgb, which calls onTermsClicked.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // presenter.onTermsClicked()
                    presenter.onTermsClicked();
                }
                break;
            }
        }
    }
}
