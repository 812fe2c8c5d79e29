/*
 * Binds a GigyaThanksPresenter to a wide-screen thanks layout that has a header, a sub-header, a
 * character image, a bullet list and two action buttons, plus an included toolbar and progress
 * spinner. Each observable the presenter exposes is registered under a numbered slot. When one of
 * them fires, onFieldChange sets the matching bit in mDirtyFlags and a rebind is requested.
 * executeBindings then takes and clears those bits under the lock, rereads only the presenter
 * values whose masks are hit, writes them to the views, and finally runs the two included
 * bindings. Button clicks arrive through _internalCallbackOnClick and are forwarded to whatever
 * presenter is current at click time.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.cyvivan.medienhub.ui.model.WallItem;
import de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter;
import de.cyvivan.medienhub.ui.presenters.ToolbarPresenter;
import de.cyvivan.medienhub.utils.bindings.ImageViewBindings;
import de.cyvivan.medienhub.utils.bindings.LinearLayoutBindings;
import de.cyvivan.medienhub.utils.bindings.TextViewBindings;
import de.cyvivan.videos.R;

/**
 * Bits 0x1 to 0x1000 of the dirty word match registration slots 0 to 12, and 0x2000 means "rebind
 * everything". Bits from 0x4000 upward are only ever set on the local copy inside executeBindings,
 * where they record which way each boolean branch went.
 */
public class FragmentGigyaThanksBindingSw700dpImpl extends FragmentGigyaThanksBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 17 mapped slots: the root in slot 0 hosts the toolbar layout in slot 11, and
     * the layout in slot 1 hosts the spinning progress bar in slot 12.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {de.cyvivan.videos.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"spinning_progress_bar"},
            new int[] {12},
            new int[] {de.cyvivan.videos.R.layout.spinning_progress_bar});
        // Views that are looked up by id but that no expression writes to take slots 13 to 16, so
        // they are only handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_header_shadow, 13);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_character_end, 14);
        sViewsWithIds.put(de.cyvivan.videos.R.id.text_content, 15);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_content_end, 16);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two hosting ConstraintLayouts are kept here because the base class does not take them.
     * Their only work is having their tags reset in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    /**
     * mCallback157 carries source id 1 and is attached to tvLetsGoBtn; mCallback158 carries id 2
     * and is attached to tvMoreBtn.
     */
    private final android.view.View.OnClickListener mCallback157;

    /**
     * mapBindings walks the root view and fills an array of 17 entries, one per slot index used
     * below.
     */
    public FragmentGigyaThanksBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGigyaThanksBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots, matching cases 0 to 12 in onFieldChange. The
        // array is cast by position, so each index must match the slot the layout assigned to that
        // view.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (SpinningProgressBarBinding) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (ToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Tags used to find the views during mapping are reset to null once the views are held in
        // fields.
        this.carlito.setTag(null);
        this.florina.setTag(null);
        this.ivCharacter.setTag(null);
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.monti.setTag(null);
        this.tvLetsGoBtn.setTag(null);
        this.tvMoreBtn.setTag(null);
        this.tvRegistered.setTag(null);
        this.tvThanks.setTag(null);
        // setRootTag ties the root view back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback157 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // The integer passed here comes back as sourceId in _internalCallbackOnClick and selects
        // which presenter method runs.
        mCallback158 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with 0x2000, so the first executeBindings pass recomputes every
        // value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so pending bits are dropped. Nothing is lost, because
     * 0x2000 is part of every mask tested in executeBindings. Both included bindings are
     * invalidated as well, so they also rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        toolbar.invalidateAll();
        include2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either the toolbar or the
     * progress-bar include still has pending bindings.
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
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 27, the presenter, is accepted here. Any other id returns false,
        // telling the caller this binding does not hold that variable.
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the presenter in slot 1 routes its whole-object change notifications to
     * onChangePresenter. Bit 0x2 is part of every presenter-reading mask, so the next pass rereads
     * all values derived from the presenter.
     */
    public void setPresenter(de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter Presenter) {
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
        // localFieldId is the slot number given to updateRegistration. It returns true only when a
        // dirty bit was set; slots outside 0 to 12 return false.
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
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the id that stands for the whole observable
     * changing, and sets bit 1 shifted by its slot. For example, slot 7 (contentLoaded) sets 0x80.
     * Any other field id is reported as unhandled.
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
    /**
     * Bit 0x20 (include2) here and bit 0x100 (toolbar) are left out of the 0x3edf mask in
     * executeBindings. A change to either include therefore triggers no presenter reads; its only
     * effect is the executeBindingsOn calls at the end.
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
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are being written sets a fresh bit and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the presenter or one of its observables
        // is null. In that case the buttons and content views are hidden and the texts are null.
        int PresenterButtonColor = 0;
        boolean PresenterButtonExistsGet = false;
        String PresenterButtonWallItemTitle = null;
        boolean PresenterHasSubscriptionGet = false;
        boolean PresenterHasSubscriptionGetInverted = false;
        String PresenterHeaderWallItemTitle = null;
        int PresenterHeaderWallItemColor = 0;
        int PresenterSubHeaderWallItemColor = 0;
        String PresenterSubHeaderWallItemTitle = null;
        String PresenterImageUrlGet = null;
        boolean PresenterContentLoadedGet = false;
        boolean PresenterIsLoadingContentGet = false;
        boolean PresenterHasSubscriptionContentLoadedGet = false;
        boolean PresenterHasSubscriptionInvertedContentLoadedGet = false;
        boolean PresenterMoreBtnVisible = false;
        boolean PresenterLetsGoBtnVisible = false;
        GigyaThanksPresenter Presenter = mPresenter;
        ObservableBoolean PresenterIsLoadingContent = null;
        ObservableField<WallItem> PresenterButton = null;
        WallItem PresenterButtonGet = null;
        ObservableField<WallItem> PresenterSubHeader = null;
        WallItem PresenterSubHeaderGet = null;
        ObservableField PresenterImageUrl = null;
        ObservableArrayList<WallItem> PresenterBulletPoints = null;
        ObservableBoolean PresenterContentLoaded = null;
        ToolbarPresenter PresenterToolbarPresenter = null;
        ObservableBoolean PresenterButtonExists = null;
        ObservableBoolean PresenterHasSubscription = null;
        ObservableField<WallItem> PresenterHeader = null;
        WallItem PresenterHeaderGet = null;

        // 0x3edf covers every bit from 0x1 to 0x2000 except 0x20 and 0x100, so any presenter-side
        // change enters this block.
        if ((dirtyFlags & 0x3edfL) != 0) {

                // 0x2883 combines hasSubscription (0x1), presenter (0x2), contentLoaded (0x80),
                // buttonExists (0x800) and full rebind (0x2000). Together these are every input
                // that decides the two buttons' visibility.
                if ((dirtyFlags & 0x2883L) != 0) {
                    if (Presenter != null) {
                        // read presenter.hasSubscription
                        PresenterHasSubscription = Presenter.getHasSubscription();
                    }
                    // Registration runs even when the observable is null, so slot 0 always follows
                    // the object the presenter currently returns.
                    updateRegistration(0, PresenterHasSubscription);

                    if (PresenterHasSubscription != null) {
                        // read presenter.hasSubscription.get()
                        PresenterHasSubscriptionGet = PresenterHasSubscription.get();
                    }
                    // Records the branch in the local flags, 0x8000 for true and 0x4000 for false.
                    // Later masks test these bits to decide which dependent observables must be
                    // read.
                    if((dirtyFlags & 0x2883L) != 0) {
                        if(PresenterHasSubscriptionGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read !presenter.hasSubscription.get()
                        PresenterHasSubscriptionGetInverted = !PresenterHasSubscriptionGet;
                    // The inverted value gets its own branch bits: 0x200000 for true and 0x100000
                    // for false.
                    if((dirtyFlags & 0x2883L) != 0) {
                        if(PresenterHasSubscriptionGetInverted) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }

                // 0x2006 means presenter, toolbarPresenter slot or full rebind. The toolbar
                // presenter is only registered here and is passed to the include further down.
                if ((dirtyFlags & 0x2006L) != 0) {
                    if (Presenter != null) {
                        // read presenter.toolbarPresenter
                        PresenterToolbarPresenter = Presenter.getToolbarPresenter();
                    }
                    updateRegistration(2, PresenterToolbarPresenter);
                }

                // 0x200a means presenter, isLoadingContent slot or full rebind. The value drives
                // only the included spinner.
                if ((dirtyFlags & 0x200aL) != 0) {
                    if (Presenter != null) {
                        // read presenter.isLoadingContent
                        PresenterIsLoadingContent = Presenter.isLoadingContent();
                    }
                    updateRegistration(3, PresenterIsLoadingContent);

                    if (PresenterIsLoadingContent != null) {
                        // read presenter.isLoadingContent.get()
                        PresenterIsLoadingContentGet = PresenterIsLoadingContent.get();
                    }
                }

                // imageUrl is held as a raw ObservableField, so its value is cast to String before
                // being handed to the image binding.
                if ((dirtyFlags & 0x2012L) != 0) {
                    if (Presenter != null) {
                        // read presenter.imageUrl
                        PresenterImageUrl = Presenter.getImageUrl();
                    }
                    updateRegistration(4, PresenterImageUrl);

                    if (PresenterImageUrl != null) {
                        // read presenter.imageUrl.get()
                        PresenterImageUrlGet = (String) PresenterImageUrl.get();
                    }
                }

                // 0x2042 means presenter, subHeader slot or full rebind.
                if ((dirtyFlags & 0x2042L) != 0) {
                    if (Presenter != null) {
                        // read presenter.subHeader
                        PresenterSubHeader = Presenter.getSubHeader();
                    }
                    updateRegistration(6, PresenterSubHeader);

                    if (PresenterSubHeader != null) {
                        // read presenter.subHeader.get()
                        PresenterSubHeaderGet = PresenterSubHeader.get();
                    }

                    // A null sub-header item leaves the color at 0 and the title null, and these
                    // are written to tvRegistered as they are.
                    if (PresenterSubHeaderGet != null) {
                        // read de.cyvivan.medienhub.ui.model.WallItem.color
                        PresenterSubHeaderWallItemColor = PresenterSubHeaderGet.getColor();
                        // read de.cyvivan.medienhub.ui.model.WallItem.title
                        PresenterSubHeaderWallItemTitle = PresenterSubHeaderGet.getTitle();
                    }
                }

                if ((dirtyFlags & 0x2082L) != 0) {
                    if (Presenter != null) {
                        // read presenter.contentLoaded
                        PresenterContentLoaded = Presenter.getContentLoaded();
                    }
                    updateRegistration(7, PresenterContentLoaded);

                    if (PresenterContentLoaded != null) {
                        // read presenter.contentLoaded.get()
                        PresenterContentLoadedGet = PresenterContentLoaded.get();
                    }
                }

                // 0x2202 means presenter, header slot or full rebind. Header and sub-header follow
                // the same pattern, each filling one color and one title.
                if ((dirtyFlags & 0x2202L) != 0) {
                    if (Presenter != null) {
                        // read presenter.header
                        PresenterHeader = Presenter.getHeader();
                    }
                    updateRegistration(9, PresenterHeader);

                    if (PresenterHeader != null) {
                        // read presenter.header.get()
                        PresenterHeaderGet = PresenterHeader.get();
                    }

                    if (PresenterHeaderGet != null) {
                        // read de.cyvivan.medienhub.ui.model.WallItem.color
                        PresenterHeaderWallItemColor = PresenterHeaderGet.getColor();
                        // read de.cyvivan.medienhub.ui.model.WallItem.title
                        PresenterHeaderWallItemTitle = PresenterHeaderGet.getTitle();
                    }
                }

                // 0x2402 means presenter, button slot or full rebind. The single button item
                // supplies the title and color for both action buttons.
                if ((dirtyFlags & 0x2402L) != 0) {
                    if (Presenter != null) {
                        // read presenter.button
                        PresenterButton = Presenter.getButton();
                    }
                    updateRegistration(10, PresenterButton);

                    if (PresenterButton != null) {
                        // read presenter.button.get()
                        PresenterButtonGet = PresenterButton.get();
                    }

                    if (PresenterButtonGet != null) {
                        // read de.cyvivan.medienhub.ui.model.WallItem.color
                        PresenterButtonColor = PresenterButtonGet.getColor();
                        // read de.cyvivan.medienhub.ui.model.WallItem.title
                        PresenterButtonWallItemTitle = PresenterButtonGet.getTitle();
                    }
                }

                // The bullet list is only registered here. The list object itself is passed to
                // LinearLayoutBindings later, without reading its elements in this method.
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (Presenter != null) {
                        // read presenter.bulletPoints
                        PresenterBulletPoints = Presenter.getBulletPoints();
                    }
                    updateRegistration(12, PresenterBulletPoints);
                }
        }
        // contentLoaded is also read when a hasSubscription branch needs it
        if ((dirtyFlags & 0x208000L) != 0) {
                // Mask 0x208000 is hasSubscription true (0x8000) or its inverse true (0x200000).
                // One of the two is always set whenever the 0x2883 block ran, so contentLoaded is
                // read on every pass that recomputes button visibility.
                if (Presenter != null) {
                    // read presenter.contentLoaded
                    PresenterContentLoaded = Presenter.getContentLoaded();
                }
                updateRegistration(7, PresenterContentLoaded);

                if (PresenterContentLoaded != null) {
                    // read presenter.contentLoaded.get()
                    PresenterContentLoadedGet = PresenterContentLoaded.get();
                }
        }

        // Example: with hasSubscription true and contentLoaded true, the first value is true and
        // the inverted one is false. With contentLoaded false, both are false.
        if ((dirtyFlags & 0x2883L) != 0) {

                // read presenter.hasSubscription.get() ? presenter.contentLoaded.get() : false
                PresenterHasSubscriptionContentLoadedGet = (PresenterHasSubscriptionGet) ? (PresenterContentLoadedGet) : false;
                // read !presenter.hasSubscription.get() ? presenter.contentLoaded.get() : false
                PresenterHasSubscriptionInvertedContentLoadedGet = (PresenterHasSubscriptionGetInverted) ? (PresenterContentLoadedGet) : false;
            // Bits 0x80000 (true) and 0x40000 (false) record the hasSubscription-and-loaded
            // result.
            if((dirtyFlags & 0x2883L) != 0) {
                if(PresenterHasSubscriptionContentLoadedGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Bits 0x20000 (true) and 0x10000 (false) record the not-subscribed-and-loaded result.
            if((dirtyFlags & 0x2883L) != 0) {
                if(PresenterHasSubscriptionInvertedContentLoadedGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // 0xa0000 is 0x80000 or 0x20000, so buttonExists is read only when one of the two
        // conjunctions is true. Otherwise it stays false, which both visibility results would
        // produce anyway.
        if ((dirtyFlags & 0xa0000L) != 0) {
                if (Presenter != null) {
                    // read presenter.buttonExists
                    PresenterButtonExists = Presenter.getButtonExists();
                }
                updateRegistration(11, PresenterButtonExists);

                if (PresenterButtonExists != null) {
                    // read presenter.buttonExists.get()
                    PresenterButtonExistsGet = PresenterButtonExists.get();
                }
        }

        // Example: with hasSubscription false, contentLoaded true and buttonExists true, the more
        // button is shown and the lets-go button is hidden. With buttonExists false, both are
        // hidden. At most one of the two can ever be visible.
        if ((dirtyFlags & 0x2883L) != 0) {

                // read (!presenter.hasSubscription.get() ? presenter.contentLoaded.get() : false) ? presenter.buttonExists.get() : false
                PresenterMoreBtnVisible = (PresenterHasSubscriptionInvertedContentLoadedGet) ? (PresenterButtonExistsGet) : false;
                // read (presenter.hasSubscription.get() ? presenter.contentLoaded.get() : false) ? presenter.buttonExists.get() : false
                PresenterLetsGoBtnVisible = (PresenterHasSubscriptionContentLoadedGet) ? (PresenterButtonExistsGet) : false;
        }
        // The three image views, the content list and the registered text are all shown or hidden
        // by contentLoaded alone.
        if ((dirtyFlags & 0x2082L) != 0) {

            this.carlito.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterContentLoadedGet));
            this.florina.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterContentLoadedGet));
            this.ivCharacter.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterContentLoadedGet));
            this.llContent.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterContentLoadedGet));
            this.monti.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterContentLoadedGet));
            this.tvRegistered.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterContentLoadedGet));
        }
        // Only the loading flag is forwarded to the included spinner. It takes effect when
        // executeBindingsOn(include2) runs at the end of this method.
        if ((dirtyFlags & 0x200aL) != 0) {

            this.include2.setIsLoading(PresenterIsLoadingContentGet);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            // The drawable resource is passed along with the URL string, which may be null when
            // the presenter or its imageUrl is null.
            ImageViewBindings.setImageWithUrlString(this.ivCharacter, PresenterImageUrlGet, R.drawable.img_cyvivan_thanks);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The possibly null bullet list is handed over on every presenter, bullet-slot or
            // full-rebind change.
            LinearLayoutBindings.setBulletpoints(this.llContent, PresenterBulletPoints, 0.0f);
        }
        // Runs only on full invalidation: the click listeners are attached once and the toolbar
        // back-button flag is taken from a boolean resource rather than from the presenter.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.toolbar.setIsShowingBack(getRoot().getResources().getBoolean(R.bool.showToolbarBackButton));
            this.tvLetsGoBtn.setOnClickListener(mCallback157);
            this.tvMoreBtn.setOnClickListener(mCallback158);
        }
        if ((dirtyFlags & 0x2006L) != 0) {

            // A null toolbar presenter is passed on as it is when the presenter or its
            // toolbarPresenter is null.
            this.toolbar.setPresenter(PresenterToolbarPresenter);
        }
        // Both buttons get the same title and rounded background color. Which of them the user
        // sees is decided by the visibility block below.
        if ((dirtyFlags & 0x2402L) != 0) {

            TextViewBindingAdapter.setText(this.tvLetsGoBtn, PresenterButtonWallItemTitle);
            TextViewBindings.setRoundedBackground(this.tvLetsGoBtn, PresenterButtonColor);
            TextViewBindingAdapter.setText(this.tvMoreBtn, PresenterButtonWallItemTitle);
            TextViewBindings.setRoundedBackground(this.tvMoreBtn, PresenterButtonColor);
        }
        // Visibility is rewritten on any of the five 0x2883 inputs, using the two results traced
        // above.
        if ((dirtyFlags & 0x2883L) != 0) {

            this.tvLetsGoBtn.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterLetsGoBtnVisible));
            this.tvMoreBtn.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMoreBtnVisible));
        }
        // The sub-header item supplies both the text and the text color of tvRegistered.
        if ((dirtyFlags & 0x2042L) != 0) {

            TextViewBindingAdapter.setText(this.tvRegistered, PresenterSubHeaderWallItemTitle);
            this.tvRegistered.setTextColor(PresenterSubHeaderWallItemColor);
        }
        // The header item supplies both the text and the text color of tvThanks.
        if ((dirtyFlags & 0x2202L) != 0) {

            TextViewBindingAdapter.setText(this.tvThanks, PresenterHeaderWallItemTitle);
            this.tvThanks.setTextColor(PresenterHeaderWallItemColor);
        }
        // The included bindings run last, so values set on them in this pass, such as the toolbar
        // presenter and loading flag, are applied in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(include2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback157 on tvLetsGoBtn and id 2 from mCallback158 on
        // tvMoreBtn. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    // When no presenter is set, the click has no effect.
                    Presenter.onNextClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter Presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull1 = (Presenter) != (null);
                if (PresenterJavaLangObjectNull1) {

                    // Reached only from the more button, which is shown when the user has no
                    // subscription, content is loaded and a button exists.
                    Presenter.onMoreClick();
                }
                break;
            }
        }
    }
}
