/*
 * Binds a presenter's observable state to the views of one screen: header and subheader text with
 * colors, a character image, a bullet list, two buttons, an included toolbar and an included
 * loading indicator. setPresenter, or a change in any observable registered with
 * updateRegistration, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, reads only the presenter values whose bits are set, and pushes
 * them into the views. Button visibility is derived from subscription state, loaded state and
 * whether a button exists. Clicks on the two buttons come back through _internalCallbackOnClick
 * and are forwarded to the presenter.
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
import de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter;
import de.cyvivan.medienhub.ui.presenters.ToolbarPresenter;
import de.cyvivan.medienhub.utils.bindings.ImageViewBindings;
import de.cyvivan.medienhub.utils.bindings.LinearLayoutBindings;
import de.cyvivan.medienhub.utils.bindings.TextViewBindings;
import de.cyvivan.videos.R;

/**
 * Implements OnClickListener.Listener so that both button listeners call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentGigyaThanksBindingImpl extends FragmentGigyaThanksBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 13 slots: slot 0 is the root, slots 1 to 6 hold views with bound
        // expressions, 7 and 8 hold the included layouts, and 9 to 12 hold views referenced only
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes live directly in the root view (slot 0); the toolbar layout fills slot 7
        // and the spinning progress bar fills slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "spinning_progress_bar"},
            new int[] {7, 8},
            new int[] {R.layout.toolbar, R.layout.spinning_progress_bar});
        // Views that have an id but no bound expression are mapped to slots 9 to 12 so the
        // constructor can hand them to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header_shadow, 9);
        sViewsWithIds.put(R.id.gl_character_end, 10);
        sViewsWithIds.put(R.id.text_content, 11);
        sViewsWithIds.put(R.id.gl_content_end, 12);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The progress bar include is kept privately here, while the toolbar include is passed to the
     * superclass as the toolbar field.
     */
    private final SpinningProgressBarBinding mboundView01;
    /**
     * Container that LinearLayoutBindings.setBulletpoints fills with the presenter's bullet
     * points.
     */
    private final LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback134;

    /**
     * mapBindings walks the inflated root and fills the 13-slot array using sIncludes and
     * sViewsWithIds.
     */
    public FragmentGigyaThanksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the order of the superclass constructor's parameters.
     */
    private FragmentGigyaThanksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , null
            , null
            , (Guideline) bindings[10]
            , (Guideline) bindings[12]
            , null
            , (ImageView) bindings[1]
            , null
            , null
            , (LinearLayout) bindings[11]
            , (ToolbarBinding) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[9]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.ivCharacter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (SpinningProgressBarBinding) bindings[8];
        // Registers the included progress bar binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLetsGoBtn.setTag(null);
        this.tvMoreBtn.setTag(null);
        this.tvRegistered.setTag(null);
        this.tvThanks.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 1);
        mCallback134 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 is included in every mask that executeBindings tests, so the next
                // pass rebinds everything; the click listeners and the toolbar back-button flag
                // are bound only when this bit is set.
                mDirtyFlags = 0x2000L;
        }
        // The includes track their own dirty flags, so they must be invalidated separately.
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((GigyaThanksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the presenter as local field 1 routes its change notifications to
     * onChangePresenter. Bit 0x2 is in every presenter-derived mask, so a new presenter makes the
     * next pass reread all of its values; for example, mask 0x2402 for the button matches 0x2.
     */
    public void setPresenter(GigyaThanksPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration, and each case sets
        // dirty bit 1 << id; for example, id 7 (contentLoaded) sets 0x80 and id 12 (bulletPoints)
        // sets 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterHasSubscription((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((GigyaThanksPresenter) object, fieldId);
            case 2 :
                return onChangePresenterToolbarPresenter((ToolbarPresenter) object, fieldId);
            case 3 :
                return onChangePresenterIsLoadingContent((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterImageUrl((ObservableString) object, fieldId);
            case 5 :
                return onChangeInclude2((SpinningProgressBarBinding) object, fieldId);
            case 6 :
                return onChangePresenterSubHeader((ObservableField<WallItem>) object, fieldId);
            case 7 :
                return onChangePresenterContentLoaded((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 9 :
                return onChangePresenterHeader((ObservableField<WallItem>) object, fieldId);
            case 10 :
                return onChangePresenterButton((ObservableField<WallItem>) object, fieldId);
            case 11 :
                return onChangePresenterButtonExists((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePresenterBulletPoints((ObservableArrayList<WallItem>) object, fieldId);
        }
        // Returning false tells the caller that no rebind is needed.
        return false;
    }
    private boolean onChangePresenterHasSubscription(ObservableBoolean PresenterHasSubscription, int fieldId) {
        // Only fieldId 0, meaning the observable changed as a whole, marks the bit; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(GigyaThanksPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoadingContent(ObservableBoolean PresenterIsLoadingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageUrl(ObservableString PresenterImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The change handlers for the two includes set bits 0x20 and 0x100.
     */
    private boolean onChangeInclude2(SpinningProgressBarBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubHeader(ObservableField<WallItem> PresenterSubHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContentLoaded(ObservableBoolean PresenterContentLoaded, int fieldId) {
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
    private boolean onChangePresenterHeader(ObservableField<WallItem> PresenterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButton(ObservableField<WallItem> PresenterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButtonExists(ObservableBoolean PresenterButtonExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBulletPoints(ObservableArrayList<WallItem> PresenterBulletPoints, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the presenter, an observable or a
        // WallItem is null: null text, color 0, false flags and a null list.
        java.lang.String presenterSubHeaderTitle = null;
        int presenterButtonColor = 0;
        boolean presenterHasSubscription = false;
        java.lang.String presenterHeaderTitle = null;
        java.lang.String presenterImageUrl = null;
        int presenterHeaderColor = 0;
        java.lang.String presenterButtonTitle = null;
        ObservableBoolean presenterContentLoaded = null;
        boolean presenterContentLoadedGet = false;
        ObservableArrayList<WallItem> presenterBulletPoints = null;
        boolean presenterIsLoadingContent = false;
        int presenterSubHeaderColor = 0;
        // The presenter is read once into a local so that the whole pass uses one reference.
        GigyaThanksPresenter presenter = mPresenter;
        ToolbarPresenter presenterToolbarPresenter = null;
        boolean presenterHasSubscriptionBoolean = false;
        boolean presenterHasSubscriptionBooleanPresenterContentLoadedPresenterContentLoadedBoolean = false;
        boolean presenterHasSubscriptionBooleanPresenterContentLoadedPresenterContentLoadedBooleanPresenterHasSubscriptionPresenterContentLoadedPresenterContentLoadedBoolean = false;
        boolean presenterButtonExists = false;
        boolean tvLetsGoBtnVisible = false;
        boolean tvMoreBtnVisible = false;
        ObservableBoolean presenterHasSubscription1 = null;
        ObservableBoolean presenterIsLoadingContent1 = null;
        ObservableString presenterImageUrl2 = null;
        ObservableField<WallItem> presenterSubHeader = null;
        WallItem presenterSubHeader1 = null;
        ObservableField<WallItem> presenterHeader1 = null;
        WallItem presenterHeader2 = null;
        ObservableField<WallItem> presenterButton1 = null;
        WallItem presenterButton2 = null;
        ObservableBoolean presenterButtonExists1 = null;

        // 0x3edf covers every presenter-related bit plus 0x2000, but not the include bits 0x20 and
        // 0x100.
        if ((dirtyFlags & 0x3edfL) != 0) {

            // 0x2883 combines hasSubscription (0x1), presenter (0x2), contentLoaded (0x80),
            // buttonExists (0x800) and full rebind (0x2000), which are the inputs to button
            // visibility.
            if ((dirtyFlags & 0x2883L) != 0) {

                    if (presenter != null) {
                        // read Presenter.hasSubscription
                        presenterHasSubscription1 = presenter.getHasSubscription();
                    }
                // Registration runs even when the observable is null, which drops the listener on
                // any previously registered observable for slot 0.
                updateRegistration(0, presenterHasSubscription1);


                    if (presenterHasSubscription1 != null) {
                        // read Presenter.hasSubscription.get()
                        presenterHasSubscription = presenterHasSubscription1.get();
                    }
                // Bits above 0x2000 are never written back to mDirtyFlags; they only mark branches
                // within this pass. 0x8000 records hasSubscription true and 0x4000 records it
                // false.
                if((dirtyFlags & 0x2883L) != 0) {
                    if(presenterHasSubscription) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read !(Presenter.hasSubscription.get())
                presenterHasSubscriptionBoolean = !presenterHasSubscription;
                // 0x200000 records that the user has no subscription and 0x100000 that they have
                // one.
                if((dirtyFlags & 0x2883L) != 0) {
                    if(presenterHasSubscriptionBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The toolbar presenter is reread on presenter change (0x2), toolbar presenter change
            // (0x4) or full rebind.
            if ((dirtyFlags & 0x2006L) != 0) {

                    if (presenter != null) {
                        // read Presenter.toolbarPresenter
                        presenterToolbarPresenter = presenter.getToolbarPresenter();
                    }
                updateRegistration(2, presenterToolbarPresenter);
            }
            // The loading flag is reread when presenter, isLoadingContent (0x8) or full-rebind
            // bits are set.
            if ((dirtyFlags & 0x200aL) != 0) {

                    if (presenter != null) {
                        // read Presenter.isLoadingContent
                        presenterIsLoadingContent1 = presenter.isLoadingContent();
                    }
                updateRegistration(3, presenterIsLoadingContent1);


                    if (presenterIsLoadingContent1 != null) {
                        // read Presenter.isLoadingContent.get()
                        presenterIsLoadingContent = presenterIsLoadingContent1.get();
                    }
            }
            // The image URL is reread for bits 0x2, 0x10 or 0x2000.
            if ((dirtyFlags & 0x2012L) != 0) {

                    if (presenter != null) {
                        // read Presenter.imageUrl
                        presenterImageUrl2 = presenter.getImageUrl();
                    }
                updateRegistration(4, presenterImageUrl2);


                    // The observable's value is cast to String before it is passed to the image
                    // binding.
                    if (presenterImageUrl2 != null) {
                        // read Presenter.imageUrl.get()
                        presenterImageUrl = (String) presenterImageUrl2.get();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (presenter != null) {
                        // read Presenter.subHeader
                        presenterSubHeader = presenter.getSubHeader();
                    }
                updateRegistration(6, presenterSubHeader);


                    if (presenterSubHeader != null) {
                        // read Presenter.subHeader.get()
                        presenterSubHeader1 = presenterSubHeader.get();
                    }


                    // A null WallItem leaves the title null and the color 0.
                    if (presenterSubHeader1 != null) {
                        // read Presenter.subHeader.get().color
                        presenterSubHeaderColor = presenterSubHeader1.getColor();
                        // read Presenter.subHeader.get().title
                        presenterSubHeaderTitle = presenterSubHeader1.getTitle();
                    }
            }
            // contentLoaded is read here only when bits 0x2, 0x80 or 0x2000 are set.
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (presenter != null) {
                        // read Presenter.contentLoaded
                        presenterContentLoaded = presenter.getContentLoaded();
                    }
                updateRegistration(7, presenterContentLoaded);


                    if (presenterContentLoaded != null) {
                        // read Presenter.contentLoaded.get()
                        presenterContentLoadedGet = presenterContentLoaded.get();
                    }
            }
            if ((dirtyFlags & 0x2202L) != 0) {

                    if (presenter != null) {
                        // read Presenter.header
                        presenterHeader1 = presenter.getHeader();
                    }
                updateRegistration(9, presenterHeader1);


                    if (presenterHeader1 != null) {
                        // read Presenter.header.get()
                        presenterHeader2 = presenterHeader1.get();
                    }


                    if (presenterHeader2 != null) {
                        // read Presenter.header.get().color
                        presenterHeaderColor = presenterHeader2.getColor();
                        // read Presenter.header.get().title
                        presenterHeaderTitle = presenterHeader2.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2402L) != 0) {

                    if (presenter != null) {
                        // read Presenter.button
                        presenterButton1 = presenter.getButton();
                    }
                updateRegistration(10, presenterButton1);


                    if (presenterButton1 != null) {
                        // read Presenter.button.get()
                        presenterButton2 = presenterButton1.get();
                    }


                    if (presenterButton2 != null) {
                        // read Presenter.button.get().color
                        presenterButtonColor = presenterButton2.getColor();
                        // read Presenter.button.get().title
                        presenterButtonTitle = presenterButton2.getTitle();
                    }
            }
            // The bullet list is fetched and registered but not dereferenced here; the list object
            // itself goes to setBulletpoints.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (presenter != null) {
                        // read Presenter.bulletPoints
                        presenterBulletPoints = presenter.getBulletPoints();
                    }
                updateRegistration(12, presenterBulletPoints);
            }
        }

        // Either 0x8000 or 0x200000 is set whenever the visibility block ran, so contentLoaded is
        // read even if its own mask missed. For example, if only hasSubscription changed (0x1),
        // mask 0x2082 fails but this block still fills presenterContentLoadedGet.
        if ((dirtyFlags & 0x208000L) != 0) {

                if (presenter != null) {
                    // read Presenter.contentLoaded
                    presenterContentLoaded = presenter.getContentLoaded();
                }
            updateRegistration(7, presenterContentLoaded);


                if (presenterContentLoaded != null) {
                    // read Presenter.contentLoaded.get()
                    presenterContentLoadedGet = presenterContentLoaded.get();
                }
        }
        // Combines subscription state with loaded state. Exactly one of hasSubscription and its
        // negation is true, so at most one of the two products is true.
        if ((dirtyFlags & 0x2883L) != 0) {

                // read (Presenter.hasSubscription.get()) && (Presenter.contentLoaded.get())
                presenterHasSubscriptionBooleanPresenterContentLoadedPresenterContentLoadedBoolean = ((presenterHasSubscription) && (presenterContentLoadedGet));
                // read (!(Presenter.hasSubscription.get())) && (Presenter.contentLoaded.get())
                presenterHasSubscriptionBooleanPresenterContentLoadedPresenterContentLoadedBooleanPresenterHasSubscriptionPresenterContentLoadedPresenterContentLoadedBoolean = ((presenterHasSubscriptionBoolean) && (presenterContentLoadedGet));
            // 0x80000 and 0x40000 record the subscriber product true or false; 0x20000 and 0x10000
            // do the same for the non-subscriber product.
            if((dirtyFlags & 0x2883L) != 0) {
                if(presenterHasSubscriptionBooleanPresenterContentLoadedPresenterContentLoadedBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x2883L) != 0) {
                if(presenterHasSubscriptionBooleanPresenterContentLoadedPresenterContentLoadedBooleanPresenterHasSubscriptionPresenterContentLoadedPresenterContentLoadedBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // 0xa0000 is set only when one of the products is true, meaning content is loaded.
        // Otherwise buttonExists is neither read nor registered and stays false, which makes no
        // difference because both ternaries below then yield false.
        if ((dirtyFlags & 0xa0000L) != 0) {

                if (presenter != null) {
                    // read Presenter.buttonExists
                    presenterButtonExists1 = presenter.getButtonExists();
                }
            updateRegistration(11, presenterButtonExists1);


                if (presenterButtonExists1 != null) {
                    // read Presenter.buttonExists.get()
                    presenterButtonExists = presenterButtonExists1.get();
                }
        }

        // Each button is shown only when its product is true and a button exists. Example:
        // hasSubscription false, contentLoaded true, buttonExists true gives tvMoreBtnVisible true
        // and tvLetsGoBtnVisible false.
        if ((dirtyFlags & 0x2883L) != 0) {
                // the "more" button is for users without a subscription, "let's go" for subscribers
                tvMoreBtnVisible = ((presenterHasSubscriptionBooleanPresenterContentLoadedPresenterContentLoadedBooleanPresenterHasSubscriptionPresenterContentLoadedPresenterContentLoadedBoolean) ? (presenterButtonExists) : (false));
                tvLetsGoBtnVisible = ((presenterHasSubscriptionBooleanPresenterContentLoadedPresenterContentLoadedBoolean) ? (presenterButtonExists) : (false));
        }

        if ((dirtyFlags & 0x3002L) != 0) {

            // The text size dimension is resolved from resources on every pass that touches the
            // bullet list.
            LinearLayoutBindings.setBulletpoints(this.mboundView4, presenterBulletPoints, this.mboundView4.getResources().getDimension(R.dimen.text_size_regular_minus));
        }
        // These are bound only on full rebind because they do not depend on any observable.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.toolbar.setIsShowingBack(this.getRoot().getResources().getBoolean(R.bool.showToolbarBackButton));

            this.tvLetsGoBtn.setOnClickListener(mCallback133);
            this.tvMoreBtn.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            this.toolbar.setPresenter(presenterToolbarPresenter);
        }
        // The image, bullet container, subheader and header are all shown or hidden together by
        // contentLoaded.
        if ((dirtyFlags & 0x2082L) != 0) {

            this.ivCharacter.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.tvRegistered.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.tvThanks.setVisibility(BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            // The drawable resource is passed to the image binding together with the URL.
            ImageViewBindings.setImageWithUrlString(this.ivCharacter, presenterImageUrl, R.drawable.img_cyvivan_thanks);
        }
        // Both buttons always carry the same title and color; visibility decides which one
        // appears.
        if ((dirtyFlags & 0x2402L) != 0) {

            TextViewBindingAdapter.setText(this.tvLetsGoBtn, presenterButtonTitle);
            TextViewBindings.setRoundedBackground(this.tvLetsGoBtn, presenterButtonColor);
            TextViewBindingAdapter.setText(this.tvMoreBtn, presenterButtonTitle);
            TextViewBindings.setRoundedBackground(this.tvMoreBtn, presenterButtonColor);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            // Forwards the loading flag to the included progress bar binding.
            this.mboundView01.setIsLoading(presenterIsLoadingContent);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            TextViewBindingAdapter.setText(this.tvRegistered, presenterSubHeaderTitle);
            this.tvRegistered.setTextColor(presenterSubHeaderColor);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            TextViewBindingAdapter.setText(this.tvThanks, presenterHeaderTitle);
            this.tvThanks.setTextColor(presenterHeaderColor);
        }
        if ((dirtyFlags & 0x2883L) != 0) {

            this.tvLetsGoBtn.setVisibility(BindingConversions.convertBooleanToVisibility(tvLetsGoBtnVisible));
            this.tvMoreBtn.setVisibility(BindingConversions.convertBooleanToVisibility(tvMoreBtnVisible));
        }
        // The includes are bound after this binding has pushed its values, such as the toolbar
        // presenter, into them.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        GigyaThanksPresenter Presenter = mPresenter;
        // Presenter != null
        boolean Presenterjava_lang_Object = false;



        // Any source id other than 1 or 2 falls through without a call.
        switch(sourceId) {
            case 1: {
                Presenterjava_lang_Object = (Presenter) != (null);
                if (Presenterjava_lang_Object) {
                    Presenter.onNextClick();
                }
                break;
            }
            case 2: {
                Presenterjava_lang_Object = (Presenter) != (null);
                if (Presenterjava_lang_Object) {
                    Presenter.onMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
