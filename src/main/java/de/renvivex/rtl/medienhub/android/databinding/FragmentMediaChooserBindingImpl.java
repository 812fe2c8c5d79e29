/*
 * Binds a media chooser screen to a MediaChooserPresenter. The presenter's observable fields
 * control view visibility, images, vertical button offsets, the paged recycler list and an
 * included error view, and seven click listeners send taps back to presenter methods. Setting the
 * presenter, or any change to an observed field, sets a bit in a shared dirty mask and asks for a
 * rebind. executeBindings then takes a snapshot of the mask, clears it and updates only the views
 * whose bits are set. Bits 0 to 26 match the observable slots passed to onFieldChange, bit 27
 * means a full rebind, and higher bits exist only during a pass, where they decide which operand
 * of a conditional expression is read.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so that each OnClickListener built in the constructor
 * can pass its numeric source id back to _internalCallbackOnClick, which picks the presenter
 * method to call.
 */
public class FragmentMediaChooserBindingImpl extends FragmentMediaChooserBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts for a bindings array of 29 slots. The only include is the
     * error view, which sits inside the root view (slot 0) and whose binding is stored in slot 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 here must equal the size passed to mapBindings in the public constructor, and
        // must cover every index the private constructor reads, from 0 up to 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"view_media_chooser_error"},
            new int[] {20},
            new int[] {de.cyvivan.videos.R.layout.view_media_chooser_error});
        // Views found by resource id instead of by binding tag, each mapped to a slot from 21 to
        // 28. They are passed to the base constructor but no expressions are bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.guideline_animation_right, 21);
        sViewsWithIds.put(de.cyvivan.videos.R.id.guideline_animation_bottom, 22);
        sViewsWithIds.put(de.cyvivan.videos.R.id.guideline_fav_right, 23);
        sViewsWithIds.put(de.cyvivan.videos.R.id.guideline_fav_bottom, 24);
        sViewsWithIds.put(de.cyvivan.videos.R.id.guideline_format_right, 25);
        sViewsWithIds.put(de.cyvivan.videos.R.id.guideline_format_bottom, 26);
        sViewsWithIds.put(de.cyvivan.videos.R.id.guideline_rv_top, 27);
        // Slot 28 is the highest index used, which is why the bindings array needs 29 entries and
        // not 28.
        sViewsWithIds.put(de.cyvivan.videos.R.id.btn_back, 28);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    /**
     * Image view that is shown only when the presenter reports an advertisement and the format is
     * also shown. Its visibility is computed from both flags in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Offline indicator. It is visible when isOffline is true, its drawable comes from
     * offlineIcon, and tapping it calls onReconnectClicked through source id 7.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Root ConstraintLayout taken from slot 0. It holds the included error view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included error layout from slot 20. It receives an icon, a visibility flag
     * and a text, and is executed at the end of every pass of this binding.
     */
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewMediaChooserErrorBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * The number in each callback field's name is not its source id: the id is the second
     * constructor argument. For example, mCallback64 carries id 6, which reaches
     * onMoreCharactersClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 29-entry array, using binding tags, the
     * include table and the id table, then hands that array to the private constructor.
     */
    public FragmentMediaChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 27 to the base class as the number of observable slots, matching localFieldId 0 to 26
     * in onFieldChange, followed by the typed views taken from their slots.
     */
    private FragmentMediaChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 27
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (de.cyvivan.common.view.ResizablePatternBackground) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so the tag property is free
        // for other code once binding is set up.
        this.animationImageView.setTag(null);
        this.animationImageViewPreLollipop.setTag(null);
        this.btnAudio.setTag(null);
        this.btnFormats.setTag(null);
        this.btnGames.setTag(null);
        this.btnParentArea.setTag(null);
        this.btnVideos.setTag(null);
        this.flFavoritesAvatar.setTag(null);
        this.ivBackground.setTag(null);
        this.ivBackgroundBackup.setTag(null);
        this.ivFavoriteAvatar.setTag(null);
        this.ivFavoritesBackground.setTag(null);
        this.ivFormat.setTag(null);
        this.ivFormatBackBtn.setTag(null);
        this.ivFormatBackground.setTag(null);
        // The root, the included binding and the three views without field names in the base class
        // are stored in this class's own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.renvivex.rtl.medienhub.android.databinding.ViewMediaChooserErrorBinding) bindings[20];
        // Marks the included error binding as contained in this one, so rebind requests it makes
        // go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mediaRecyclerView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback65 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 7);
        // Source ids: 1 is the format back button, 2 videos, 3 games, 4 audio, 5 parent area, 6
        // formats, 7 offline icon. The listeners are attached only in the full-rebind block of
        // executeBindings.
        mCallback64 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 6);
        mCallback59 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback62 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 4);
        mCallback63 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 5);
        mCallback60 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mCallback61 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        // Runs last so that the first pass after construction binds every property and attaches
        // the click listeners, since both depend on the full-rebind bit that this call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the all-ones starting value of the mask is replaced by the
        // single full-rebind bit 0x8000000.
        synchronized(this) {
                // Every property block in executeBindings includes 0x8000000 in its mask, so this
                // one bit is enough to make the next pass re-read and re-register all 27
                // observable slots.
                mDirtyFlags = 0x8000000L;
        }
        // The included error binding is invalidated as well, so its next pass, run through
        // executeBindingsOn, refreshes all of its views too.
        mboundView01.invalidateAll();
        // Asks for a rebind. executeBindings will then consume the mask that was just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock that writers use, so a bit set from another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding counts as pending for this binding too,
        // because this binding runs the included one at the end of each pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 27, the presenter, and returns false for any other id so the
        // caller knows the variable is not used here.
        boolean variableSet = true;
        if (27 == variableId) {
            // If variable id 27 carries an object that is not a MediaChooserPresenter, this cast
            // throws ClassCastException. Null is accepted and clears the presenter.
            setPresenter((de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter Presenter) {
        // Makes slot 3 observe the new presenter instead of the old one. Later presenter
        // notifications then arrive in onFieldChange as localFieldId 3, and passing null stops
        // observing.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is part of every property block's mask, so a new presenter causes each field
            // to be fetched again from it. Those updateRegistration calls swap the old presenter's
            // observables for the new ones.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 27 has changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(27);
        // Schedules executeBindings. Until it runs, the old views stay in place while the dirty
        // bit waits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each handler sets the bit 1
        // shifted left by that slot; for example, slot 14 (formatBackground) sets 0x4000.
        // Returning true leads the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterChildProfileImg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePresenterOfflineIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePresenterItemsAreLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter) object, fieldId);
            case 4 :
                return onChangePresenterShowErrorScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterHubState((androidx.databinding.ObservableField<de.cyvivan.common.entity.HubStateEnum>) object, fieldId);
            case 6 :
                return onChangePresenterIsMusicButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterIsFormatShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterBtnGamesTranslation((androidx.databinding.ObservableFloat) object, fieldId);
            case 9 :
                return onChangePresenterBtnVideosTranslation((androidx.databinding.ObservableFloat) object, fieldId);
            case 10 :
                return onChangePresenterAnimationImagePreLollipop((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangePresenterErrorText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 12 :
                return onChangePresenterEmptyOfflineState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePresenterIsGamesButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePresenterFormatBackground((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 15 :
                return onChangePresenterIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangePresenterIsCharacterShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangePresenterBtnAudioTranslation((androidx.databinding.ObservableFloat) object, fieldId);
            case 18 :
                return onChangePresenterFormatImg((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 19 :
                return onChangePresenterIsAdvertisement((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangePresenterAdapter((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter>) object, fieldId);
            case 21 :
                return onChangePresenterPagedItems((androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.page.PageMedia>>) object, fieldId);
            case 22 :
                return onChangePresenterIsFavoriteShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangePresenterErrorIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangePresenterIsLoadingFormatBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangePresenterIsVideoButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangePresenterShowFormatBackButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot changes no bits and returns false, so no rebind follows.
        return false;
    }
    /**
     * Every handler reacts only to fieldId 0, the id reported for a whole-object change such as a
     * new value in an ObservableInt. Other property ids return false and leave the mask unchanged.
     */
    private boolean onChangePresenterChildProfileImg(androidx.databinding.ObservableInt PresenterChildProfileImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterOfflineIcon(androidx.databinding.ObservableInt PresenterOfflineIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. Its block in executeBindings also decides whether the
     * isLoadingFormatBackground operand of the progress bar expression has to be read.
     */
    private boolean onChangePresenterItemsAreLoading(androidx.databinding.ObservableBoolean PresenterItemsAreLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets the same 0x8 bit as setPresenter, so a whole-object notification from the
     * presenter re-reads every field, just as replacing the presenter does.
     */
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterShowErrorScreen(androidx.databinding.ObservableBoolean PresenterShowErrorScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which drives the patterned background of one view through the hub state
     * value.
     */
    private boolean onChangePresenterHubState(androidx.databinding.ObservableField<de.cyvivan.common.entity.HubStateEnum> PresenterHubState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsMusicButtonVisible(androidx.databinding.ObservableBoolean PresenterIsMusicButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsFormatShown(androidx.databinding.ObservableBoolean PresenterIsFormatShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, so only the games button's vertical translation is updated in the next
     * pass.
     */
    private boolean onChangePresenterBtnGamesTranslation(androidx.databinding.ObservableFloat PresenterBtnGamesTranslation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBtnVideosTranslation(androidx.databinding.ObservableFloat PresenterBtnVideosTranslation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAnimationImagePreLollipop(androidx.databinding.ObservableInt PresenterAnimationImagePreLollipop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterErrorText(de.renvivex.mvplib.util.ObservableString PresenterErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000. This value feeds both the background visibility expression and, once
     * negated, the formats button visibility.
     */
    private boolean onChangePresenterEmptyOfflineState(androidx.databinding.ObservableBoolean PresenterEmptyOfflineState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsGamesButtonVisible(androidx.databinding.ObservableBoolean PresenterIsGamesButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFormatBackground(androidx.databinding.ObservableField<android.net.Uri> PresenterFormatBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsOffline(androidx.databinding.ObservableBoolean PresenterIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000. This flag is the first operand of three conditional expressions:
     * background visibility and the visibility of each of the two animation views.
     */
    private boolean onChangePresenterIsCharacterShown(androidx.databinding.ObservableBoolean PresenterIsCharacterShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBtnAudioTranslation(androidx.databinding.ObservableFloat PresenterBtnAudioTranslation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFormatImg(androidx.databinding.ObservableField<android.net.Uri> PresenterFormatImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000. The advertisement flag gates whether isFormatShown is read for the
     * extra image view's visibility.
     */
    private boolean onChangePresenterIsAdvertisement(androidx.databinding.ObservableBoolean PresenterIsAdvertisement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 20 and 21 share one block in executeBindings, because the recycler setter takes the
     * adapter and the paged list together. A change to either one re-reads both.
     */
    private boolean onChangePresenterAdapter(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter> PresenterAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPagedItems(androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.page.PageMedia>> PresenterPagedItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsFavoriteShown(androidx.databinding.ObservableBoolean PresenterIsFavoriteShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterErrorIcon(androidx.databinding.ObservableInt PresenterErrorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets 0x1000000. In a pass, this observable is registered only when itemsAreLoading
     * reads false, which is the only case where its value is needed.
     */
    private boolean onChangePresenterIsLoadingFormatBackground(androidx.databinding.ObservableBoolean PresenterIsLoadingFormatBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsVideoButtonVisible(androidx.databinding.ObservableBoolean PresenterIsVideoButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets 0x4000000, the highest per-slot bit, just below the full-rebind bit 0x8000000.
     */
    private boolean onChangePresenterShowFormatBackButton(androidx.databinding.ObservableBoolean PresenterShowFormatBackButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and clears it under the lock. A change that arrives while the pass runs
        // sets fresh bits and causes another pass, instead of being wiped out by a late reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false, 0 or 0.0f, so with a null presenter or a null
        // observable the views receive these defaults.
        androidx.databinding.ObservableInt presenterChildProfileImg = null;
        androidx.databinding.ObservableInt presenterOfflineIcon = null;
        androidx.databinding.ObservableBoolean presenterItemsAreLoading = null;
        androidx.databinding.ObservableBoolean presenterShowErrorScreen = null;
        androidx.databinding.ObservableFloat presenterBtnGamesTranslation = null;
        androidx.databinding.ObservableFloat presenterBtnVideosTranslation = null;
        androidx.databinding.ObservableInt presenterAnimationImagePreLollipop = null;
        androidx.databinding.ObservableField presenterErrorText = null;
        androidx.databinding.ObservableBoolean presenterIsGamesButtonVisible = null;
        android.net.Uri presenterFormatBackgroundGet = null;
        androidx.databinding.ObservableBoolean presenterIsOffline = null;
        androidx.databinding.ObservableBoolean presenterIsCharacterShown = null;
        androidx.databinding.ObservableFloat presenterBtnAudioTranslation = null;
        androidx.databinding.ObservableBoolean presenterIsAdvertisement = null;
        androidx.databinding.ObservableInt presenterErrorIcon = null;
        androidx.databinding.ObservableBoolean presenterIsVideoButtonVisible = null;
        androidx.databinding.ObservableBoolean presenterShowFormatBackButton = null;
        androidx.databinding.ObservableBoolean presenterIsLoadingFormatBackground = null;
        java.lang.String presenterErrorTextGet = null;
        androidx.databinding.ObservableField<de.cyvivan.common.entity.HubStateEnum> presenterHubState = null;
        boolean presenterIsFavoriteShownGet = false;
        float presenterBtnAudioTranslationGet = 0.0f;
        boolean presenterIsPreLollipop = false;
        int presenterAnimationImagePreLollipopGet = 0;
        boolean presenterIsCharacterShownGet = false;
        boolean presenterShowFormatBackButtonGet = false;
        float presenterBtnGamesTranslationGet = 0.0f;
        androidx.databinding.ObservableField<android.net.Uri> presenterFormatImg = null;
        int presenterChildProfileImgGet = 0;
        androidx.databinding.ObservableBoolean presenterIsFormatShown = null;
        int presenterOfflineIconGet = 0;
        boolean presenterIsOfflineGet = false;
        boolean presenterShowErrorScreenGet = false;
        boolean presenterIsCharacterShownGetBooleanTruePresenterEmptyOfflineStateGet = false;
        boolean presenterItemsAreLoadingGet = false;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter> presenterAdapter = null;
        androidx.databinding.ObservableField<androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.page.PageMedia>> presenterPagedItems = null;
        float presenterBtnVideosTranslationGet = 0.0f;
        int presenterErrorIconGet = 0;
        androidx.databinding.ObservableBoolean presenterEmptyOfflineState = null;
        boolean presenterItemsAreLoadingGetBooleanTruePresenterIsLoadingFormatBackgroundGet = false;
        androidx.databinding.ObservableBoolean presenterVisible = null;
        boolean presenterIsVideoButtonVisibleGet = false;
        androidx.databinding.ObservableField<android.net.Uri> presenterFormatBackground = null;
        boolean presenterIsLoadingFormatBackgroundGet = false;
        boolean presenterEmptyOfflineStateGet = false;
        boolean presenterGamesButtonGet = false;
        boolean presenterEmptyOfflineStateGetBoolean = false;
        boolean presenterIsFormatShownGet = false;
        boolean presenterIsPreLollipopBoolean = false;
        boolean presenterIsCharacterShownGetPresenterIsPreLollipopBooleanFalse = false;
        boolean presenterIsCharacterShownGetPresenterIsPreLollipopFalse = false;
        android.net.Uri presenterFormatImgGet = null;
        de.cyvivan.common.entity.HubStateEnum presenterHubStateGet = null;
        boolean presenterIsAdvertisementGet = false;
        boolean presenterIsAdvertisementGetPresenterIsFormatShownGetBooleanFalse = false;
        // The presenter is read once into a local, so the whole pass works on one instance even if
        // setPresenter runs at the same time.
        de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter presenter = mPresenter;
        de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter presenterAdapterGet = null;
        androidx.paging.PagedList<de.cyvivan.medienhub.ui.model.media.page.PageMedia> presenterPagedItemsGet = null;
        boolean presenterIsMusicButtonVisibleGet = false;
        androidx.databinding.ObservableBoolean presenterIsFavoriteShown = null;

        // 0xfffffff covers bits 0 to 27: any slot change or a full rebind. The conditional bits
        // from 28 upward are only set inside this block.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // Mask 0x8000009 combines bit 0 (childProfileImg), bit 3 (presenter) and bit 27 (full
            // rebind). Each following block does the same: fetch the observable, re-register its
            // slot, then read its value.
            if ((dirtyFlags & 0x8000009L) != 0) {
                    // read presenter != null ? presenter.childProfileImg : null
                    presenterChildProfileImg = null;
                if ((presenter != null)) {
                    // read presenter.childProfileImg
                    presenterChildProfileImg = presenter.getChildProfileImg();
                }
                // Registration happens even when the observable is null, so the slot always tracks
                // the current presenter's object and stops tracking one from a previous presenter.
                updateRegistration(0, presenterChildProfileImg);


                if (presenterChildProfileImg != null) {
                    // read presenter.childProfileImg.get()
                    presenterChildProfileImgGet = presenterChildProfileImg.get();
                }
            }
            // Mask 0x800000a adds bit 1 (offlineIcon) to the presenter and full-rebind bits. Its
            // value becomes the offline indicator's drawable resource.
            if ((dirtyFlags & 0x800000aL) != 0) {
                    // read presenter != null ? presenter.offlineIcon : null
                    presenterOfflineIcon = null;
                if ((presenter != null)) {
                    // read presenter.offlineIcon
                    presenterOfflineIcon = presenter.getOfflineIcon();
                }
                updateRegistration(1, presenterOfflineIcon);


                if (presenterOfflineIcon != null) {
                    // read presenter.offlineIcon.get()
                    presenterOfflineIconGet = presenterOfflineIcon.get();
                }
            }
            // Mask 0x900000c also includes bit 24 (isLoadingFormatBackground). The progress bar
            // expression starts with itemsAreLoading, so that value must be re-read even when only
            // the other operand changed.
            if ((dirtyFlags & 0x900000cL) != 0) {
                    // read presenter != null ? presenter.itemsAreLoading : null
                    presenterItemsAreLoading = null;
                if ((presenter != null)) {
                    // read presenter.itemsAreLoading
                    presenterItemsAreLoading = presenter.getItemsAreLoading();
                }
                updateRegistration(2, presenterItemsAreLoading);


                if (presenterItemsAreLoading != null) {
                    // read presenter.itemsAreLoading.get()
                    presenterItemsAreLoadingGet = presenterItemsAreLoading.get();
                }

                // Chooses the live branch of "itemsAreLoading ? true : isLoadingFormatBackground".
                // True sets 0x20000000 and nothing more is needed. False sets 0x10000000, which
                // makes a later block read and register isLoadingFormatBackground.
                if((dirtyFlags & 0x900000cL) != 0) {
                    if(presenterItemsAreLoadingGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // Bit 4 (showErrorScreen). Its value is passed to the included error view as its
            // visibility flag.
            if ((dirtyFlags & 0x8000018L) != 0) {
                    // read presenter != null ? presenter.showErrorScreen : null
                    presenterShowErrorScreen = null;
                if ((presenter != null)) {
                    // read presenter.showErrorScreen
                    presenterShowErrorScreen = presenter.getShowErrorScreen();
                }
                updateRegistration(4, presenterShowErrorScreen);


                if (presenterShowErrorScreen != null) {
                    // read presenter.showErrorScreen.get()
                    presenterShowErrorScreenGet = presenterShowErrorScreen.get();
                }
            }
            // Bit 5. The hub state enum read here is passed as-is to the background setter, and is
            // null if either the presenter or the field is null.
            if ((dirtyFlags & 0x8000028L) != 0) {
                    // read presenter != null ? presenter.hubState : null
                    presenterHubState = null;
                if ((presenter != null)) {
                    // read presenter.hubState
                    presenterHubState = presenter.getHubState();
                }
                updateRegistration(5, presenterHubState);


                if (presenterHubState != null) {
                    // read presenter.hubState.get()
                    presenterHubStateGet = presenterHubState.get();
                }
            }
            // The local named presenterVisible holds the isMusicButtonVisible observable, which is
            // registered in slot 6.
            if ((dirtyFlags & 0x8000048L) != 0) {
                    // read presenter != null ? presenter.isMusicButtonVisible : null
                    presenterVisible = null;
                if ((presenter != null)) {
                    // read presenter.isMusicButtonVisible
                    presenterVisible = presenter.isMusicButtonVisible();
                }
                updateRegistration(6, presenterVisible);


                if (presenterVisible != null) {
                    // read presenter.isMusicButtonVisible.get()
                    presenterIsMusicButtonVisibleGet = presenterVisible.get();
                }
            }
            if ((dirtyFlags & 0x8000088L) != 0) {
                    // read presenter != null ? presenter.isFormatShown : null
                    presenterIsFormatShown = null;
                if ((presenter != null)) {
                    // read presenter.isFormatShown
                    presenterIsFormatShown = presenter.isFormatShown();
                }
                updateRegistration(7, presenterIsFormatShown);


                if (presenterIsFormatShown != null) {
                    // read presenter.isFormatShown.get()
                    presenterIsFormatShownGet = presenterIsFormatShown.get();
                }
            }
            // Bits 8, 9 and 17 each guard one button's translation value, so animating one button
            // re-reads only that button's float.
            if ((dirtyFlags & 0x8000108L) != 0) {
                    // read presenter != null ? presenter.btnGamesTranslation : null
                    presenterBtnGamesTranslation = null;
                if ((presenter != null)) {
                    // read presenter.btnGamesTranslation
                    presenterBtnGamesTranslation = presenter.getBtnGamesTranslation();
                }
                updateRegistration(8, presenterBtnGamesTranslation);


                if (presenterBtnGamesTranslation != null) {
                    // read presenter.btnGamesTranslation.get()
                    presenterBtnGamesTranslationGet = presenterBtnGamesTranslation.get();
                }
            }
            if ((dirtyFlags & 0x8000208L) != 0) {
                    // read presenter != null ? presenter.btnVideosTranslation : null
                    presenterBtnVideosTranslation = null;
                if ((presenter != null)) {
                    // read presenter.btnVideosTranslation
                    presenterBtnVideosTranslation = presenter.getBtnVideosTranslation();
                }
                updateRegistration(9, presenterBtnVideosTranslation);


                if (presenterBtnVideosTranslation != null) {
                    // read presenter.btnVideosTranslation.get()
                    presenterBtnVideosTranslationGet = presenterBtnVideosTranslation.get();
                }
            }
            if ((dirtyFlags & 0x8000408L) != 0) {
                    // read presenter != null ? presenter.animationImagePreLollipop : null
                    presenterAnimationImagePreLollipop = null;
                if ((presenter != null)) {
                    // read presenter.animationImagePreLollipop
                    presenterAnimationImagePreLollipop = presenter.getAnimationImagePreLollipop();
                }
                updateRegistration(10, presenterAnimationImagePreLollipop);


                if (presenterAnimationImagePreLollipop != null) {
                    // read presenter.animationImagePreLollipop.get()
                    presenterAnimationImagePreLollipopGet = presenterAnimationImagePreLollipop.get();
                }
            }
            // errorText is an ObservableString held through the raw ObservableField type, so the
            // value is cast back to String before it is given to the error view.
            if ((dirtyFlags & 0x8000808L) != 0) {
                    // read presenter != null ? presenter.errorText : null
                    presenterErrorText = null;
                if ((presenter != null)) {
                    // read presenter.errorText
                    presenterErrorText = presenter.getErrorText();
                }
                updateRegistration(11, presenterErrorText);


                if (presenterErrorText != null) {
                    // read presenter.errorText.get()
                    presenterErrorTextGet = (java.lang.String) presenterErrorText.get();
                }
            }
            // Bit 12. The negated value below controls the formats button, which is visible when
            // emptyOfflineState is false.
            if ((dirtyFlags & 0x8001008L) != 0) {
                    // read presenter != null ? presenter.emptyOfflineState : null
                    presenterEmptyOfflineState = null;
                if ((presenter != null)) {
                    // read presenter.emptyOfflineState
                    presenterEmptyOfflineState = presenter.getEmptyOfflineState();
                }
                updateRegistration(12, presenterEmptyOfflineState);


                if (presenterEmptyOfflineState != null) {
                    // read presenter.emptyOfflineState.get()
                    presenterEmptyOfflineStateGet = presenterEmptyOfflineState.get();
                }
                // read !presenter.emptyOfflineState.get()
                presenterEmptyOfflineStateGetBoolean = !presenterEmptyOfflineStateGet;
            }
            // The local presenterGamesButtonGet holds isGamesButtonVisible, which sets the games
            // button's visibility.
            if ((dirtyFlags & 0x8002008L) != 0) {
                    // read presenter != null ? presenter.isGamesButtonVisible : null
                    presenterIsGamesButtonVisible = null;
                if ((presenter != null)) {
                    // read presenter.isGamesButtonVisible
                    presenterIsGamesButtonVisible = presenter.isGamesButtonVisible();
                }
                updateRegistration(13, presenterIsGamesButtonVisible);


                if (presenterIsGamesButtonVisible != null) {
                    // read presenter.isGamesButtonVisible.get()
                    presenterGamesButtonGet = presenterIsGamesButtonVisible.get();
                }
            }
            if ((dirtyFlags & 0x8004008L) != 0) {
                    // read presenter != null ? presenter.formatBackground : null
                    presenterFormatBackground = null;
                if ((presenter != null)) {
                    // read presenter.formatBackground
                    presenterFormatBackground = presenter.getFormatBackground();
                }
                updateRegistration(14, presenterFormatBackground);


                if (presenterFormatBackground != null) {
                    // read presenter.formatBackground.get()
                    presenterFormatBackgroundGet = presenterFormatBackground.get();
                }
            }
            if ((dirtyFlags & 0x8008008L) != 0) {
                    // read presenter != null ? presenter.isOffline : null
                    presenterIsOffline = null;
                if ((presenter != null)) {
                    // read presenter.isOffline
                    presenterIsOffline = presenter.isOffline();
                }
                updateRegistration(15, presenterIsOffline);


                if (presenterIsOffline != null) {
                    // read presenter.isOffline.get()
                    presenterIsOfflineGet = presenterIsOffline.get();
                }
            }
            // Mask 0x8011008 includes bit 12 (emptyOfflineState), because that flag is the second
            // operand of the background expression headed by isCharacterShown.
            if ((dirtyFlags & 0x8011008L) != 0) {
                    // read presenter != null ? presenter.isCharacterShown : null
                    presenterIsCharacterShown = null;
                if ((presenter != null)) {
                    // read presenter.isCharacterShown
                    presenterIsCharacterShown = presenter.isCharacterShown();
                }
                updateRegistration(16, presenterIsCharacterShown);


                if (presenterIsCharacterShown != null) {
                    // read presenter.isCharacterShown.get()
                    presenterIsCharacterShownGet = presenterIsCharacterShown.get();
                }

                // For "isCharacterShown ? true : emptyOfflineState": true sets 0x80000000. False
                // sets 0x40000000, which makes a later block fetch and register emptyOfflineState.
                if((dirtyFlags & 0x8011008L) != 0) {
                    if(presenterIsCharacterShownGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // For the two animation view expressions: true sets 0x200000000 and 0x2000000000,
                // which cause isPreLollipop to be read. False sets 0x100000000 and 0x1000000000,
                // where both expressions are simply false.
                if((dirtyFlags & 0x8010008L) != 0) {
                    if(presenterIsCharacterShownGet) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8020008L) != 0) {
                    // read presenter != null ? presenter.btnAudioTranslation : null
                    presenterBtnAudioTranslation = null;
                if ((presenter != null)) {
                    // read presenter.btnAudioTranslation
                    presenterBtnAudioTranslation = presenter.getBtnAudioTranslation();
                }
                updateRegistration(17, presenterBtnAudioTranslation);


                if (presenterBtnAudioTranslation != null) {
                    // read presenter.btnAudioTranslation.get()
                    presenterBtnAudioTranslationGet = presenterBtnAudioTranslation.get();
                }
            }
            if ((dirtyFlags & 0x8040008L) != 0) {
                    // read presenter != null ? presenter.formatImg : null
                    presenterFormatImg = null;
                if ((presenter != null)) {
                    // read presenter.formatImg
                    presenterFormatImg = presenter.getFormatImg();
                }
                updateRegistration(18, presenterFormatImg);


                if (presenterFormatImg != null) {
                    // read presenter.formatImg.get()
                    presenterFormatImgGet = presenterFormatImg.get();
                }
            }
            // Mask 0x8080088 includes bit 7 (isFormatShown), because that flag is the second
            // operand of the expression headed by isAdvertisement.
            if ((dirtyFlags & 0x8080088L) != 0) {
                    // read presenter != null ? presenter.isAdvertisement : null
                    presenterIsAdvertisement = null;
                if ((presenter != null)) {
                    // read presenter.isAdvertisement
                    presenterIsAdvertisement = presenter.isAdvertisement();
                }
                updateRegistration(19, presenterIsAdvertisement);


                if (presenterIsAdvertisement != null) {
                    // read presenter.isAdvertisement.get()
                    presenterIsAdvertisementGet = presenterIsAdvertisement.get();
                }

                // True sets 0x800000000 so that isFormatShown is read below. False sets
                // 0x400000000, and the expression becomes false without reading isFormatShown.
                if((dirtyFlags & 0x8080088L) != 0) {
                    if(presenterIsAdvertisementGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            // Bits 20 and 21 together: both observables are fetched from the presenter, both slots
            // are re-registered, and both values go to the recycler setter as one pair.
            if ((dirtyFlags & 0x8300008L) != 0) {
                    // read presenter != null ? presenter.adapter : null
                    presenterAdapter = null;
                    // read presenter != null ? presenter.pagedItems : null
                    presenterPagedItems = null;
                if ((presenter != null)) {
                    // read presenter.adapter
                    presenterAdapter = presenter.getAdapter();
                    // read presenter.pagedItems
                    presenterPagedItems = presenter.getPagedItems();
                }
                updateRegistration(20, presenterAdapter);
                updateRegistration(21, presenterPagedItems);


                if (presenterAdapter != null) {
                    // read presenter.adapter.get()
                    presenterAdapterGet = presenterAdapter.get();
                }
                if (presenterPagedItems != null) {
                    // read presenter.pagedItems.get()
                    presenterPagedItemsGet = presenterPagedItems.get();
                }
            }
            // Bit 22. One value controls both the favourites avatar container and the favourites
            // background.
            if ((dirtyFlags & 0x8400008L) != 0) {
                    // read presenter != null ? presenter.isFavoriteShown : null
                    presenterIsFavoriteShown = null;
                if ((presenter != null)) {
                    // read presenter.isFavoriteShown
                    presenterIsFavoriteShown = presenter.isFavoriteShown();
                }
                updateRegistration(22, presenterIsFavoriteShown);


                if (presenterIsFavoriteShown != null) {
                    // read presenter.isFavoriteShown.get()
                    presenterIsFavoriteShownGet = presenterIsFavoriteShown.get();
                }
            }
            if ((dirtyFlags & 0x8800008L) != 0) {
                    // read presenter != null ? presenter.errorIcon : null
                    presenterErrorIcon = null;
                if ((presenter != null)) {
                    // read presenter.errorIcon
                    presenterErrorIcon = presenter.getErrorIcon();
                }
                updateRegistration(23, presenterErrorIcon);


                if (presenterErrorIcon != null) {
                    // read presenter.errorIcon.get()
                    presenterErrorIconGet = presenterErrorIcon.get();
                }
            }
            // Mask 0xa000008 combines bit 25 (isVideoButtonVisible) with the presenter and
            // full-rebind bits.
            if ((dirtyFlags & 0xa000008L) != 0) {
                    // read presenter != null ? presenter.isVideoButtonVisible : null
                    presenterIsVideoButtonVisible = null;
                if ((presenter != null)) {
                    // read presenter.isVideoButtonVisible
                    presenterIsVideoButtonVisible = presenter.isVideoButtonVisible();
                }
                updateRegistration(25, presenterIsVideoButtonVisible);


                if (presenterIsVideoButtonVisible != null) {
                    // read presenter.isVideoButtonVisible.get()
                    presenterIsVideoButtonVisibleGet = presenterIsVideoButtonVisible.get();
                }
            }
            // Mask 0xc000008 combines bit 26 (showFormatBackButton) with the presenter and
            // full-rebind bits.
            if ((dirtyFlags & 0xc000008L) != 0) {
                    // read presenter != null ? presenter.showFormatBackButton : null
                    presenterShowFormatBackButton = null;
                if ((presenter != null)) {
                    // read presenter.showFormatBackButton
                    presenterShowFormatBackButton = presenter.getShowFormatBackButton();
                }
                updateRegistration(26, presenterShowFormatBackButton);


                if (presenterShowFormatBackButton != null) {
                    // read presenter.showFormatBackButton.get()
                    presenterShowFormatBackButtonGet = presenterShowFormatBackButton.get();
                }
            }
        }
        // 0x2200000000 holds bits 33 and 37, which are set only when isCharacterShown was true.
        // isPreLollipop is a plain boolean getter and is never registered, so a change to it alone
        // triggers no rebind.
        if ((dirtyFlags & 0x2200000000L) != 0) {

                if (presenter != null) {
                    // read presenter.isPreLollipop
                    presenterIsPreLollipop = presenter.isPreLollipop();
                }

            // Bit 33 alone selects the negated form, which is used for the animation view shown
            // when isPreLollipop is false.
            if((dirtyFlags & 0x200000000L) != 0) {
                // read !presenter.isPreLollipop
                presenterIsPreLollipopBoolean = !presenterIsPreLollipop;
            }
        }
        // Bit 35 is set only when isAdvertisement is true. It fetches isFormatShown and registers
        // slot 7 again, the same slot used by the format-shown block above.
        if ((dirtyFlags & 0x800000000L) != 0) {

                if ((presenter != null)) {
                    // read presenter.isFormatShown
                    presenterIsFormatShown = presenter.isFormatShown();
                }
                updateRegistration(7, presenterIsFormatShown);


                if (presenterIsFormatShown != null) {
                    // read presenter.isFormatShown.get()
                    presenterIsFormatShownGet = presenterIsFormatShown.get();
                }
        }
        // Bit 30 means isCharacterShown was false, so emptyOfflineState decides the background
        // visibility and is fetched and registered here.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if ((presenter != null)) {
                    // read presenter.emptyOfflineState
                    presenterEmptyOfflineState = presenter.getEmptyOfflineState();
                }
                updateRegistration(12, presenterEmptyOfflineState);


                if (presenterEmptyOfflineState != null) {
                    // read presenter.emptyOfflineState.get()
                    presenterEmptyOfflineStateGet = presenterEmptyOfflineState.get();
                }
        }
        // Bit 28 means itemsAreLoading was false. Only then is isLoadingFormatBackground fetched
        // and its slot 24 registered.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if ((presenter != null)) {
                    // read presenter.isLoadingFormatBackground
                    presenterIsLoadingFormatBackground = presenter.isLoadingFormatBackground();
                }
                updateRegistration(24, presenterIsLoadingFormatBackground);


                if (presenterIsLoadingFormatBackground != null) {
                    // read presenter.isLoadingFormatBackground.get()
                    presenterIsLoadingFormatBackgroundGet = presenterIsLoadingFormatBackground.get();
                }
        }

        // Example: itemsAreLoading false and isLoadingFormatBackground true gives true, so the
        // progress bar shows. If itemsAreLoading is true, the second value stays unread at false
        // and the result is still true.
        if ((dirtyFlags & 0x900000cL) != 0) {

                // read presenter.itemsAreLoading.get() ? true : presenter.isLoadingFormatBackground.get()
                presenterItemsAreLoadingGetBooleanTruePresenterIsLoadingFormatBackgroundGet = ((presenterItemsAreLoadingGet) ? (true) : (presenterIsLoadingFormatBackgroundGet));
        }
        // Example: isCharacterShown false and emptyOfflineState true gives true, so both
        // background views are visible.
        if ((dirtyFlags & 0x8011008L) != 0) {

                // read presenter.isCharacterShown.get() ? true : presenter.emptyOfflineState.get()
                presenterIsCharacterShownGetBooleanTruePresenterEmptyOfflineStateGet = ((presenterIsCharacterShownGet) ? (true) : (presenterEmptyOfflineStateGet));
        }
        // Example: isCharacterShown true and isPreLollipop false give true for the first
        // expression and false for the second. At most one of the two animation views can be
        // visible.
        if ((dirtyFlags & 0x8010008L) != 0) {

                // read presenter.isCharacterShown.get() ? !presenter.isPreLollipop : false
                presenterIsCharacterShownGetPresenterIsPreLollipopBooleanFalse = ((presenterIsCharacterShownGet) ? (presenterIsPreLollipopBoolean) : (false));
                // read presenter.isCharacterShown.get() ? presenter.isPreLollipop : false
                presenterIsCharacterShownGetPresenterIsPreLollipopFalse = ((presenterIsCharacterShownGet) ? (presenterIsPreLollipop) : (false));
        }
        // Example: isAdvertisement true and isFormatShown false give false. Both flags must be
        // true for the extra image view to appear.
        if ((dirtyFlags & 0x8080088L) != 0) {

                // read presenter.isAdvertisement.get() ? presenter.isFormatShown.get() : false
                presenterIsAdvertisementGetPresenterIsFormatShownGetBooleanFalse = ((presenterIsAdvertisementGet) ? (presenterIsFormatShownGet) : (false));
        }

        // The first animation view depends on the negated pre-Lollipop flag and the second on the
        // plain flag, so they swap as that flag changes.
        if ((dirtyFlags & 0x8010008L) != 0) {
            // api target 1

            this.animationImageView.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsCharacterShownGetPresenterIsPreLollipopBooleanFalse));
            this.animationImageViewPreLollipop.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsCharacterShownGetPresenterIsPreLollipopFalse));
        }
        // This block runs only under the full-rebind bit. Replacing the presenter does not
        // reattach listeners, which is not needed because each click reads mPresenter when it
        // happens.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // api target 1

            this.btnAudio.setOnClickListener(mCallback62);
            this.btnFormats.setOnClickListener(mCallback64);
            this.btnGames.setOnClickListener(mCallback61);
            this.btnParentArea.setOnClickListener(mCallback63);
            this.btnVideos.setOnClickListener(mCallback60);
            this.ivFormatBackBtn.setOnClickListener(mCallback59);
            this.mboundView19.setOnClickListener(mCallback65);
        }
        // A change to the favourites flag updates both views together, so they appear and
        // disappear as a pair.
        if ((dirtyFlags & 0x8400008L) != 0) {
            // api target 1

            this.flFavoritesAvatar.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsFavoriteShownGet));
            this.ivFavoritesBackground.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsFavoriteShownGet));
        }
        // ivBackground and its backup share one visibility value, taken from the
        // isCharacterShown/emptyOfflineState expression.
        if ((dirtyFlags & 0x8011008L) != 0) {
            // api target 1

            this.ivBackground.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsCharacterShownGetBooleanTruePresenterEmptyOfflineStateGet));
            this.ivBackgroundBackup.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsCharacterShownGetBooleanTruePresenterEmptyOfflineStateGet));
        }
        // The hub state enum goes to a background setter for ivBackground. This runs independently
        // of the visibility set on the same view above.
        if ((dirtyFlags & 0x8000028L) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ResizablePatternBackgroundBindings.setBackground(this.ivBackground, presenterHubStateGet);
        }
        if ((dirtyFlags & 0x8000048L) != 0) {
            // api target 1

            this.btnAudio.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsMusicButtonVisibleGet));
        }
        if ((dirtyFlags & 0xa000008L) != 0) {
            // api target 1

            this.btnVideos.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsVideoButtonVisibleGet));
        }
        // setTranslationY exists only from API level 11, so on older platforms the translation is
        // skipped while the rest of the pass still runs.
        if ((dirtyFlags & 0x8020008L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.btnAudio.setTranslationY(presenterBtnAudioTranslationGet);
            }
        }
        if ((dirtyFlags & 0x8000208L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.btnVideos.setTranslationY(presenterBtnVideosTranslationGet);
            }
        }
        if ((dirtyFlags & 0x8000108L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.btnGames.setTranslationY(presenterBtnGamesTranslationGet);
            }
        }
        // Passes a drawable resource id. This is 0 when the presenter or the observable is null.
        if ((dirtyFlags & 0x8000408L) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.animationImageViewPreLollipop, presenterAnimationImagePreLollipopGet);
        }
        // Uses the child profile image resource id for the favourites avatar, again 0 with no
        // presenter.
        if ((dirtyFlags & 0x8000009L) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.ivFavoriteAvatar, presenterChildProfileImgGet);
        }
        if ((dirtyFlags & 0x8002008L) != 0) {
            // api target 1

            this.btnGames.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterGamesButtonGet));
        }
        // The format background image is set from a Uri, which may be null, with null as the third
        // argument.
        if ((dirtyFlags & 0x8004008L) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setUriForImage(this.ivFormatBackground, presenterFormatBackgroundGet, null);
        }
        if ((dirtyFlags & 0x8040008L) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setUriForImage(this.ivFormat, presenterFormatImgGet, null);
        }
        // The format back button is shown or hidden from showFormatBackButton. Its click listener
        // is attached separately, in the full-rebind block.
        if ((dirtyFlags & 0xc000008L) != 0) {
            // api target 1

            this.ivFormatBackBtn.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterShowFormatBackButtonGet));
        }
        // One isFormatShown value controls both the format image and its background, so they
        // always share the same visibility.
        if ((dirtyFlags & 0x8000088L) != 0) {
            // api target 1

            this.ivFormat.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsFormatShownGet));
            this.ivFormatBackground.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsFormatShownGet));
        }
        // The setters on the included binding update its variables. They take effect when
        // executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x8800008L) != 0) {
            // api target 1

            this.mboundView01.setIcon(presenterErrorIconGet);
        }
        if ((dirtyFlags & 0x8000018L) != 0) {
            // api target 1

            this.mboundView01.setIsVisible(presenterShowErrorScreenGet);
        }
        if ((dirtyFlags & 0x8000808L) != 0) {
            // api target 1

            this.mboundView01.setText(presenterErrorTextGet);
        }
        // The progress bar is visible when either loading flag is true, following the
        // short-circuit expression computed above.
        if ((dirtyFlags & 0x900000cL) != 0) {
            // api target 1

            this.mboundView17.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterItemsAreLoadingGetBooleanTruePresenterIsLoadingFormatBackgroundGet));
        }
        if ((dirtyFlags & 0x8080088L) != 0) {
            // api target 1

            this.mboundView18.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsAdvertisementGetPresenterIsFormatShownGetBooleanFalse));
        }
        // Offline indicator visibility comes from isOffline, while its drawable is set separately
        // from offlineIcon.
        if ((dirtyFlags & 0x8008008L) != 0) {
            // api target 1

            this.mboundView19.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsOfflineGet));
        }
        if ((dirtyFlags & 0x800000aL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.mboundView19, presenterOfflineIconGet);
        }
        // The adapter and the paged list go to the recycler together, either one possibly null,
        // whenever either slot 20 or 21 changed.
        if ((dirtyFlags & 0x8300008L) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.RecyclerViewBindingsKt.setAdapterAndPagedItemsToRecycler(this.mediaRecyclerView, presenterAdapterGet, presenterPagedItemsGet);
        }
        // Uses the negated emptyOfflineState, so the formats button hides exactly when that state
        // is true.
        if ((dirtyFlags & 0x8001008L) != 0) {
            // api target 1

            this.btnFormats.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterEmptyOfflineStateGetBoolean));
        }
        // Runs the included error binding's pending work now, so the icon, visibility and text set
        // above appear in this same pass and not in a later frame.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mPresenter and ignores the click when it is null. A source id with no
        // matching case does nothing.
        boolean androidDatabindingPresenterNull = false;
        switch(sourceId) {
            // Id 7 is the offline indicator, and a tap on it asks the presenter to reconnect.
            case 7: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingPresenterNull = (presenter) != (null);
                // presenter != null
                if (androidDatabindingPresenterNull) {



                    presenter.onReconnectClicked();
                }
                break;
            }
            // Id 6 is the formats button, which maps to onMoreCharactersClicked.
            case 6: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingPresenterNull = (presenter) != (null);
                // presenter != null
                if (androidDatabindingPresenterNull) {



                    presenter.onMoreCharactersClicked();
                }
                break;
            }
            // Id 1 is the format back button.
            case 1: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingPresenterNull = (presenter) != (null);
                // presenter != null
                if (androidDatabindingPresenterNull) {



                    presenter.onFormatBackClicked();
                }
                break;
            }
            // Ids 4, 2 and 3 all call onHubClicked and differ only in the enum passed: audio,
            // video or game.
            case 4: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingPresenterNull = (presenter) != (null);
                // presenter != null
                if (androidDatabindingPresenterNull) {



                    presenter.onHubClicked(de.cyvivan.common.entity.HubStateEnum.AUDIO);
                }
                break;
            }
            // Id 5 is the parent area button.
            case 5: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingPresenterNull = (presenter) != (null);
                // presenter != null
                if (androidDatabindingPresenterNull) {



                    presenter.onParentAreaClicked();
                }
                break;
            }
            // Id 2 is the videos button, which passes VIDEO to onHubClicked.
            case 2: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingPresenterNull = (presenter) != (null);
                // presenter != null
                if (androidDatabindingPresenterNull) {



                    presenter.onHubClicked(de.cyvivan.common.entity.HubStateEnum.VIDEO);
                }
                break;
            }
            // Id 3 is the games button, which passes GAME to onHubClicked.
            case 3: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter presenter = mPresenter;
                // presenter != null
                androidDatabindingPresenterNull = (presenter) != (null);
                // presenter != null
                if (androidDatabindingPresenterNull) {



                    presenter.onHubClicked(de.cyvivan.common.entity.HubStateEnum.GAME);
                }
                break;
            }
        }
    }

}
