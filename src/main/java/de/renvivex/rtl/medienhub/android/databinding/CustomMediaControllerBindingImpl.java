/*
 * Binds a player-control layout to a player-state object, keeping text, icons and visibility in
 * sync with the state's observable fields, and routes button clicks back to that state. The flow
 * has three steps. setPlayerState, or an observable registered through updateRegistration, sets
 * bits in mDirtyFlags. requestRebind then schedules executeBindings, which takes and clears those
 * bits, re-reads only the values they cover, and pushes them into the views. The same pass is
 * forwarded to an included bottom-sheet binding. Six click listeners, each tagged with a source
 * id, all go through _internalCallbackOnClick, which resolves the current player state at click
 * time.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvivan.videos.R;

/**
 * Implements the click-listener callback interface so that each of the six button listeners can
 * call back into this binding with its own source id.
 */
public class CustomMediaControllerBindingImpl extends CustomMediaControllerBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout's include: the view at bindings index 1 hosts one included layout,
     * whose binding lands at index 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, matching the size of the bindings array that mapBindings fills for this
        // layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The three parallel arrays hold the include's tag name, its slot in the bindings array,
        // and its layout resource; all three must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"view_media_recommendations_bottom_sheet"},
            new int[] {18},
            new int[] {de.cyvivan.videos.R.layout.view_media_recommendations_bottom_sheet});
        // Views that are looked up only by resource id rather than by binding tag; here that is
        // just the controls container, placed in slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 19 is passed to the superclass constructor as the constraint layout, but no
        // expression in executeBindings ever writes to it.
        sViewsWithIds.put(de.cyvivan.videos.R.id.cl_media_controls_container, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Child binding for the included recommendations bottom sheet. It is invalidated, checked and
     * executed together with this binding, so its pending work is never left behind.
     */
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewMediaRecommendationsBottomSheetBinding mboundView1;
    /**
     * Each listener field is created once in the constructor and attached to its view only on a
     * full refresh. The listeners delegate to _internalCallbackOnClick with a fixed source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mNextCallback;
    @Nullable
    private final android.view.View.OnClickListener mPreviousCallback;
    @Nullable
    private final android.view.View.OnClickListener mCollapseCallback;
    @Nullable
    private final android.view.View.OnClickListener mFavoriteCallback;
    @Nullable
    private final android.view.View.OnClickListener mExitCallback;
    @Nullable
    private final android.view.View.OnClickListener mPlayPauseCallback;

    /**
     * Public entry point: maps the inflated view tree into a 20-slot array, then hands that array
     * to the private constructor.
     */
    public CustomMediaControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views; the array indices used here must match the slots that mapBindings
     * filled.
     */
    private CustomMediaControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed here matches the local field ids 0 to 18 that onFieldChange dispatches on,
        // one per registered observable.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[5]
            , (com.brightcove.player.mediacontroller.BrightcoveControlBar) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.brightcove.player.mediacontroller.BrightcoveSeekBar) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag once the view has been captured from the bindings array leaves the
        // views untagged for the rest of the app.
        this.ageRecommendation.setTag(null);
        this.brightcoveControlBar.setTag(null);
        this.clAudioChapterContainer.setTag(null);
        this.exitButton.setTag(null);
        this.favoritesButton.setTag(null);
        this.ivCollapse.setTag(null);
        this.ivNextBtn.setTag(null);
        this.ivPlayPauseButton.setTag(null);
        this.ivPreviousBtn.setTag(null);
        // This view holds the include, which is why it has no field in the superclass and is kept
        // here.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        // Slot 18 holds the binding object of the included layout, not a View, hence the cast to
        // the binding type.
        this.mboundView1 = (de.renvivex.rtl.medienhub.android.databinding.ViewMediaRecommendationsBottomSheetBinding) bindings[18];
        // Registers the child as contained, so the child's updates are driven by this parent
        // binding.
        setContainedBinding(this.mboundView1);
        this.mediaName.setTag(null);
        this.rvChapters.setTag(null);
        this.seekBar.setTag(null);
        this.tvChapterHint.setTag(null);
        this.tvChapterTitle.setTag(null);
        this.tvCurrentPlayHead.setTag(null);
        this.tvDuration.setTag(null);
        this.tvFormatName.setTag(null);
        // Tags the root with this binding, so later lookups on the root view can find it.
        setRootTag(root);
        // listeners
        mNextCallback = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 5);
        // Source ids here must match the case labels in _internalCallbackOnClick: 1 favorite, 2
        // exit, 3 play/pause, 4 previous, 5 next, 6 collapse.
        mPreviousCallback = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 4);
        mCollapseCallback = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 6);
        mFavoriteCallback = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mExitCallback = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mPlayPauseCallback = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        // Runs last, after the listener fields exist, because the first full refresh attaches
        // those listeners to their buttons.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and of its child, for example on first creation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the field's initial -1,
                // are replaced by the single full-refresh bit 0x400000. Every mask tested in
                // executeBindings contains this bit, except the 0x4000000 check.
                mDirtyFlags = 0x400000L;
        }
        // Without this, the included bottom sheet would keep stale values after a full refresh of
        // the parent.
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either this binding or the included child still has bits waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the child guards its own flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by inflation helpers. Only variable id 26 is accepted, and it is routed
     * to setPlayerState.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setPlayerState((de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl) variable);
        }
        else {
            // Any other id is ignored, and the false result tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new player state and marks everything that depends on it as dirty.
     */
    @Override
    public void setPlayerState(@Nullable de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl PlayerState) {
        // Registers this binding as an observer of the new state under local field id 0, replacing
        // whatever object was registered there before, so that onFieldChange case 0 fires when the
        // state notifies.
        updateRegistration(0, PlayerState);
        this.mPlayerState = PlayerState;
        synchronized(this) {
            // Bit 0x1 is part of nearly every mask in executeBindings, so a new state re-reads
            // every value taken from it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 26, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(26);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // produce one pass.
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration, and the result says whether the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to the type that was registered in that slot, so slot numbers
                // must stay aligned with the updateRegistration calls in executeBindings.
                return onChangePlayerState((de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl) object, fieldId);
            case 1 :
                return onChangePlayerStateChaptersPresenterChapterHint((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePlayerStateMediaName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePlayerStateChaptersPresenterHasPrevious((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlayerStateChaptersPresenterIsDrawerCollapsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlayerStateMediaDuration((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangePlayerStateIsCurrentPlayHeadTimerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePlayerStateFavoriteButtonIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangePlayerStateFormatName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 9 :
                return onChangePlayerStateChaptersPresenter((de.cyvivan.medienhub.ui.presenters.MediaChaptersPresenter) object, fieldId);
            case 10 :
                return onChangePlayerStateShowFavoriteButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePlayerStatePageMedia((androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.media.page.WatchableMedia>) object, fieldId);
            case 12 :
                return onChangePlayerStateAgeRecommendation((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 13 :
                return onChangePlayerStateChaptersPresenterChapters((androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.presenters.items.ItemAudioChapterPresenter>) object, fieldId);
            case 14 :
                return onChangePlayerStateChaptersPresenterChapterTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 15 :
                return onChangePlayerStateRecommendationsPresenter((de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter) object, fieldId);
            case 16 :
                return onChangePlayerStateIsMediaPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangePlayerStateChaptersPresenterHasNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangePlayerStateCurrentPlayHead((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 18 are never registered, so they report no change.
        return false;
    }
    /**
     * Handles notifications from the player state itself; the fieldId sent by the state selects
     * which dirty bit to set.
     */
    private boolean onChangePlayerState(de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl PlayerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateChaptersPresenterChapterHint(de.renvivex.mvplib.util.ObservableString ChapterHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateMediaName(de.renvivex.mvplib.util.ObservableString MediaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateChaptersPresenterHasPrevious(androidx.databinding.ObservableBoolean HasPrevious, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Also sets 0x200000. Besides the previous icon (mask 0x400209), a
                    // has-previous change therefore re-evaluates chapter availability and the
                    // visibility of the chapter buttons (masks 0x600201 and 0x700201).
                    mDirtyFlags |= 0x200008L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateChaptersPresenterIsDrawerCollapsed(androidx.databinding.ObservableBoolean IsDrawerCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateMediaDuration(de.renvivex.mvplib.util.ObservableString MediaDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateIsCurrentPlayHeadTimerVisible(androidx.databinding.ObservableBoolean IsCurrentPlayHeadTimerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateFavoriteButtonIcon(androidx.databinding.ObservableInt FavoriteButtonIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateFormatName(de.renvivex.mvplib.util.ObservableString FormatName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the chapters presenter object itself sets 0x200. All of the chapter masks
     * include 0x200, so every chapter value is re-read from the new presenter.
     */
    private boolean onChangePlayerStateChaptersPresenter(de.cyvivan.medienhub.ui.presenters.MediaChaptersPresenter ChaptersPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateShowFavoriteButton(androidx.databinding.ObservableBoolean ShowFavoriteButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStatePageMedia(androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.media.page.WatchableMedia> PageMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100800 sets both the page-media bit 0x800 and 0x100000. A new page media
                    // therefore also re-reads isMediaAudio.
                    mDirtyFlags |= 0x100800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateAgeRecommendation(de.renvivex.mvplib.util.ObservableString AgeRecommendation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateChaptersPresenterChapters(androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.presenters.items.ItemAudioChapterPresenter> Chapters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateChaptersPresenterChapterTitle(de.renvivex.mvplib.util.ObservableString ChapterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateRecommendationsPresenter(de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter RecommendationsPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateIsMediaPlaying(androidx.databinding.ObservableBoolean IsMediaPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateChaptersPresenterHasNext(androidx.databinding.ObservableBoolean HasNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked trace: 0x220000 matches mask 0x62621b, so the presenter is re-read.
                    // 0x20000 then matches 0x420201 for the next icon, and 0x200000 matches
                    // 0x600201 and 0x700201 for chapter availability and button visibility.
                    mDirtyFlags |= 0x220000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateCurrentPlayHead(androidx.databinding.ObservableInt CurrentPlayHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0xc0000 is 0x40000, which re-registers the play-head observable, plus
                    // 0x80000, which re-reads getCurrentPlayTime into the play-head text.
                    mDirtyFlags |= 0xc0000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after requestRebind. It works in two phases: first it reads every
     * value whose bits are set, then it applies those values to the views, and finally it runs the
     * child binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.renvivex.mvplib.util.ObservableString playerStateMediaName = null;
        java.lang.String playerStateMediaNameGet = null;
        java.lang.String playerStateChaptersPresenterChapterHintGet = null;
        java.lang.String playerStateMediaDurationGet = null;
        boolean playerStateIsCurrentPlayHeadTimerVisibleGet = false;
        de.renvivex.mvplib.util.ObservableString playerStateFormatName = null;
        java.lang.String playerStateFormatNameGet = null;
        de.cyvivan.medienhub.ui.presenters.MediaChaptersPresenter playerStateChaptersPresenter = null;
        de.renvivex.mvplib.util.ObservableString playerStateAgeRecommendation = null;
        java.lang.String playerStateAgeRecommendationGet = null;
        de.renvivex.mvplib.util.ObservableString playerStateChaptersPresenterChapterTitle = null;
        java.lang.String playerStateChaptersPresenterChapterTitleGet = null;
        java.lang.String playerStateCurrentPlayTime = null;
        androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.presenters.items.ItemAudioChapterPresenter> playerStateChaptersPresenterChapters = null;
        androidx.databinding.ObservableBoolean playerStateIsMediaPlaying = null;
        boolean playerStateIsMediaPlayingGet = false;
        androidx.databinding.ObservableBoolean playerStateChaptersPresenterHasPrevious = null;
        boolean playerStateChaptersPresenterHasPreviousGet = false;
        int playerStateFavoriteButtonIcon = 0;
        // Read once into a local, so the whole pass uses one state even if setPlayerState runs
        // meanwhile. If it is null, every read below falls back to null, false or 0.
        de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl playerState = mPlayerState;
        int playerStateIsMediaPlayingViewDrawableButtonPauseViewDrawableButtonPlay = 0;
        androidx.databinding.ObservableBoolean playerStateShowFavoriteButton = null;
        boolean playerStateShowFavoriteButtonGet = false;
        androidx.databinding.ObservableInt playerStateCurrentPlayHead = null;
        androidx.databinding.ObservableBoolean playerStateChaptersPresenterHasNext = null;
        boolean playerStateChaptersPresenterHasNextGet = false;
        int playerStateChaptersPresenterHasNextViewDrawableBtnPlayerNextViewDrawableBtnPlayerNextDisabled = 0;
        androidx.databinding.ObservableBoolean playerStateChaptersPresenterIsDrawerCollapsed = null;
        boolean playerStateChaptersPresenterIsDrawerCollapsedGet = false;
        int playerStateChaptersPresenterIsDrawerCollapsedViewDrawableIcOpenChapterViewDrawableIcCollapseChapter = 0;
        androidx.databinding.ObservableBoolean playerStateIsCurrentPlayHeadTimerVisible = null;
        int playerStateChaptersPresenterHasPreviousViewDrawableBtnPlayerPreviousViewDrawableBtnPlayerPreviousDisabled = 0;
        androidx.databinding.ObservableField<de.cyvivan.medienhub.ui.model.media.page.WatchableMedia> playerStatePageMedia = null;
        de.cyvivan.medienhub.ui.presenters.RecommendationsBottomSheetPresenter playerStateRecommendationsPresenter = null;
        boolean playerStateIsMediaAudio = false;
        boolean playerStateChaptersPresenterAudioHasChapters = false;
        boolean playerStateIsMediaAudioChaptersPresenterAudioHasChapters = false;
        de.renvivex.mvplib.util.ObservableString playerStateChaptersPresenterChapterHint = null;
        androidx.databinding.ObservableField<java.lang.String> playerStateMediaDuration = null;
        androidx.databinding.ObservableInt playerStateFavoriteButtonIcon1 = null;

        // Mask 0x400005 is full refresh, new state, or media-name change (bit 0x4, from slot 2).
        if ((dirtyFlags & 0x400005L) != 0) {

                // read PlayerState.getMediaName()
                playerStateMediaName = (playerState != null) ? playerState.getMediaName() : null;

                // Re-registering on every read moves the observer to whatever observable the state
                // returns now, dropping the old one.
                updateRegistration(2, playerStateMediaName);


                // read PlayerState.getMediaName().get()
                playerStateMediaNameGet = (playerStateMediaName != null) ? playerStateMediaName.get() : null;
        }
        // The duration is registered as an ObservableField of String. When it is null,
        // playerStateMediaDurationGet stays null and the duration text is set to null.
        if ((dirtyFlags & 0x400021L) != 0) {

                // read PlayerState.getMediaDuration()
                playerStateMediaDuration = (playerState != null) ? playerState.getMediaDuration() : null;

                updateRegistration(5, playerStateMediaDuration);


                if (playerStateMediaDuration != null) {
                    // read PlayerState.getMediaDuration().get()
                    playerStateMediaDurationGet = playerStateMediaDuration.get();
                }
        }
        // getCurrentPlayTime is a plain getter with no observable, so it is only refreshed when
        // bit 0x80000 is set by a play-head or state notification.
        if ((dirtyFlags & 0x480001L) != 0) {

                if (playerState != null) {
                    // read PlayerState.getCurrentPlayTime()
                    playerStateCurrentPlayTime = playerState.getCurrentPlayTime();
                }
        }
        // The play-head timer visibility falls back to false when the observable is missing.
        if ((dirtyFlags & 0x400041L) != 0) {

                // read PlayerState.isCurrentPlayHeadTimerVisible()
                playerStateIsCurrentPlayHeadTimerVisible = (playerState != null) ? playerState.isCurrentPlayHeadTimerVisible() : null;

                updateRegistration(6, playerStateIsCurrentPlayHeadTimerVisible);


                // read PlayerState.isCurrentPlayHeadTimerVisible().get()
                playerStateIsCurrentPlayHeadTimerVisibleGet = (playerStateIsCurrentPlayHeadTimerVisible != null) ? playerStateIsCurrentPlayHeadTimerVisible.get() : false;
        }
        // The favorite icon stays 0 when there is no state or observable, and that 0 is passed on
        // unchanged to setDrawableRes.
        if ((dirtyFlags & 0x400081L) != 0) {

                // read PlayerState.getFavoriteButtonIcon()
                playerStateFavoriteButtonIcon1 = (playerState != null) ? playerState.getFavoriteButtonIcon() : null;

                updateRegistration(7, playerStateFavoriteButtonIcon1);


                if (playerStateFavoriteButtonIcon1 != null) {
                    // read PlayerState.getFavoriteButtonIcon().get()
                    playerStateFavoriteButtonIcon = playerStateFavoriteButtonIcon1.get();
                }
        }
        // Format name; slot 8 and bit 0x100 pair it with onChangePlayerStateFormatName.
        if ((dirtyFlags & 0x400101L) != 0) {

                // read PlayerState.getFormatName()
                playerStateFormatName = (playerState != null) ? playerState.getFormatName() : null;

                updateRegistration(8, playerStateFormatName);


                if (playerStateFormatName != null) {
                    // read PlayerState.getFormatName().get()
                    playerStateFormatNameGet = playerStateFormatName.get();
                }
        }
        // Mask 0x62621b is the union of all the chapter sub-masks below. The presenter is read
        // once here, and each nested block reads only its own field.
        if ((dirtyFlags & 0x62621bL) != 0) {

                // read PlayerState.getChaptersPresenter()
                playerStateChaptersPresenter = (playerState != null) ? playerState.getChaptersPresenter() : null;

                updateRegistration(9, playerStateChaptersPresenter);
            // Chapter hint: bit 0x2 (slot 1) or presenter bit 0x200.
            if ((dirtyFlags & 0x400203L) != 0) {


                    // read PlayerState.getChaptersPresenter().getChapterHint()
                    playerStateChaptersPresenterChapterHint = (playerStateChaptersPresenter != null) ? playerStateChaptersPresenter.getChapterHint() : null;

                    updateRegistration(1, playerStateChaptersPresenterChapterHint);


                    if (playerStateChaptersPresenterChapterHint != null) {
                        // read PlayerState.getChaptersPresenter().getChapterHint().get()
                        playerStateChaptersPresenterChapterHintGet = playerStateChaptersPresenterChapterHint.get();
                    }
            }
            // Previous button: bit 0x8 (slot 3) or 0x200. The boolean picks the enabled or
            // disabled previous drawable, and false, for example with no presenter, gives the
            // disabled one.
            if ((dirtyFlags & 0x400209L) != 0) {


                    // read PlayerState.getChaptersPresenter().getHasPrevious()
                    playerStateChaptersPresenterHasPrevious = (playerStateChaptersPresenter != null) ? playerStateChaptersPresenter.getHasPrevious() : null;

                    updateRegistration(3, playerStateChaptersPresenterHasPrevious);


                    // read PlayerState.getChaptersPresenter().getHasPrevious().get()
                    playerStateChaptersPresenterHasPreviousGet = (playerStateChaptersPresenterHasPrevious != null) ? playerStateChaptersPresenterHasPrevious.get() : false;
                if((dirtyFlags & 0x400209L) != 0) {
                    if(playerStateChaptersPresenterHasPreviousGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read PlayerState.getChaptersPresenter().getHasPrevious().get() ? @drawable/btn_player_previous : @drawable/btn_player_previous_disabled
                    playerStateChaptersPresenterHasPreviousViewDrawableBtnPlayerPreviousViewDrawableBtnPlayerPreviousDisabled = ((playerStateChaptersPresenterHasPreviousGet) ? (R.drawable.btn_player_previous) : (R.drawable.btn_player_previous_disabled));
            }
            // Collapsed state picks the icon. True, meaning collapsed, shows the open-chapter
            // icon, and false shows the collapse icon.
            if ((dirtyFlags & 0x400211L) != 0) {


                    // read PlayerState.getChaptersPresenter().isDrawerCollapsed()
                    playerStateChaptersPresenterIsDrawerCollapsed = (playerStateChaptersPresenter != null) ? playerStateChaptersPresenter.isDrawerCollapsed() : null;

                    updateRegistration(4, playerStateChaptersPresenterIsDrawerCollapsed);


                    // read PlayerState.getChaptersPresenter().isDrawerCollapsed().get()
                    playerStateChaptersPresenterIsDrawerCollapsedGet = (playerStateChaptersPresenterIsDrawerCollapsed != null) ? playerStateChaptersPresenterIsDrawerCollapsed.get() : false;
                if((dirtyFlags & 0x400211L) != 0) {
                    if(playerStateChaptersPresenterIsDrawerCollapsedGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read PlayerState.getChaptersPresenter().isDrawerCollapsed().get() ? @drawable/ic_open_chapter : @drawable/ic_collapse_chapter
                    playerStateChaptersPresenterIsDrawerCollapsedViewDrawableIcOpenChapterViewDrawableIcCollapseChapter = ((playerStateChaptersPresenterIsDrawerCollapsedGet) ? (R.drawable.ic_open_chapter) : (R.drawable.ic_collapse_chapter));
            }
            // Not observable on its own. It is refreshed only through bit 0x200000 (presenter
            // fieldId 1, has-previous or has-next) or a presenter change.
            if ((dirtyFlags & 0x600201L) != 0) {
                    if (playerStateChaptersPresenter != null) {
                        // read PlayerState.getChaptersPresenter().getAudioHasChapters()
                        playerStateChaptersPresenterAudioHasChapters = playerStateChaptersPresenter.getAudioHasChapters();
                    }
            }
            // The chapter list is registered in slot 13, so list changes set bit 0x2000 and the
            // list is handed to the RecyclerView again.
            if ((dirtyFlags & 0x402201L) != 0) {

                    // read PlayerState.getChaptersPresenter().getChapters()
                    playerStateChaptersPresenterChapters = (playerStateChaptersPresenter != null) ? playerStateChaptersPresenter.getChapters() : null;

                    updateRegistration(13, playerStateChaptersPresenterChapters);
            }
            // Chapter title: bit 0x4000 (slot 14) or a presenter change.
            if ((dirtyFlags & 0x404201L) != 0) {


                    // read PlayerState.getChaptersPresenter().getChapterTitle()
                    playerStateChaptersPresenterChapterTitle = (playerStateChaptersPresenter != null) ? playerStateChaptersPresenter.getChapterTitle() : null;

                    updateRegistration(14, playerStateChaptersPresenterChapterTitle);


                    if (playerStateChaptersPresenterChapterTitle != null) {
                        // read PlayerState.getChaptersPresenter().getChapterTitle().get()
                        playerStateChaptersPresenterChapterTitleGet = playerStateChaptersPresenterChapterTitle.get();
                    }
            }
            // Next button: has-next chooses the enabled or disabled next drawable, in the same way
            // as the previous button above.
            if ((dirtyFlags & 0x420201L) != 0) {


                    // read PlayerState.getChaptersPresenter().getHasNext()
                    playerStateChaptersPresenterHasNext = (playerStateChaptersPresenter != null) ? playerStateChaptersPresenter.getHasNext() : null;

                    updateRegistration(17, playerStateChaptersPresenterHasNext);


                    // read PlayerState.getChaptersPresenter().getHasNext().get()
                    playerStateChaptersPresenterHasNextGet = (playerStateChaptersPresenterHasNext != null) ? playerStateChaptersPresenterHasNext.get() : false;
                if((dirtyFlags & 0x420201L) != 0) {
                    if(playerStateChaptersPresenterHasNextGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read PlayerState.getChaptersPresenter().getHasNext().get() ? @drawable/btn_player_next : @drawable/btn_player_next_disabled
                    playerStateChaptersPresenterHasNextViewDrawableBtnPlayerNextViewDrawableBtnPlayerNextDisabled = ((playerStateChaptersPresenterHasNextGet) ? (R.drawable.btn_player_next) : (R.drawable.btn_player_next_disabled));
            }
        }
        // Show-favorite flag; false or missing hides the favorite button through the visibility
        // conversion below.
        if ((dirtyFlags & 0x400401L) != 0) {

                // read PlayerState.getShowFavoriteButton()
                playerStateShowFavoriteButton = (playerState != null) ? playerState.getShowFavoriteButton() : null;

                updateRegistration(10, playerStateShowFavoriteButton);


                if (playerStateShowFavoriteButton != null) {
                    // read PlayerState.getShowFavoriteButton().get()
                    playerStateShowFavoriteButtonGet = playerStateShowFavoriteButton.get();
                }
        }
        // The page media is only registered, never read into a view here. Its change still matters
        // through bit 0x100000, which re-reads isMediaAudio.
        if ((dirtyFlags & 0x400801L) != 0) {

                // read PlayerState.getPageMedia()
                playerStatePageMedia = (playerState != null) ? playerState.getPageMedia() : null;

                updateRegistration(11, playerStatePageMedia);
        }
        // Age recommendation text; when null, setTextOrGone receives null.
        if ((dirtyFlags & 0x401001L) != 0) {

                // read PlayerState.getAgeRecommendation()
                playerStateAgeRecommendation = (playerState != null) ? playerState.getAgeRecommendation() : null;

                updateRegistration(12, playerStateAgeRecommendation);


                if (playerStateAgeRecommendation != null) {
                    // read PlayerState.getAgeRecommendation().get()
                    playerStateAgeRecommendationGet = playerStateAgeRecommendation.get();
                }
        }
        // Recommendations presenter for the included bottom sheet, refreshed on bit 0x8000 (slot
        // 15).
        if ((dirtyFlags & 0x408001L) != 0) {

                // read PlayerState.getRecommendationsPresenter()
                playerStateRecommendationsPresenter = (playerState != null) ? playerState.getRecommendationsPresenter() : null;

                updateRegistration(15, playerStateRecommendationsPresenter);
        }
        // Playing state chooses the play/pause icon: playing shows the pause drawable, and
        // anything else, including no state, shows the play drawable.
        if ((dirtyFlags & 0x410001L) != 0) {

                // read PlayerState.isMediaPlaying()
                playerStateIsMediaPlaying = (playerState != null) ? playerState.isMediaPlaying() : null;

                updateRegistration(16, playerStateIsMediaPlaying);


                // read PlayerState.isMediaPlaying().get()
                playerStateIsMediaPlayingGet = (playerStateIsMediaPlaying != null) ? playerStateIsMediaPlaying.get() : false;
            if((dirtyFlags & 0x410001L) != 0) {
                if(playerStateIsMediaPlayingGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // read PlayerState.isMediaPlaying().get() ? @drawable/button_pause : @drawable/button_play
                playerStateIsMediaPlayingViewDrawableButtonPauseViewDrawableButtonPlay = ((playerStateIsMediaPlayingGet) ? (R.drawable.button_pause) : (R.drawable.button_play));
        }
        // isMediaAudio is a plain boolean getter. It is refreshed on state change, full refresh,
        // page-media or state fieldId 21 (0x100000), presenter fieldId 1 (0x200000), or presenter
        // change (0x200).
        if ((dirtyFlags & 0x700201L) != 0) {


                // read PlayerState.isMediaAudio()
                playerStateIsMediaAudio = (playerState != null) ? playerState.isMediaAudio() : false;
            // Bit 0x4000000 is raised only for audio media. It is added to the local flags and
            // read by the block just below.
            if((dirtyFlags & 0x700201L) != 0) {
                if(playerStateIsMediaAudio) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Play head is registered in slot 18 only; its notifications feed bit 0x80000 for the
        // play-time text.
        if ((dirtyFlags & 0x440001L) != 0) {

                // read PlayerState.getCurrentPlayHead()
                playerStateCurrentPlayHead = (playerState != null) ? playerState.getCurrentPlayHead() : null;

                updateRegistration(18, playerStateCurrentPlayHead);
        }

        // audio media: chapter availability is needed for the chapter navigation buttons
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read PlayerState.getChaptersPresenter()
                playerStateChaptersPresenter = (playerState != null) ? playerState.getChaptersPresenter() : null;

                // Fetches and registers the presenter again, because this path can run when the
                // chapter block above was skipped.
                updateRegistration(9, playerStateChaptersPresenter);



                // Leaves audioHasChapters false when the presenter is null.
                if (playerStateChaptersPresenter != null) {
                    // read PlayerState.getChaptersPresenter().getAudioHasChapters()
                    playerStateChaptersPresenterAudioHasChapters = playerStateChaptersPresenter.getAudioHasChapters();
                }
        }

        // Worked example: audio with chapters gives true; video, or audio with no presenter, gives
        // false, whatever the chapter flag would say.
        if ((dirtyFlags & 0x700201L) != 0) {

                // read PlayerState.isMediaAudio() ? PlayerState.getChaptersPresenter().getAudioHasChapters() : false
                playerStateIsMediaAudioChaptersPresenterAudioHasChapters = ((playerStateIsMediaAudio) ? (playerStateChaptersPresenterAudioHasChapters) : (false));
        }
        // The next and previous buttons share one visibility, so both appear or vanish together.
        if ((dirtyFlags & 0x700201L) != 0) {

            this.ivNextBtn.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(playerStateIsMediaAudioChaptersPresenterAudioHasChapters));
            this.ivPreviousBtn.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(playerStateIsMediaAudioChaptersPresenterAudioHasChapters));
        }
        // From here on values are applied to views. Each view update uses the same mask as the
        // read that produced its value, so a view is only touched when its inputs may have
        // changed.
        if ((dirtyFlags & 0x400005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaName, playerStateMediaNameGet);
        }
        // Runs only on a full refresh (0x400000). Listeners and fixed view settings never depend
        // on state values, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.exitButton.setOnClickListener(mExitCallback);
            this.favoritesButton.setOnClickListener(mFavoriteCallback);
            this.ivCollapse.setOnClickListener(mCollapseCallback);
            this.ivNextBtn.setOnClickListener(mNextCallback);
            this.ivPlayPauseButton.setOnClickListener(mPlayPauseCallback);
            this.ivPreviousBtn.setOnClickListener(mPreviousCallback);
            // Both calls pass fixed literal arguments rather than state values, which is why they
            // live in the full-refresh block.
            de.cyvivan.medienhub.utils.bindings.RecyclerViewBindingsKt.setOrientation(this.rvChapters, false);
            de.cyvivan.medienhub.utils.bindings.BrightcoveViewBindings.customizeSeekBar(this.seekBar, true);
        }
        // Age recommendation is applied through setTextOrGone instead of plain setText.
        if ((dirtyFlags & 0x401001L) != 0) {

            de.cyvivan.medienhub.utils.bindings.TextViewBindings.setTextOrGone(this.ageRecommendation, playerStateAgeRecommendationGet);
        }
        // Favorite icon resource id comes straight from the state's ObservableInt.
        if ((dirtyFlags & 0x400081L) != 0) {

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.favoritesButton, playerStateFavoriteButtonIcon);
        }
        // Favorite visibility is handled separately from its icon, so each updates only on its own
        // bit.
        if ((dirtyFlags & 0x400401L) != 0) {

            this.favoritesButton.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(playerStateShowFavoriteButtonGet));
        }
        // Collapse toggle icon, chosen earlier from isDrawerCollapsed.
        if ((dirtyFlags & 0x400211L) != 0) {

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.ivCollapse, playerStateChaptersPresenterIsDrawerCollapsedViewDrawableIcOpenChapterViewDrawableIcCollapseChapter);
        }
        if ((dirtyFlags & 0x420201L) != 0) {

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.ivNextBtn, playerStateChaptersPresenterHasNextViewDrawableBtnPlayerNextViewDrawableBtnPlayerNextDisabled);
        }
        if ((dirtyFlags & 0x410001L) != 0) {

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.ivPlayPauseButton, playerStateIsMediaPlayingViewDrawableButtonPauseViewDrawableButtonPlay);
        }
        // Previous icon, chosen earlier from has-previous.
        if ((dirtyFlags & 0x400209L) != 0) {

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.ivPreviousBtn, playerStateChaptersPresenterHasPreviousViewDrawableBtnPlayerPreviousViewDrawableBtnPlayerPreviousDisabled);
        }
        if ((dirtyFlags & 0x408001L) != 0) {

            // Forwards the recommendations presenter to the child binding; the child applies it
            // during executeBindingsOn below.
            this.mboundView1.setPresenter(playerStateRecommendationsPresenter);
        }
        // The chapter container and title visibility use the raw chapter flag, not the audio-gated
        // value used for the next and previous buttons.
        if ((dirtyFlags & 0x600201L) != 0) {

            this.clAudioChapterContainer.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(playerStateChaptersPresenterAudioHasChapters));
            this.tvChapterTitle.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(playerStateChaptersPresenterAudioHasChapters));
        }
        if ((dirtyFlags & 0x400203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterHint, playerStateChaptersPresenterChapterHintGet);
        }
        // Passes the observable list itself, not a copy, to the RecyclerView binding.
        if ((dirtyFlags & 0x402201L) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.rvChapters, playerStateChaptersPresenterChapters);
        }
        if ((dirtyFlags & 0x404201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterTitle, playerStateChaptersPresenterChapterTitleGet);
        }
        // Current play time string as read earlier; null when there is no state.
        if ((dirtyFlags & 0x480001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPlayHead, playerStateCurrentPlayTime);
        }
        // Timer visibility and text are separate, so hiding the timer leaves its text in place.
        if ((dirtyFlags & 0x400041L) != 0) {

            this.tvCurrentPlayHead.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(playerStateIsCurrentPlayHeadTimerVisibleGet));
        }
        if ((dirtyFlags & 0x400021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, playerStateMediaDurationGet);
        }
        if ((dirtyFlags & 0x400101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFormatName, playerStateFormatNameGet);
        }
        // Runs the child's pending bindings at the end of this pass, after setPresenter has marked
        // them.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id each listener was built with in the constructor. Unknown ids
        // fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // PlayerState.onFavoriteButtonClicked
                de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl playerState = mPlayerState;
                // Reads mPlayerState at click time, so a click goes to the current state. With no
                // state the click is ignored.
                boolean literalNull = (playerState != null);
                if (literalNull) {
                    playerState.onFavoriteButtonClicked();
                }
                break;
            }
            case 2: {
                // PlayerState.onClosePlayerButtonClicked
                de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl playerState = mPlayerState;
                boolean literalNull = (playerState != null);
                if (literalNull) {
                    playerState.onClosePlayerButtonClicked();
                }
                break;
            }
            case 3: {
                // PlayerState.playPauseMedia
                de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl playerState = mPlayerState;
                boolean literalNull = (playerState != null);
                if (literalNull) {
                    playerState.playPauseMedia();
                }
                break;
            }
            // Chapter navigation goes through the presenter; either a null state or a null
            // presenter makes the click a no-op.
            case 4: {
                // PlayerState.getChaptersPresenter.previousChapter
                de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl playerState = mPlayerState;
                boolean literal1100 = (playerState != null);
                if (literal1100) {
                    // The presenter is fetched fresh on each click rather than cached from the
                    // last binding pass.
                    de.cyvivan.medienhub.ui.presenters.MediaChaptersPresenter playerStateGetChaptersPresenter = playerState.getChaptersPresenter();
                    boolean literal1098 = (playerStateGetChaptersPresenter != null);
                    if (literal1098) {
                        playerStateGetChaptersPresenter.previousChapter();
                    }
                }
                break;
            }
            case 5: {
                // PlayerState.getChaptersPresenter.skipChapter
                de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl playerState1 = mPlayerState;
                boolean literal1101 = (playerState1 != null);
                if (literal1101) {
                    de.cyvivan.medienhub.ui.presenters.MediaChaptersPresenter playerStateGetChaptersPresenter = playerState1.getChaptersPresenter();
                    boolean literal1099 = (playerStateGetChaptersPresenter != null);
                    if (literal1099) {
                        playerStateGetChaptersPresenter.skipChapter();
                    }
                }
                break;
            }
            // The collapse toggle only calls the presenter. The new icon appears once the
            // presenter's collapsed observable notifies and sets bit 0x10.
            case 6: {
                // PlayerState.getChaptersPresenter.toggleCollapseExpandChapters
                de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl playerState2 = mPlayerState;
                boolean literal1104 = (playerState2 != null);
                if (literal1104) {
                    de.cyvivan.medienhub.ui.presenters.MediaChaptersPresenter playerStateGetChaptersPresenter = playerState2.getChaptersPresenter();
                    boolean literal1102 = (playerStateGetChaptersPresenter != null);
                    if (literal1102) {
                        playerStateGetChaptersPresenter.toggleCollapseExpandChapters();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
