/*
 * Binds a pay-wall screen layout to a PayWallPresenter. Each observable the presenter exposes is
 * registered under a local field id from 0 to 11, and a change to it sets bit 1<<id in
 * mDirtyFlags. These observables are the header, pay text item, button, image URL, two loading
 * flags, the content-loaded flag, the abo info and the bullet points. executeBindings later takes
 * and clears those bits, re-reads only the affected values and writes them into views and the two
 * nested spinner bindings. Bit 0x1000, set by invalidateAll, forces a full pass that also attaches
 * three click listeners, which _internalCallbackOnClick routes to presenter actions.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener;
import de.cyvivan.medienhub.ui.model.WallItem;
import de.cyvivan.medienhub.ui.presenters.PayWallPresenter;
import de.cyvivan.medienhub.ui.presenters.ToolbarPresenter;
import de.cyvivan.medienhub.utils.bindings.ImageViewBindings;
import de.cyvivan.medienhub.utils.bindings.LinearLayoutBindings;
import de.cyvivan.medienhub.utils.bindings.TextViewBindings;
import de.cyvivan.videos.R;

/**
 * Layout variant whose superclass holds the shared view fields; this class adds views the
 * superclass does not expose and all the binding logic.
 */
public class FragmentPayWallBindingW640dpImpl extends FragmentPayWallBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen binding slots; the root (slot 0) includes the toolbar layout and two spinning
        // progress bar layouts, whose bindings land in slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar", "spinning_progress_bar", "spinning_progress_bar"}, new int[]{9, 10, 11}, new int[]{R.layout.toolbar, R.layout.spinning_progress_bar, R.layout.spinning_progress_bar});
        // Views that carry an id but no binding expression go to slots 12 to 14 so the superclass
        // constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header_shadow, 12);
        sViewsWithIds.put(R.id.gl_character_end, 13);
        sViewsWithIds.put(R.id.cl_agb_container, 14);
    }

    /**
     * The two nested progress bars: slot 10 follows presenter.isLoadingContent and slot 11 follows
     * presenter.isLoadingSubscription.
     */
    private final SpinningProgressBarBinding mboundView10;
    private final SpinningProgressBarBinding mboundView11;
    /**
     * Container that receives the bullet point rows and whose visibility follows contentLoaded.
     */
    private final LinearLayout mboundView3;
    private final ConstraintLayout mboundView0;
    /**
     * Click callbacks keyed by source id: mCallback5 is id 1 (subscribe), mCallback6 is id 2
     * (privacy), mCallback4 is id 3 (terms).
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    /**
     * Bit 1<<n means local field n changed, and 0x1000 means rebind everything; the initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPayWallBindingW640dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills a 15-element array indexed by the slots
        // set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentPayWallBindingW640dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 12 matches ids 0 to 11 in onFieldChange; the nulls fill
        // superclass view parameters that this layout variant does not have.
        super(bindingComponent, root, 12
                , null
                , (View) bindings[14]
                , null
                , (Guideline) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , null
                , null
                , null
                , (TextView) bindings[5]
                , (ToolbarBinding) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (View) bindings[12]
        );
        this.headline.setTag(null);
        this.hint.setTag(null);
        this.ivCharacter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (SpinningProgressBarBinding) bindings[10];
        // Linking the nested binding to this one lets it share this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (SpinningProgressBarBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.payWallBottomButton.setTag(null);
        this.tvAboInfo.setTag(null);
        this.tvAgb.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        // Schedules the first full binding pass, so views are populated even if setPresenter is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, a bit included in every mask executeBindings tests, so overwriting
            // rather than OR-ing drops no pending work.
            mDirtyFlags = 4096L;
        }
        toolbar.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 (the presenter) is accepted; returning false for any other id tells
        // the caller the variable does not belong to this layout.
        if (27 == variableId) {
            setPresenter((PayWallPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(PayWallPresenter Presenter) {
        // Observes the presenter itself as local field 1, replacing any registration for a
        // previous presenter; its whole-object changes later set bit 0x2.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x2 is part of every presenter-derived mask in executeBindings, so a new presenter
            // causes all its values to be re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenterPayTextItem((ObservableField<WallItem>) object, fieldId);
            case 1:
                return onChangePresenter((PayWallPresenter) object, fieldId);
            case 2:
                return onChangePresenterToolbarPresenter((ToolbarPresenter) object, fieldId);
            case 3:
                return onChangePresenterIsLoadingContent((ObservableBoolean) object, fieldId);
            case 4:
                return onChangePresenterIsLoadingSubscription((ObservableBoolean) object, fieldId);
            case 5:
                return onChangePresenterImageUrl((ObservableString) object, fieldId);
            case 6:
                return onChangePresenterContentLoaded((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 8:
                return onChangePresenterHeader((ObservableField<WallItem>) object, fieldId);
            case 9:
                return onChangePresenterButton((ObservableField<WallItem>) object, fieldId);
            case 10:
                return onChangePresenterPayWallAboInfo((ObservableString) object, fieldId);
            case 11:
                return onChangePresenterBulletPoints((ObservableArrayList<WallItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterPayTextItem(ObservableField<WallItem> PresenterPayTextItem, int fieldId) {
        // Only fieldId 0, the change notice for the whole observable, marks the field dirty; any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenter(PayWallPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterToolbarPresenter(ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterIsLoadingContent(ObservableBoolean PresenterIsLoadingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterIsLoadingSubscription(ObservableBoolean PresenterIsLoadingSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterImageUrl(ObservableString PresenterImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterContentLoaded(ObservableBoolean PresenterContentLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Records a change on the toolbar binding as bit 0x80.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterHeader(ObservableField<WallItem> PresenterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterButton(ObservableField<WallItem> PresenterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterPayWallAboInfo(ObservableString PresenterPayWallAboInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterBulletPoints(ObservableArrayList<WallItem> PresenterBulletPoints, int fieldId) {
        // Bit 0x800 is part of mask 0x1802, so an ObservableArrayList change reaches
        // setBulletpoints in the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so changes arriving while views are
        // written set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayWallPresenter presenter = mPresenter;
        String presenterPayTextItemTitle = null;
        int presenterPayTextItemColor = 0;
        ToolbarPresenter presenterToolbarPresenter = null;
        boolean presenterIsLoadingContentGet = false;
        boolean presenterIsLoadingSubscriptionGet = false;
        String presenterImageUrlGet = null;
        boolean presenterContentLoadedGet = false;
        String presenterHeaderTitle = null;
        int presenterHeaderColor = 0;
        String presenterButtonTitle = null;
        int presenterButtonColor = 0;
        String presenterPayWallAboInfoGet = null;
        ObservableArrayList<WallItem> presenterBulletPoints = null;

        // 0x1f7f covers bits 0 to 6 and 8 to 12; bit 7 (toolbar) does not cause any presenter
        // value to be read.
        if ((dirtyFlags & 0x1f7fL) != 0) {
            // Mask 0x1003 means the pay text item changed, the presenter changed or a full rebind
            // is due, for example when dirtyFlags is 0x2 after setPresenter.
            if ((dirtyFlags & 0x1003L) != 0) {
                ObservableField<WallItem> presenterPayTextItem = null;
                WallItem presenterPayTextItemGet = null;
                if (presenter != null) {
                    // read presenter.payTextItem
                    presenterPayTextItem = presenter.getPayTextItem();
                }
                // Registration is redone on every read so that if the presenter now returns a
                // different field, the old one stops being observed; a null field clears
                // registration 0.
                updateRegistration(0, presenterPayTextItem);
                if (presenterPayTextItem != null) {
                    // read presenter.payTextItem.get()
                    presenterPayTextItemGet = presenterPayTextItem.get();
                }
                // With no item, the title stays null and the color stays 0, which as an Android
                // color int is fully transparent text.
                if (presenterPayTextItemGet != null) {
                    // read presenter.payTextItem.get().getColor()
                    presenterPayTextItemColor = presenterPayTextItemGet.getColor();
                    // read presenter.payTextItem.get().getTitle()
                    presenterPayTextItemTitle = presenterPayTextItemGet.getTitle();
                }
            }
            if ((dirtyFlags & 0x1006L) != 0) {
                if (presenter != null) {
                    // read presenter.toolbarPresenter
                    presenterToolbarPresenter = presenter.getToolbarPresenter();
                }
                // Only registered here; the value is handed to the toolbar binding in the apply
                // phase below.
                updateRegistration(2, presenterToolbarPresenter);
            }
            if ((dirtyFlags & 0x100aL) != 0) {
                ObservableBoolean presenterIsLoadingContent = null;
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
                ObservableBoolean presenterIsLoadingSubscription = null;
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
                // Declared as a raw ObservableField, so the value is cast to String when read.
                ObservableField presenterImageUrl = null;
                if (presenter != null) {
                    // read presenter.imageUrl
                    presenterImageUrl = presenter.getImageUrl();
                }
                updateRegistration(5, presenterImageUrl);
                if (presenterImageUrl != null) {
                    // read presenter.imageUrl.get()
                    presenterImageUrlGet = (String) presenterImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x1042L) != 0) {
                ObservableBoolean presenterContentLoaded = null;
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
            // Mask 0x1102 feeds both the headline text and its color, which are always updated
            // together.
            if ((dirtyFlags & 0x1102L) != 0) {
                ObservableField<WallItem> presenterHeader = null;
                WallItem presenterHeaderGet = null;
                if (presenter != null) {
                    // read presenter.header
                    presenterHeader = presenter.getHeader();
                }
                updateRegistration(8, presenterHeader);
                if (presenterHeader != null) {
                    // read presenter.header.get()
                    presenterHeaderGet = presenterHeader.get();
                }
                if (presenterHeaderGet != null) {
                    // read presenter.header.get().getColor()
                    presenterHeaderColor = presenterHeaderGet.getColor();
                    // read presenter.header.get().getTitle()
                    presenterHeaderTitle = presenterHeaderGet.getTitle();
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                ObservableField<WallItem> presenterButton = null;
                WallItem presenterButtonGet = null;
                if (presenter != null) {
                    // read presenter.button
                    presenterButton = presenter.getButton();
                }
                updateRegistration(9, presenterButton);
                if (presenterButton != null) {
                    // read presenter.button.get()
                    presenterButtonGet = presenterButton.get();
                }
                if (presenterButtonGet != null) {
                    // read presenter.button.get().getColor()
                    presenterButtonColor = presenterButtonGet.getColor();
                    // read presenter.button.get().getTitle()
                    presenterButtonTitle = presenterButtonGet.getTitle();
                }
            }
            // Same pattern as the image URL: field 10 is registered, and its string is later set
            // on tvAboInfo.
            if ((dirtyFlags & 0x1402L) != 0) {
                ObservableField presenterPayWallAboInfo = null;
                if (presenter != null) {
                    // read presenter.payWallAboInfo
                    presenterPayWallAboInfo = presenter.getPayWallAboInfo();
                }
                updateRegistration(10, presenterPayWallAboInfo);
                if (presenterPayWallAboInfo != null) {
                    // read presenter.payWallAboInfo.get()
                    presenterPayWallAboInfoGet = (String) presenterPayWallAboInfo.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (presenter != null) {
                    // read presenter.bulletPoints
                    presenterBulletPoints = presenter.getBulletPoints();
                }
                // Registering the list itself means additions or removals, not only a new list
                // instance, mark bit 0x800.
                updateRegistration(11, presenterBulletPoints);
            }
        }

        // Apply phase, which reuses the same masks as the read phase so each view is touched only
        // when a value it depends on was read above.
        if ((dirtyFlags & 0x1102L) != 0) {
            TextViewBindingAdapter.setText(this.headline, presenterHeaderTitle);
            this.headline.setTextColor(presenterHeaderColor);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // One contentLoaded flag drives visibility of five views together, so headline, hint,
            // image, bullet list and button appear or hide as a group.
            this.headline.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.hint.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.ivCharacter.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.mboundView3.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.payWallBottomButton.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.hint, presenterPayTextItemTitle);
            this.hint.setTextColor(presenterPayTextItemColor);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            // The drawable resource is passed alongside a URL that may be null when the presenter
            // or its imageUrl is missing.
            ImageViewBindings.setImageWithUrlString(this.ivCharacter, presenterImageUrlGet, R.drawable.img_cyvivan_premium);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            // Each nested spinner gets its own loading flag; their bindings are executed at the
            // end of this method.
            this.mboundView10.setIsLoading(presenterIsLoadingContentGet);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            this.mboundView11.setIsLoading(presenterIsLoadingSubscriptionGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Passes the registered list, which may be null, to fill the container with bullet
            // rows, with 0.0f as the third argument.
            LinearLayoutBindings.setBulletpoints(this.mboundView3, presenterBulletPoints, 0.0f);
        }
        // Runs only on a full pass because listeners, the back-button flag and the underlined link
        // texts come from resources and fixed callbacks, not from presenter values.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.payWallBottomButton.setOnClickListener(mCallback5);
            this.toolbar.setIsShowingBack(getRoot().getResources().getBoolean(R.bool.showToolbarBackButton));
            this.tvAgb.setOnClickListener(mCallback4);
            TextViewBindings.underlineText(this.tvAgb, this.tvAgb.getResources().getString(R.string.agb));
            this.tvPrivacy.setOnClickListener(mCallback6);
            TextViewBindings.underlineText(this.tvPrivacy, this.tvPrivacy.getResources().getString(R.string.parent_privacy));
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            TextViewBindingAdapter.setText(this.payWallBottomButton, presenterButtonTitle);
            TextViewBindings.setRoundedBackground(this.payWallBottomButton, presenterButtonColor);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            // Mask 0x1006 re-reads the toolbar presenter when it changes, when the presenter is
            // replaced or on a full pass, and forwards it to the nested toolbar binding.
            this.toolbar.setPresenter(presenterToolbarPresenter);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.tvAboInfo, presenterPayWallAboInfoGet);
        }
        // Nested bindings run last, so values set on them above, such as the toolbar presenter and
        // loading flags, reach their views in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        PayWallPresenter presenter = mPresenter;

        switch (sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSubscribeClicked();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onPrivacyClicked();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onTermsClicked();
                }
                break;
            }
        }
    }
}
