/*
 * Binds a fragment layout's views to a wall presenter and passes clicks on the login button back
 * to that presenter. The constructor maps the inflated views and three included layouts into
 * fields, then calls invalidateAll to request a full first rebind. Changes come in two ways:
 * through setPresenter, or from observables registered with updateRegistration, which call
 * onFieldChange with their slot number. Each slot sets one bit of mDirtyFlags. executeBindings
 * later takes and clears those bits, re-reads only the presenter values whose masks match, pushes
 * them into the views, and then runs the included toolbar and progress-bar bindings in the same
 * pass.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The class implements the click Listener interface itself, so its single click listener can call
 * _internalCallbackOnClick on this object.
 */
public class FragmentGigyaWallBindingSw700dpImpl extends FragmentGigyaWallBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 slots here match the count later given to mapBindings. setIncludes(0, ...) places
        // the three included layouts under the root view (slot 0) and stores them in slots 5, 6
        // and 7. The progress-bar layout is included twice, which gives two independent bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"toolbar", "spinning_progress_bar", "spinning_progress_bar"},
            new int[] {5, 6, 7},
            new int[] {de.cyvivan.videos.R.layout.toolbar, de.cyvivan.videos.R.layout.spinning_progress_bar, de.cyvivan.videos.R.layout.spinning_progress_bar});
        // These views are found by resource id rather than by tag. The header shadow goes to slot
        // 8 and the character-end guideline to slot 9; the private constructor casts both and
        // hands them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_header_shadow, 8);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_character_end, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView6 and mboundView7 are separate bindings of the same progress-bar layout. In
     * executeBindings, 6 follows the login-loading flag and 7 follows the content-loading flag.
     */
    @Nullable
    private final SpinningProgressBarBinding mboundView6;
    @Nullable
    private final SpinningProgressBarBinding mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings walks the root view and fills a 10-element array whose indices match sIncludes
     * and sViewsWithIds. The private constructor then unpacks that array into fields.
     */
    public FragmentGigyaWallBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGigyaWallBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 10, is the number of observable slots handled by onFieldChange (0 to
        // 9). The null arguments are base-class views that this layout's mapping does not supply.
        super(bindingComponent, root, 10
            , null
            , null
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , null
            , null
            , null
            , (ToolbarBinding) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views during
        // mapping.
        this.gigyaWallLoginButton.setTag(null);
        this.headline.setTag(null);
        this.ivCharacter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (SpinningProgressBarBinding) bindings[6];
        // setContainedBinding registers each included binding as a child, so its rebind requests
        // are routed through this binding.
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (SpinningProgressBarBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view, so that DataBindingUtil can look it up
        // from the view later.
        setRootTag(root);
        // listeners
        mCallback8 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // invalidateAll must come after every field is assigned. It replaces the all-ones initial
        // value of mDirtyFlags with just the full-refresh bit 0x400 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every mask in executeBindings includes 0x400. The next pass therefore re-reads every
        // presenter value and also runs the listener and toolbar setup that only full refreshes
        // perform.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, so they redo their own views when
        // executeBindingsOn reaches them.
        toolbar.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit, or if any of the three included
        // bindings reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 27 is the only id accepted, and it routes to setPresenter. Any other id
        // returns false, so the caller learns the variable was not handled.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.GigyaWallPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.GigyaWallPresenter Presenter) {
        // This moves listener slot 4 to the new presenter, or clears it on null, so presenter
        // notifications return as onFieldChange case 4. Bit 0x10 is in every section mask of
        // executeBindings, so a new presenter re-reads every value. With a null presenter, every
        // value falls back to false, 0 or null.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that variable 27 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Each case casts the
        // observable to the type registered in that slot and sets the slot's bit; for example,
        // slot 6 (the loading-login flag) sets 0x40. Returning true asks for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterContentLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangePresenterHeader((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 3 :
                return onChangePresenterButton((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 4 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.GigyaWallPresenter) object, fieldId);
            case 5 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
            case 6 :
                return onChangePresenterIsLoadingLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterIsLoadingContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterBulletPoints((androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem>) object, fieldId);
            case 9 :
                return onChangePresenterImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterContentLoaded(androidx.databinding.ObservableBoolean PresenterContentLoaded, int fieldId) {
        // Only notifications with field id 0 mark the slot dirty. Any other property id leaves the
        // flags untouched and returns false; the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x2 bit set here appears in none of the masks in executeBindings. A toolbar-only change
     * therefore reaches only the executeBindingsOn(toolbar) call at the end of the pass.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeader(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButton(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.GigyaWallPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoadingLogin(androidx.databinding.ObservableBoolean PresenterIsLoadingLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoadingContent(androidx.databinding.ObservableBoolean PresenterIsLoadingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBulletPoints(androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> PresenterBulletPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageUrl(de.renvivex.mvplib.util.ObservableString PresenterImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the presenter or an observable is null:
        // false for flags, 0 for colors, and null for text, lists and URLs.
        int PresenterHeaderColor = 0;
        int stringPresenterButtonColor = 0;
        boolean presenterContentLoadedGet = false;
        java.lang.String PresenterHeaderGetTitle = null;
        androidx.databinding.ObservableBoolean PresenterContentLoaded = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter = null;
        androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.model.WallItem> PresenterBulletPoints = null;
        de.renvivex.mvplib.util.ObservableString PresenterImageUrl = null;
        java.lang.String PresenterImageUrlString = null;
        androidx.databinding.ObservableBoolean PresenterIsLoadingLogin = null;
        java.lang.String PresenterButtonTitle = null;
        boolean presenterIsLoadingLoginGet = false;
        boolean presenterIsLoadingContentGet = false;
        de.cyvivan.medienhub.ui.presenters.GigyaWallPresenter Presenter = mPresenter;
        de.cyvivan.medienhub.ui.model.WallItem PresenterHeaderGet = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterHeader = null;
        androidx.databinding.ObservableBoolean PresenterIsLoadingContent = null;
        de.cyvivan.medienhub.ui.model.WallItem PresenterButton = null;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.WallItem> PresenterButton1 = null;

        // 0x7fd covers every bit except the toolbar bit 0x2. Each inner mask combines one value's
        // bit with the presenter bit 0x10 and the full-refresh bit 0x400. Example: the
        // loading-login observable fires and sets 0x40; only the 0x450 section re-reads it, and
        // later only mboundView6 is updated.
        if ((dirtyFlags & 0x7fdL) != 0) {
                if ((dirtyFlags & 0x411L) != 0) {

                        if (Presenter != null) {
                            // read presenter.contentLoaded
                            PresenterContentLoaded = Presenter.getContentLoaded();
                        }
                        // Registration runs even when the value is null, so the slot is detached
                        // from an observable of a previous presenter. The other sections follow
                        // the same pattern.
                        updateRegistration(0, PresenterContentLoaded);


                        if (PresenterContentLoaded != null) {
                            // read presenter.contentLoaded.get()
                            presenterContentLoadedGet = PresenterContentLoaded.get();
                        }
                }
                if ((dirtyFlags & 0x414L) != 0) {

                        if (Presenter != null) {
                            // read presenter.header
                            PresenterHeader = Presenter.getHeader();
                        }
                        updateRegistration(2, PresenterHeader);


                        if (PresenterHeader != null) {
                            // read presenter.header.get()
                            PresenterHeaderGet = PresenterHeader.get();
                        }


                        // Title and color come from the same header item. A null item leaves the
                        // headline with null text and color 0.
                        if (PresenterHeaderGet != null) {
                            // read presenter.header.get().title
                            PresenterHeaderGetTitle = PresenterHeaderGet.getTitle();
                            // read presenter.header.get().color
                            PresenterHeaderColor = PresenterHeaderGet.getColor();
                        }
                }
                if ((dirtyFlags & 0x418L) != 0) {

                        if (Presenter != null) {
                            // read presenter.button
                            PresenterButton1 = Presenter.getButton();
                        }
                        updateRegistration(3, PresenterButton1);


                        if (PresenterButton1 != null) {
                            // read presenter.button.get()
                            PresenterButton = PresenterButton1.get();
                        }


                        // Color and title come from the same button item. A null item leaves the
                        // button with null text and color 0.
                        if (PresenterButton != null) {
                            // read presenter.button.get().color
                            stringPresenterButtonColor = PresenterButton.getColor();
                            // read presenter.button.get().title
                            PresenterButtonTitle = PresenterButton.getTitle();
                        }
                }
                // Only the toolbar presenter object is registered here, in slot 5. None of its
                // properties are read; the object is simply handed to the included toolbar
                // binding.
                if ((dirtyFlags & 0x430L) != 0) {

                        if (Presenter != null) {
                            // read presenter.toolbarPresenter
                            PresenterToolbarPresenter = Presenter.getToolbarPresenter();
                        }
                        updateRegistration(5, PresenterToolbarPresenter);
                }
                if ((dirtyFlags & 0x450L) != 0) {

                        if (Presenter != null) {
                            // read presenter.isLoadingLogin
                            PresenterIsLoadingLogin = Presenter.isLoadingLogin();
                        }
                        updateRegistration(6, PresenterIsLoadingLogin);


                        if (PresenterIsLoadingLogin != null) {
                            // read presenter.isLoadingLogin.get()
                            presenterIsLoadingLoginGet = PresenterIsLoadingLogin.get();
                        }
                }
                if ((dirtyFlags & 0x490L) != 0) {

                        if (Presenter != null) {
                            // read presenter.isLoadingContent
                            PresenterIsLoadingContent = Presenter.isLoadingContent();
                        }
                        updateRegistration(7, PresenterIsLoadingContent);


                        if (PresenterIsLoadingContent != null) {
                            // read presenter.isLoadingContent.get()
                            presenterIsLoadingContentGet = PresenterIsLoadingContent.get();
                        }
                }
                if ((dirtyFlags & 0x510L) != 0) {

                        if (Presenter != null) {
                            // read presenter.bulletPoints
                            PresenterBulletPoints = Presenter.getBulletPoints();
                        }
                        updateRegistration(8, PresenterBulletPoints);
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (Presenter != null) {
                            // read presenter.imageUrl
                            PresenterImageUrl = Presenter.getImageUrl();
                        }
                        updateRegistration(9, PresenterImageUrl);


                        if (PresenterImageUrl != null) {
                            // read presenter.imageUrl.get()
                            PresenterImageUrlString = (java.lang.String) PresenterImageUrl.get();
                        }
                }
        }
        // This block runs only in passes that follow invalidateAll. It wires the click listener
        // and reads the back-button flag from resources, rather than repeating both on every
        // presenter change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.gigyaWallLoginButton.setOnClickListener(mCallback8);
            this.toolbar.setIsShowingBack(getRoot().getResources().getBoolean(de.cyvivan.videos.R.bool.showToolbarBackButton));
        }
        if ((dirtyFlags & 0x418L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gigyaWallLoginButton, PresenterButtonTitle);
            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setRoundedBackground(this.gigyaWallLoginButton, stringPresenterButtonColor);
        }
        // A single content-loaded flag drives the visibility of four views: the button, the
        // headline, the character image and the bullet-point layout.
        if ((dirtyFlags & 0x411L) != 0) {

            this.gigyaWallLoginButton.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.headline.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.ivCharacter.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
            this.mboundView3.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterContentLoadedGet));
        }
        if ((dirtyFlags & 0x414L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, PresenterHeaderGetTitle);
            this.headline.setTextColor(PresenterHeaderColor);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // A drawable resource id is passed to the helper together with the URL, which may be
            // null.
            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setImageWithUrlString(this.ivCharacter, PresenterImageUrlString, de.cyvivan.videos.R.drawable.img_cyvivan_account);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            // Each progress-bar include gets its own flag, so login and content loading are shown
            // independently.
            this.mboundView6.setIsLoading(presenterIsLoadingLoginGet);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            this.mboundView7.setIsLoading(presenterIsLoadingContentGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            de.cyvivan.medienhub.utils.bindings.LinearLayoutBindings.setBulletpoints(this.mboundView3, PresenterBulletPoints, 0.0f);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            this.toolbar.setPresenter(PresenterToolbarPresenter);
        }
        // The included bindings run after their variables were set above, so the toolbar presenter
        // and the loading states take effect in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mPresenter is read once into a local, so the null check and the call use the same
        // object. Every click calls onRegisterClicked regardless of sourceId; with no presenter,
        // the click does nothing.
        de.cyvivan.medienhub.ui.presenters.GigyaWallPresenter Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {




            Presenter.onRegisterClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.contentLoaded
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): presenter.header
        flag 3 (0x8L): presenter.button
        flag 4 (0x10L): presenter
        flag 5 (0x20L): presenter.toolbarPresenter
        flag 6 (0x40L): presenter.isLoadingLogin
        flag 7 (0x80L): presenter.isLoadingContent
        flag 8 (0x100L): presenter.bulletPoints
        flag 9 (0x200L): presenter.imageUrl
        flag 10 (0x400L): null
    flag mapping end*/
}
