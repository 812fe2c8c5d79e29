/*
 * Binds a PayWallThanksPresenter to the pay wall thanks screen with Android data binding. The
 * presenter and each observable it exposes are registered as numbered local fields, and a change
 * to any of them sets a bit in mDirtyFlags through onFieldChange. requestRebind later runs
 * executeBindings, which reads only the values whose bits are set and pushes them onto the views.
 * Which of the two buttons is visible is derived from login state, content-loaded state and
 * hasButton, using extra bits that exist only inside one executeBindings pass. Button clicks come
 * back through _internalCallbackOnClick, which forwards them to the presenter held in mPresenter,
 * and the included toolbar and progress bar bindings are invalidated, checked and executed
 * together with this one.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click Listener so the two OnClickListener wrappers created in the constructor,
 * tagged with ids 1 and 2, route button clicks back into _internalCallbackOnClick.
 */
public class FragmentPayWallThanksBindingImpl extends FragmentPayWallThanksBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included at root slot 0: the toolbar goes to binding slot 7 and
     * the spinning progress bar to slot 8, out of 13 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression but must still be found to slots 9 to 12, so
     * mapBindings places them in the array passed to the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "spinning_progress_bar"},
            new int[] {7, 8},
            new int[] {de.cyvivan.videos.R.layout.toolbar, de.cyvivan.videos.R.layout.spinning_progress_bar});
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
     * mboundView4 is the LinearLayout in slot 4 that receives the bullet points and is shown or
     * hidden with contentLoaded.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback155;
    /**
     * Each listener wrapper is created once in the constructor and attached to its button in
     * executeBindings only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback156;

    public FragmentPayWallThanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an array of 13 entries indexed
        // by the slot numbers set up in the static block; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPayWallThanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the count of observable local fields, matching ids 0 to 12 in
        // onFieldChange; each null fills a constructor parameter for which this layout supplies no
        // view.
        super(bindingComponent, root, 13
            , null, null, (androidx.constraintlayout.widget.Guideline) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[12], (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[8]
            , (android.widget.ImageView) bindings[1], null, (android.widget.LinearLayout) bindings[11], (de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]);
        // Clearing these tags removes the layout markers that mapBindings used to locate the bound
        // views.
        this.ivCharacter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLetsGoBtn.setTag(null);
        this.tvMoreBtn.setTag(null);
        this.tvSubscribed.setTag(null);
        this.tvThanks.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback156 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Callback id 1 is attached to tvLetsGoBtn and id 2, created on the line before, to
        // tvMoreBtn; these ids are the sourceId values switched on in _internalCallbackOnClick.
        mCallback155 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind: invalidateAll replaces the all-ones initial value of
        // mDirtyFlags with just the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bits already pending are dropped; bit 0x2000 alone is enough
        // because every update mask in executeBindings contains it, for example 0x2c21 and 0x3001.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately;
        // executeBindings later runs them through executeBindingsOn.
        toolbar.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has work to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because every writer of mDirtyFlags updates it inside
        // synchronized(this).
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id this binding uses for the presenter variable, the same id setPresenter
        // passes to notifyPropertyChanged; any other id is left unhandled and reported as false.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter Presenter) {
        // Registers the new presenter as local field 0 so its change notifications reach
        // onFieldChange; with a null presenter every read in executeBindings falls back to its
        // default value.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        // Bit 0x1 is part of every presenter-derived mask in executeBindings, so setting it forces
        // all presenter values to be read again, e.g. 0x2201 for the button title and color.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(27) tells observers of this binding that the presenter variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the presenter, 1 to 5 and 8
        // to 12 for its observables, 6 and 7 for the included bindings; each handler marks its bit
        // only when fieldId is 0, the id for an all-properties change, and any other property id
        // returns false so no rebind is requested.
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
        // A slot outside 0 to 12 is ignored.
        return false;
    }
    /**
     * Returning true asks the caller for a rebind; bit 0x1 is the same one setPresenter sets.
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
    /**
     * Bit 0x40 is tested by no mask in executeBindings, so this only marks the binding dirty; the
     * progress bar include applies its own changes when executeBindingsOn runs.
     */
    private boolean onChangeInclude(de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the progress bar include, bit 0x80 is tested by no mask in executeBindings; the toolbar
     * applies its changes through executeBindingsOn.
     */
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
    /**
     * Bit 0x400 feeds only the 0x2c21 mask, so a hasButton change recomputes both button
     * visibilities.
     */
    private boolean onChangePresenterHasButton(androidx.databinding.ObservableBoolean PresenterHasButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 also sits in 0x2c21; login state decides which of the two buttons may appear.
     */
    private boolean onChangePresenterIsLoggedIn(androidx.databinding.ObservableBoolean PresenterIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 makes executeBindings read the list again and re-apply the bullet points to
     * mboundView4 under the 0x3001 mask.
     */
    private boolean onChangePresenterBulletPoints(androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> PresenterBulletPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass: values are read from the presenter only for set bits,
     * views are updated under the same masks, then the included bindings run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterButtonColor = 0;
        java.lang.String presenterButtonTitle = null;
        java.lang.String presenterImageUrlString = null;
        boolean presenterIsLoadingContentGet = false;
        boolean presenterNotLoggedIn = false;
        int presenterSubHeaderColor = 0;
        boolean presenterContentLoadedGet = false;
        de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter presenter = mPresenter;
        java.lang.String presenterSubHeaderTitle = null;
        androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> presenterBulletPoints = null;
        boolean notLoggedInAndContentLoaded = false;
        boolean loggedInAndContentLoaded = false;
        boolean showMoreBtn = false;
        boolean showLetsGoBtn = false;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        androidx.databinding.ObservableBoolean presenterIsLoadingContent = null;
        boolean presenterIsLoggedInGet = false;
        java.lang.String presenterHeaderTitle = null;
        boolean presenterHasButtonGet = false;
        androidx.databinding.ObservableBoolean presenterContentLoaded = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterHeader = null;
        de.renvivex.mvplib.util.ObservableString presenterImageUrl = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterSubHeader = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> presenterButton = null;
        de.cyvivan.medienhub.ui.model.WallItem presenterHeaderGet = null;
        de.cyvivan.medienhub.ui.model.WallItem presenterSubHeaderGet = null;
        int presenterHeaderColor = 0;
        de.cyvivan.medienhub.ui.model.WallItem presenterButtonGet = null;
        androidx.databinding.ObservableBoolean presenterHasButton = null;
        androidx.databinding.ObservableBoolean presenterIsLoggedIn = null;

        // 0x3f3f covers bits 0 to 5 and 8 to 13, everything except the include bits 0x40 and 0x80,
        // so a change only inside an included binding skips all presenter reads.
        if ((dirtyFlags & 0x3f3fL) != 0) {


            // Each mask combines the field's own bit, the presenter bit 0x1 and the full-rebind
            // bit 0x2000; e.g. 0x2003 = 0x2000 | 0x2 | 0x1 for the toolbar presenter.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (presenter != null) {
                        // read presenter.toolbarPresenter
                        presenterToolbarPresenter = presenter.getToolbarPresenter();
                    }
                    // Re-registering on every read keeps slot 1 observing whatever object the
                    // presenter currently returns, including null.
                    updateRegistration(1, presenterToolbarPresenter);
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (presenter != null) {
                        // read presenter.isLoadingContent
                        presenterIsLoadingContent = presenter.isLoadingContent();
                    }
                    updateRegistration(2, presenterIsLoadingContent);


                    // A null presenter or null observable leaves the default false, so the
                    // progress bar is told nothing is loading.
                    if (presenterIsLoadingContent != null) {
                        // read presenter.isLoadingContent.get()
                        presenterIsLoadingContentGet = presenterIsLoadingContent.get();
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
                        presenterImageUrlString = presenterImageUrl.get();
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
                        presenterSubHeaderGet = presenterSubHeader.get();
                    }


                    // A missing WallItem leaves color 0 and a null title, which are still applied
                    // to tvSubscribed further down.
                    if (presenterSubHeaderGet != null) {
                        // read presenter.subHeader.get().getColor()
                        presenterSubHeaderColor = presenterSubHeaderGet.getColor();
                        // read presenter.subHeader.get().getTitle()
                        presenterSubHeaderTitle = presenterSubHeaderGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (presenter != null) {
                        // read presenter.contentLoaded
                        presenterContentLoaded = presenter.getContentLoaded();
                    }
                    updateRegistration(5, presenterContentLoaded);


                    if (presenterContentLoaded != null) {
                        // read presenter.contentLoaded.get()
                        presenterContentLoadedGet = presenterContentLoaded.get();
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
                        presenterHeaderGet = presenterHeader.get();
                    }


                    if (presenterHeaderGet != null) {
                        // read presenter.header.get().getColor()
                        presenterHeaderColor = presenterHeaderGet.getColor();
                        // read presenter.header.get().getTitle()
                        presenterHeaderTitle = presenterHeaderGet.getTitle();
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
                        presenterButtonGet = presenterButton.get();
                    }


                    if (presenterButtonGet != null) {
                        // read presenter.button.get().getColor()
                        presenterButtonColor = presenterButtonGet.getColor();
                        // read presenter.button.get().getTitle()
                        presenterButtonTitle = presenterButtonGet.getTitle();
                    }
            }
            // 0x2c21 = 0x2000 | 0x800 | 0x400 | 0x20 | 0x1, so a change to login state, hasButton,
            // contentLoaded or the presenter, or a full rebind, re-enters the button visibility
            // logic.
            if ((dirtyFlags & 0x2c21L) != 0) {

                    if (presenter != null) {
                        // read presenter.isLoggedIn
                        presenterIsLoggedIn = presenter.isLoggedIn();
                    }
                    updateRegistration(11, presenterIsLoggedIn);


                    if (presenterIsLoggedIn != null) {
                        // read presenter.isLoggedIn.get()
                        presenterIsLoggedInGet = presenterIsLoggedIn.get();
                    }
                // Bits 0x100000 and 0x200000 record the login outcome only in the local
                // dirtyFlags, never in mDirtyFlags; they select which dependent values the later
                // blocks read.
                if((dirtyFlags & 0x2c21L) != 0) {
                    if(presenterIsLoggedInGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read !presenter.isLoggedIn.get()
                    presenterNotLoggedIn = !presenterIsLoggedInGet;
                // The negated value gets its own pair of bits; 0x80000 is set exactly when
                // 0x200000 is not, so one bit of the 0x280000 mask is set whenever this login
                // block runs.
                if((dirtyFlags & 0x2c21L) != 0) {
                    if(presenterNotLoggedIn) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // 0x3001 = 0x2000 | 0x1000 | 0x1: the list reference is fetched again when the
            // presenter, the list or everything is invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (presenter != null) {
                        // read presenter.bulletPoints
                        presenterBulletPoints = presenter.getBulletPoints();
                    }
                    updateRegistration(12, presenterBulletPoints);
            }
        }

        // 0x280000 = 0x200000 | 0x80000, so after the login block contentLoaded is read here too,
        // making it available to both combined conditions even when only hasButton (0x400) changed
        // and the 0x2021 block was skipped.
        if ((dirtyFlags & 0x280000L) != 0) {

                if (presenter != null) {
                    // read presenter.contentLoaded
                    presenterContentLoaded = presenter.getContentLoaded();
                }
                updateRegistration(5, presenterContentLoaded);


                if (presenterContentLoaded != null) {
                    // read presenter.contentLoaded.get()
                    presenterContentLoadedGet = presenterContentLoaded.get();
                }
        }

        // Example: logged in with content loaded gives loggedInAndContentLoaded true and
        // notLoggedInAndContentLoaded false; with content not loaded both are false.
        if ((dirtyFlags & 0x2c21L) != 0) {

                // read !presenter.isLoggedIn.get() ? presenter.contentLoaded.get() : false
                notLoggedInAndContentLoaded = presenterNotLoggedIn ? presenterContentLoadedGet : false;
                // read presenter.isLoggedIn.get() ? presenter.contentLoaded.get() : false
                loggedInAndContentLoaded = presenterIsLoggedInGet ? presenterContentLoadedGet : false;
            // Temporary bits 0x8000/0x4000 and 0x20000/0x10000 record the two combined conditions
            // so hasButton is read only when one of them is true.
            if((dirtyFlags & 0x2c21L) != 0) {
                if(notLoggedInAndContentLoaded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2c21L) != 0) {
                if(loggedInAndContentLoaded) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0x28000 = 0x20000 | 0x8000: hasButton is read only when content is loaded; otherwise it
        // stays false, which changes nothing because both buttons are then hidden.
        if ((dirtyFlags & 0x28000L) != 0) {

                if (presenter != null) {
                    // read presenter.hasButton
                    presenterHasButton = presenter.getHasButton();
                }
                updateRegistration(10, presenterHasButton);


                if (presenterHasButton != null) {
                    // read presenter.hasButton.get()
                    presenterHasButtonGet = presenterHasButton.get();
                }
        }
        // Logged in, loaded and hasButton true gives showLetsGoBtn true and showMoreBtn false;
        // logged out with the same values gives the reverse, so at most one of the two buttons is
        // shown.
        if ((dirtyFlags & 0x2c21L) != 0) {

                // read (!presenter.isLoggedIn.get() ? presenter.contentLoaded.get() : false) ? presenter.hasButton.get() : false
                showMoreBtn = notLoggedInAndContentLoaded ? presenterHasButtonGet : false;
                // read (presenter.isLoggedIn.get() ? presenter.contentLoaded.get() : false) ? presenter.hasButton.get() : false
                showLetsGoBtn = loggedInAndContentLoaded ? presenterHasButtonGet : false;
        }

        // The progress bar include receives the loading state; its views update when
        // executeBindingsOn(include) runs at the end.
        if ((dirtyFlags & 0x2005L) != 0) {

            this.include.setIsLoading(presenterIsLoadingContentGet);
        }
        // contentLoaded alone sets the visibility of the character image, the bullet container,
        // the subtitle and the title.
        if ((dirtyFlags & 0x2021L) != 0) {

            this.ivCharacter.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.mboundView4.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.tvSubscribed.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.tvThanks.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
        }
        // The URL string may be null when no presenter or URL is set; the drawable resource is
        // passed along with it on every call.
        if ((dirtyFlags & 0x2009L) != 0) {

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setImageWithUrlString(this.ivCharacter, presenterImageUrlString, de.cyvivan.videos.R.drawable.img_cyvivan_thanks);
        }
        // The list may be null when no presenter is set; it is re-applied whenever the presenter
        // or list reference changes or on a full rebind.
        if ((dirtyFlags & 0x3001L) != 0) {

            de.cyvivan.medienhub.utils.bindings.LinearLayoutBindings.setBulletpoints(this.mboundView4, presenterBulletPoints, 0f);
        }
        // Only a full rebind sets these parts: the back-button flag read from a boolean resource
        // and the two click listeners, which stay attached afterwards.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.toolbar.setIsShowingBack(getRoot().getResources().getBoolean(de.cyvivan.videos.R.bool.showToolbarBackButton));
            this.tvLetsGoBtn.setOnClickListener(mCallback155);
            this.tvMoreBtn.setOnClickListener(mCallback156);
        }
        // The toolbar include gets the toolbar presenter fetched under the same 0x2003 mask, or
        // null when no presenter is set.
        if ((dirtyFlags & 0x2003L) != 0) {

            this.toolbar.setPresenter(presenterToolbarPresenter);
        }
        // Both buttons share the title and color from presenter.button; which one is visible is
        // decided separately under the 0x2c21 mask.
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLetsGoBtn, presenterButtonTitle);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setRoundedBackground(this.tvLetsGoBtn, presenterButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreBtn, presenterButtonTitle);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setRoundedBackground(this.tvMoreBtn, presenterButtonColor);
        }
        // The booleans computed above are converted to visibility values, so the two buttons are
        // toggled independently of their text.
        if ((dirtyFlags & 0x2c21L) != 0) {

            this.tvLetsGoBtn.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(showLetsGoBtn));
            this.tvMoreBtn.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(showMoreBtn));
        }
        // The subheader WallItem supplies both text and color of tvSubscribed; a null item yields
        // a null title and color 0.
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscribed, presenterSubHeaderTitle);
            this.tvSubscribed.setTextColor(presenterSubHeaderColor);
        }
        // The header WallItem supplies both text and color of tvThanks, with the same defaults as
        // the subheader when it is missing.
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThanks, presenterHeaderTitle);
            this.tvThanks.setTextColor(presenterHeaderColor);
        }
        // The included bindings run after this pass has set their inputs, so they apply the new
        // presenter and loading state in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter presenter = mPresenter;

        // sourceId 1 comes from tvLetsGoBtn and calls onContinueClicked; 2 comes from tvMoreBtn
        // and calls onLoginClicked. With no presenter set a click is ignored, and any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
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
    /* flag mapping
            flag 0 (0x1L): presenter
            flag 1 (0x2L): presenter.toolbarPresenter
            flag 2 (0x4L): presenter.isLoadingContent
            flag 3 (0x8L): presenter.imageUrl
            flag 4 (0x10L): presenter.subHeader
            flag 5 (0x20L): presenter.contentLoaded
            flag 6 (0x40L): include
            flag 7 (0x80L): toolbar
            flag 8 (0x100L): presenter.header
            flag 9 (0x200L): presenter.button
            flag 10 (0x400L): presenter.hasButton
            flag 11 (0x800L): presenter.isLoggedIn
            flag 12 (0x1000L): presenter.bulletPoints
            flag 13 (0x2000L): null
            flag 14 (0x4000L): !presenter.isLoggedIn.get() ? presenter.contentLoaded.get() : false is false
            flag 15 (0x8000L): !presenter.isLoggedIn.get() ? presenter.contentLoaded.get() : false is true
            flag 16 (0x10000L): presenter.isLoggedIn.get() ? presenter.contentLoaded.get() : false is false
            flag 17 (0x20000L): presenter.isLoggedIn.get() ? presenter.contentLoaded.get() : false is true
            flag 18 (0x40000L): !presenter.isLoggedIn.get() is false
            flag 19 (0x80000L): !presenter.isLoggedIn.get() is true
            flag 20 (0x100000L): presenter.isLoggedIn.get() is false
            flag 21 (0x200000L): presenter.isLoggedIn.get() is true
    flag mapping end*/
}
