/*
 * Binds a PayWallThanksPresenter to a layout that holds a toolbar include, a spinning-progress-bar
 * include, header texts, images, a bullet-point list and two buttons. Each observable the
 * presenter exposes is registered under its own local field id. A change to one sets one bit in
 * mDirtyFlags, and requestRebind leads to executeBindings. That method takes a snapshot of the
 * bits, clears them, re-reads only the presenter values whose bits are set, and pushes them into
 * the views and both included bindings. Button clicks come back through _internalCallbackOnClick
 * and go on to whichever presenter is current.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPayWallThanksBindingSw700dpImpl extends FragmentPayWallThanksBinding  implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings about the two included layouts. The view in slot 0 contains the toolbar
     * layout at slot 11, and the view in slot 1 contains the spinning progress bar at slot 12, out
     * of 17 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by tag and fill slots 13 to 16. executeBindings
     * never writes to them; they exist only so the superclass constructor can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {de.cyvivan.videos.R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"spinning_progress_bar"},
            new int[] {12},
            new int[] {de.cyvivan.videos.R.layout.spinning_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_header_shadow, 13);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_character_end, 14);
        sViewsWithIds.put(de.cyvivan.videos.R.id.text_content, 15);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_content_end, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This container is the host of the progress-bar include listed in sIncludes at index 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The included progress-bar binding, taken from slot 12; its loading state follows
     * presenter.isLoadingContent.
     */
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView11;
    /**
     * Receives the bullet points, and its visibility follows contentLoaded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback20 carries source id 1 and is attached to tvLetsGoBtn; mCallback21 carries source
     * id 2 and is attached to tvMoreBtn. Both route into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the root view and fills a 17-slot array using sIncludes and sViewsWithIds.
     * The private constructor then casts each slot to its view type.
     */
    public FragmentPayWallThanksBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPayWallThanksBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 13 as the local field count, matching observable slots 0 to 12 in onFieldChange.
        // Each bindings slot goes to a superclass view parameter in order, and one parameter
        // receives null instead of a slot.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // The bound views were located through their tags during mapBindings. Those tags are reset
        // to null now that direct references are held.
        this.carlito.setTag(null);
        this.florina.setTag(null);
        this.ivCharacter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[12];
        // Registers the progress-bar include as a contained binding of this one, the same way the
        // toolbar is handled in the superclass.
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.monti.setTag(null);
        this.tvLetsGoBtn.setTag(null);
        this.tvMoreBtn.setTag(null);
        this.tvSubscribed.setTag(null);
        this.tvThanks.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 calls
        // onContinueClicked and 2 calls onLoginClicked.
        mCallback20 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings pass applies every value
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 marks a full rebind. Every mask tied to a presenter field contains this
                // bit, and the block that attaches the click listeners and the toolbar back-button
                // setting tests this bit alone.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty state, so they are invalidated explicitly as
        // well.
        toolbar.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either include counts. The lock matches the one
            // held wherever mDirtyFlags is written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts, and it means the presenter. Any other
        // id returns false and changes nothing.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter Presenter) {
        // Slot 0 listens on the presenter object itself, and passing a new presenter moves that
        // listener to it. The dirty bit, the property notification and requestRebind then schedule
        // a fresh executeBindings.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot that reported a change to the handler that sets its bit: presenter 0x1,
        // toolbarPresenter 0x2, isLoadingContent 0x4, imageUrl 0x8, subHeader 0x10, contentLoaded
        // 0x20, progress include 0x40, toolbar include 0x80, header 0x100, button 0x200, hasButton
        // 0x400, isLoggedIn 0x800, bulletPoints 0x1000. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter) object, fieldId);
            case 1 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
            case 2 :
                return onChangePresenterIsLoadingContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangePresenterSubHeader((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 5 :
                return onChangePresenterContentLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeInclude((de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) object, fieldId);
            case 7 :
                return onChangeToolbar((de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) object, fieldId);
            case 8 :
                return onChangePresenterHeader((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 9 :
                return onChangePresenterButton((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 10 :
                return onChangePresenterHasButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePresenterIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePresenterBulletPoints((androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change id, and returns true to ask
     * for a rebind. Any other property id returns false and sets no bit, so individual presenter
     * property notifications never set 0x1.
     */
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoadingContent(androidx.databinding.ObservableBoolean PresenterIsLoadingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageUrl(de.renvivex.mvplib.util.ObservableString PresenterImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubHeader(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterSubHeader, int fieldId) {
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
    private boolean onChangeInclude(de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding Include, int fieldId) {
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
    private boolean onChangePresenterHasButton(androidx.databinding.ObservableBoolean PresenterHasButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoggedIn(androidx.databinding.ObservableBoolean PresenterIsLoggedIn, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local. Every value below keeps its default (null,
        // false or 0) when the presenter or an observable is null, so the views then get null
        // text, colour 0 and false visibility flags.
        de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter presenter = mPresenter;
        java.lang.String buttonTitle = null;
        java.lang.String presenterImageUrlGet = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        int buttonColor = 0;
        androidx.databinding.ObservableBoolean presenterIsLoggedIn1 = null;
        boolean presenterHasButton = false;
        de.cyvivan.medienhub.ui.model.WallItem buttonGet = null;
        de.cyvivan.medienhub.ui.model.WallItem subHeaderGet = null;
        int headerColor = 0;
        int subHeaderColor = 0;
        de.cyvivan.medienhub.ui.model.WallItem headerGet = null;
        boolean presenterIsLoggedInField = false;
        de.renvivex.mvplib.util.ObservableString presenterImageUrl = null;
        androidx.databinding.ObservableBoolean presenterContentLoaded1 = null;
        boolean headerVisible = false;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterHeader = null;
        boolean tvLetsGoBtnVisible = false;
        androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> presenterBulletPoints = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterButton = null;
        java.lang.String subHeaderTitle = null;
        java.lang.String headerTitle = null;
        boolean presenterButtonField = false;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterSubHeader = null;
        androidx.databinding.ObservableBoolean presenterIsLoadingContent1 = null;
        boolean presenterIsLoadingContentGet = false;
        androidx.databinding.ObservableBoolean presenterHasButton1 = null;
        boolean presenterHasButtonLoggedIn = false;
        boolean presenterContentLoadedGet = false;
        boolean presenterIsLoggedInAndPresenterHasButton = false;

        // 0x3f3f covers bits 0x1 to 0x20 and 0x100 to 0x2000 but leaves out 0x40 and 0x80. A
        // change reported by an include alone therefore skips all presenter reads here.
        if ((dirtyFlags & 0x3f3fL) != 0) {


            // Each block pairs the presenter bit 0x1 and the rebind bit 0x2000 with one field's
            // bit. Replacing the presenter refreshes every block, while a single observable change
            // refreshes only its own.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (presenter != null) {
                        // read presenter.toolbarPresenter
                        presenterToolbarPresenter = presenter.getToolbarPresenter();
                    }
                    // Called even when the value is null, so any listener left on a previous
                    // toolbarPresenter is dropped.
                    updateRegistration(1, presenterToolbarPresenter);
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (presenter != null) {
                        // read presenter.isLoadingContent
                        presenterIsLoadingContent1 = presenter.isLoadingContent();
                    }
                    updateRegistration(2, presenterIsLoadingContent1);


                    if (presenterIsLoadingContent1 != null) {
                        // read presenter.isLoadingContent.get()
                        presenterIsLoadingContentGet = presenterIsLoadingContent1.get();
                    }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (presenter != null) {
                        // read presenter.imageUrl
                        presenterImageUrl = presenter.getImageUrl();
                    }
                    updateRegistration(3, presenterImageUrl);


                    if (presenterImageUrl != null) {
                        // read presenter.imageUrl.get()
                        presenterImageUrlGet = presenterImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (presenter != null) {
                        // read presenter.subHeader
                        presenterSubHeader = presenter.getSubHeader();
                    }
                    updateRegistration(4, presenterSubHeader);


                    if (presenterSubHeader != null) {
                        // read presenter.subHeader.get()
                        subHeaderGet = presenterSubHeader.get();
                    }


                    // Colour and title stay 0 and null when the sub-header item is absent. The
                    // header and button blocks below follow the same rule.
                    if (subHeaderGet != null) {
                        // read presenter.subHeader.get().color
                        subHeaderColor = subHeaderGet.getColor();
                        // read presenter.subHeader.get().title
                        subHeaderTitle = subHeaderGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (presenter != null) {
                        // read presenter.contentLoaded
                        presenterContentLoaded1 = presenter.getContentLoaded();
                    }
                    updateRegistration(5, presenterContentLoaded1);


                    if (presenterContentLoaded1 != null) {
                        // read presenter.contentLoaded.get()
                        presenterContentLoadedGet = presenterContentLoaded1.get();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (presenter != null) {
                        // read presenter.header
                        presenterHeader = presenter.getHeader();
                    }
                    updateRegistration(8, presenterHeader);


                    if (presenterHeader != null) {
                        // read presenter.header.get()
                        headerGet = presenterHeader.get();
                    }


                    if (headerGet != null) {
                        // read presenter.header.get().color
                        headerColor = headerGet.getColor();
                        // read presenter.header.get().title
                        headerTitle = headerGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (presenter != null) {
                        // read presenter.button
                        presenterButton = presenter.getButton();
                    }
                    updateRegistration(9, presenterButton);


                    if (presenterButton != null) {
                        // read presenter.button.get()
                        buttonGet = presenterButton.get();
                    }


                    if (buttonGet != null) {
                        // read presenter.button.get().color
                        buttonColor = buttonGet.getColor();
                        // read presenter.button.get().title
                        buttonTitle = buttonGet.getTitle();
                    }
            }
            // 0x2c21 combines presenter, contentLoaded, hasButton, isLoggedIn and 0x2000, because
            // the button visibility depends on all three observables.
            if ((dirtyFlags & 0x2c21L) != 0) {

                    if (presenter != null) {
                        // read presenter.isLoggedIn
                        presenterIsLoggedIn1 = presenter.isLoggedIn();
                    }
                    updateRegistration(11, presenterIsLoggedIn1);


                    if (presenterIsLoggedIn1 != null) {
                        // read presenter.isLoggedIn.get()
                        presenterIsLoggedInField = presenterIsLoggedIn1.get();
                    }


                // Bits from 0x4000 upward are set only on the local copy and record which branch a
                // condition took. Later blocks use them to decide whether contentLoaded and
                // hasButton must be read. 0x200000 and 0x100000 mean isLoggedIn is true or false.
                if ((dirtyFlags & 0x2c21L) != 0) {
                    if (presenterIsLoggedInField) {
                            dirtyFlags |= 0X200000L;
                    }
                    else {
                            dirtyFlags |= 0X100000L;
                    }
                }
                // read !presenter.isLoggedIn.get()
                presenterIsLoggedInAndPresenterHasButton = !presenterIsLoggedInField;
                // This local holds !isLoggedIn; 0x80000 and 0x40000 record it as true or false.
                if ((dirtyFlags & 0x2c21L) != 0) {
                    if (presenterIsLoggedInAndPresenterHasButton) {
                            dirtyFlags |= 0X80000L;
                    }
                    else {
                            dirtyFlags |= 0X40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (presenter != null) {
                        // read presenter.bulletPoints
                        presenterBulletPoints = presenter.getBulletPoints();
                    }
                    updateRegistration(12, presenterBulletPoints);
            }
        }

        // 0x280000 is set whenever isLoggedIn or its negation is true, which holds each time the
        // 0x2c21 block ran. contentLoaded is therefore re-read here even if the 0x2021 block
        // already read it.
        if ((dirtyFlags & 0x280000L) != 0) {

                if (presenter != null) {
                    // read presenter.contentLoaded
                    presenterContentLoaded1 = presenter.getContentLoaded();
                }
                updateRegistration(5, presenterContentLoaded1);


                if (presenterContentLoaded1 != null) {
                    // read presenter.contentLoaded.get()
                    presenterContentLoadedGet = presenterContentLoaded1.get();
                }
        }
        // Example: isLoggedIn true and contentLoaded true give tvLetsGoBtnVisible true and
        // headerVisible false. isLoggedIn false with contentLoaded true gives the reverse, and
        // contentLoaded false leaves both false.
        if ((dirtyFlags & 0x2c21L) != 0) {

                if (presenterIsLoggedInField) {
                    // read presenter.isLoggedIn.get() ? presenter.contentLoaded.get() : false
                    tvLetsGoBtnVisible = presenterContentLoadedGet;
                }


                if ((dirtyFlags & 0x2c21L) != 0) {
                    // read !presenter.isLoggedIn.get() ? presenter.contentLoaded.get() : false
                    headerVisible = presenterIsLoggedInAndPresenterHasButton ? presenterContentLoadedGet : false;
                    // 0x8000 and 0x4000 record headerVisible as true or false; 0x20000 and 0x10000
                    // do the same for tvLetsGoBtnVisible.
                    if ((dirtyFlags & 0x2c21L) != 0) {
                        if (headerVisible) {
                                dirtyFlags |= 0X8000L;
                        }
                        else {
                                dirtyFlags |= 0X4000L;
                        }
                    }
                    if ((dirtyFlags & 0x2c21L) != 0) {
                        if (tvLetsGoBtnVisible) {
                                dirtyFlags |= 0X20000L;
                        }
                        else {
                                dirtyFlags |= 0X10000L;
                        }
                    }
                }
        }
        // hasButton is read, and its listener registered, only when one of the two conditions is
        // true. Otherwise both button results below are false whatever its value.
        if ((dirtyFlags & 0x28000L) != 0) {

                if (presenter != null) {
                    // read presenter.hasButton
                    presenterHasButton1 = presenter.getHasButton();
                }
                updateRegistration(10, presenterHasButton1);


                if (presenterHasButton1 != null) {
                    // read presenter.hasButton.get()
                    presenterHasButton = presenterHasButton1.get();
                }
        }
        // Example: logged in, content loaded and hasButton true give presenterHasButtonLoggedIn
        // true and presenterButtonField false; logged out gives the opposite. Because the two
        // conditions exclude each other, at most one of these flags is ever true.
        if ((dirtyFlags & 0x2c21L) != 0) {

                // read (!presenter.isLoggedIn.get() && presenter.contentLoaded.get()) ? presenter.hasButton.get() : false
                presenterButtonField = headerVisible ? presenterHasButton : false;


                // read (presenter.isLoggedIn.get() && presenter.contentLoaded.get()) ? presenter.hasButton.get() : false
                presenterHasButtonLoggedIn = tvLetsGoBtnVisible ? presenterHasButton : false;
        }

        // contentLoaded alone drives the visibility of the images, the bullet-point list and both
        // header texts.
        if ((dirtyFlags & 0x2021L) != 0) {

            this.carlito.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.florina.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.ivCharacter.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.mboundView5.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.monti.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.tvSubscribed.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.tvThanks.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // ivCharacter receives the image URL string together with a drawable resource as the
            // third argument.
            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setImageWithUrlString(this.ivCharacter, presenterImageUrlGet, de.cyvivan.videos.R.drawable.img_cyvivan_thanks);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.mboundView11.setIsLoading(presenterIsLoadingContentGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Redone whenever the bullet-point list object or the presenter changes, or on a full
            // rebind.
            de.cyvivan.medienhub.utils.bindings.LinearLayoutBindings.setBulletpoints(this.mboundView5, presenterBulletPoints, 0.0f);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Runs only on a full rebind. The back-button flag comes from a boolean resource,
            // which can differ by configuration, and the click listeners never change after
            // construction.
            this.toolbar.setIsShowingBack(getRoot().getResources().getBoolean(de.cyvivan.videos.R.bool.showToolbarBackButton));
            this.tvLetsGoBtn.setOnClickListener(mCallback20);
            this.tvMoreBtn.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            this.toolbar.setPresenter(presenterToolbarPresenter);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // Both buttons share the title and colour of presenter.button. Which of them shows is
            // decided by the visibility block below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLetsGoBtn, buttonTitle);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setRoundedBackground(this.tvLetsGoBtn, buttonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreBtn, buttonTitle);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setRoundedBackground(this.tvMoreBtn, buttonColor);
        }
        if ((dirtyFlags & 0x2c21L) != 0) {

            // tvLetsGoBtn follows the logged-in result and tvMoreBtn the logged-out result
            // computed above.
            this.tvLetsGoBtn.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterHasButtonLoggedIn));
            this.tvMoreBtn.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterButtonField));
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscribed, subHeaderTitle);
            this.tvSubscribed.setTextColor(subHeaderColor);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThanks, headerTitle);
            this.tvThanks.setTextColor(headerColor);
        }
        // The included bindings run only after this pass has pushed the toolbar presenter,
        // back-button flag and loading state into them.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView11);
    }
    /**
     * sourceId 1 comes from tvLetsGoBtn and calls onContinueClicked; 2 comes from tvMoreBtn and
     * calls onLoginClicked. A click with no presenter set does nothing, and an unknown id is
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;



        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter.onContinueClicked();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onLoginClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
