/*
 * Binds an ItemMediaPresenter to a media tile: a ConstraintLayout root holding a thumbnail image,
 * a progress bar, premium and new-badge images, an age-recommendation text, a media-type icon and
 * a favorite image. setPresenter and notifications from the presenter or its eight observables
 * (slots 1 to 8) set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, rereads every value, re-registers each observable in its slot and writes all views at
 * once. On the invalidate-all pass, a root click is wired to onClick and a favorite-image click to
 * removeMediaFromFavorites.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMediaLayoutBindingImpl extends ItemMediaLayoutBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMediaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the eight tagged views, indices 0 to 7, into the array the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMediaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed slots, not views. Slot 0 holds the presenter and slots 1 to
        // 8 its observables, matching the cases in onFieldChange.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, but executeBindings refreshes every view when any bit
                // from 0x1 to 0x200 is set. This pass therefore loads all values and also attaches
                // the click listeners, which only this bit triggers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings. It becomes true again after any
        // setter call or notification, until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id this binding accepts for the presenter, the same one setPresenter passes to
        // notifyPropertyChanged. Other ids return false without changing anything, and an object
        // of the wrong type under 27 throws ClassCastException.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter Presenter) {
        // Slot 0 follows the new presenter, so its whole-object notifications set bit 0x1. Passing
        // null drops that registration, and the next pass reads no values and unregisters slots 1
        // to 8 as well.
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
        // A slot number maps to a flag bit by shifting: slot n sets bit 1 << n. For example, slot
        // 8, the layout background, sets 0x100.
        switch (localFieldId) {
            case 0 :
                // The casts assume each slot holds the type registered into it in executeBindings.
                // Slot 5 is an ObservableString, slots 2, 6 and 8 are ObservableInt, and slots 1,
                // 3, 4 and 7 are ObservableBoolean.
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter) object, fieldId);
            case 1 :
                return onChangePresenterIsProgressBarShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePresenterIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterIsNewBadgeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterAgeRecommendation((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterMediaTypeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangePresenterIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterLayoutBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterLayoutBackground(androidx.databinding.ObservableInt PresenterLayoutBackground, int fieldId) {
        // As with every handler here, only a notification for all properties counts. A change
        // reported under a specific property id returns false and schedules nothing.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter Presenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsProgressBarShown(androidx.databinding.ObservableBoolean PresenterIsProgressBarShown, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterProgress(androidx.databinding.ObservableInt PresenterProgress, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPremium(androidx.databinding.ObservableBoolean PresenterIsPremium, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsNewBadgeVisible(androidx.databinding.ObservableBoolean PresenterIsNewBadgeVisible, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAgeRecommendation(de.renvivex.mvplib.util.ObservableString PresenterAgeRecommendation, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMediaTypeIcon(androidx.databinding.ObservableInt PresenterMediaTypeIcon, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsFavorite(androidx.databinding.ObservableBoolean PresenterIsFavorite, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets a notification that arrives mid-pass
            // set a new bit and trigger another pass.
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter presenter = mPresenter;
        // Every local starts at null, false or 0. These defaults are what the views receive for
        // any value that the presenter or its observables cannot supply.
        java.lang.String presenterMediaThumbnailUrl = null;
        androidx.databinding.ObservableBoolean presenterIsProgressBarShown = null;
        boolean presenterIsProgressBarShownGet = false;
        androidx.databinding.ObservableInt presenterProgress = null;
        int presenterProgressGet = 0;
        androidx.databinding.ObservableBoolean presenterIsPremium = null;
        boolean presenterIsPremiumGet = false;
        androidx.databinding.ObservableBoolean presenterIsNewBadgeVisible = null;
        boolean presenterIsNewBadgeVisibleGet = false;
        de.renvivex.mvplib.util.ObservableString presenterAgeRecommendation = null;
        java.lang.String presenterAgeRecommendationGet = null;
        androidx.databinding.ObservableInt presenterMediaTypeIcon = null;
        int presenterMediaTypeIconGet = 0;
        androidx.databinding.ObservableBoolean presenterIsFavorite = null;
        boolean presenterIsFavoriteGet = false;
        androidx.databinding.ObservableInt presenterLayoutBackground = null;
        int presenterLayoutBackgroundGet = 0;
        int presenterLayoutGravity = 0;

        // 0x3ff covers bits 0 to 9, so any dirty bit refreshes everything. Example: a progress
        // change alone gives dirtyFlags 0x4, and 0x4 & 0x3ff is nonzero, so all values are reread
        // and all views rewritten, not only the progress bar.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if (presenter != null) {
                    // read presenterMediaThumbnailUrl
                    presenterMediaThumbnailUrl = presenter.getMediaThumbnailUrl();
                }
                if (presenter != null) {
                    // read presenterIsProgressBarShown
                    presenterIsProgressBarShown = presenter.isProgressBarShown();
                }
                // Each updateRegistration call ties its slot to the observable returned now. If
                // the presenter swaps in a different observable object, that one is listened to
                // from this pass on.
                updateRegistration(1, presenterIsProgressBarShown);
                if (presenterIsProgressBarShown != null) {
                    // read presenterIsProgressBarShown.get()
                    presenterIsProgressBarShownGet = presenterIsProgressBarShown.get();
                }
                if (presenter != null) {
                    // read presenterProgress
                    presenterProgress = presenter.getProgress();
                }
                updateRegistration(2, presenterProgress);
                if (presenterProgress != null) {
                    // read presenterProgress.get()
                    presenterProgressGet = presenterProgress.get();
                }
                if (presenter != null) {
                    // read presenterIsPremium
                    presenterIsPremium = presenter.isPremium();
                }
                updateRegistration(3, presenterIsPremium);
                if (presenterIsPremium != null) {
                    // read presenterIsPremium.get()
                    presenterIsPremiumGet = presenterIsPremium.get();
                }
                if (presenter != null) {
                    // read presenterIsNewBadgeVisible
                    presenterIsNewBadgeVisible = presenter.isNewBadgeVisible();
                }
                updateRegistration(4, presenterIsNewBadgeVisible);
                if (presenterIsNewBadgeVisible != null) {
                    // read presenterIsNewBadgeVisible.get()
                    presenterIsNewBadgeVisibleGet = presenterIsNewBadgeVisible.get();
                }
                if (presenter != null) {
                    // read presenterAgeRecommendation
                    presenterAgeRecommendation = presenter.getAgeRecommendation();
                }
                updateRegistration(5, presenterAgeRecommendation);
                if (presenterAgeRecommendation != null) {
                    // read presenterAgeRecommendation.get()
                    presenterAgeRecommendationGet = presenterAgeRecommendation.get();
                }
                if (presenter != null) {
                    // read presenterMediaTypeIcon
                    presenterMediaTypeIcon = presenter.getMediaTypeIcon();
                }
                updateRegistration(6, presenterMediaTypeIcon);
                if (presenterMediaTypeIcon != null) {
                    // read presenterMediaTypeIcon.get()
                    presenterMediaTypeIconGet = presenterMediaTypeIcon.get();
                }
                if (presenter != null) {
                    // read presenterIsFavorite
                    presenterIsFavorite = presenter.isFavorite();
                }
                updateRegistration(7, presenterIsFavorite);
                if (presenterIsFavorite != null) {
                    // read presenterIsFavorite.get()
                    presenterIsFavoriteGet = presenterIsFavorite.get();
                }
                // Layout gravity is read as a plain int next to the background observable and,
                // like the thumbnail URL, is not observed.
                if (presenter != null) {
                    // read presenterLayoutBackground
                    presenterLayoutBackground = presenter.getLayoutBackground();
                    // read presenterLayoutGravity
                    presenterLayoutGravity = presenter.getLayoutGravity();
                }
                updateRegistration(8, presenterLayoutBackground);
                if (presenterLayoutBackground != null) {
                    // read presenterLayoutBackground.get()
                    presenterLayoutBackgroundGet = presenterLayoutBackground.get();
                }
        }
        // This uses the same mask as the read block, so reads and writes always run together.
        // Every view is written even when its value is unchanged.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setImageWithUrlString(this.mboundView1, presenterMediaThumbnailUrl, null);
            // Each visibility comes from converting its boolean through BindingConversions. With a
            // null presenter or observable, the boolean stays false.
            this.mboundView2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsProgressBarShownGet));
            // The progress value is set whether or not the bar is shown, and it is 0 when no
            // progress observable is available.
            this.mboundView2.setProgress(presenterProgressGet);
            this.mboundView3.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsPremiumGet));
            this.mboundView4.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsNewBadgeVisibleGet));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterAgeRecommendationGet);
            // The presenter supplies an int drawable resource id here, and 0 is passed when the
            // icon observable is missing.
            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.mboundView6, presenterMediaTypeIconGet);
            this.mboundView7.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsFavoriteGet));
            // The root gets both a background resource and a gravity through
            // ConstraintLayoutBindings, each 0 when the presenter is null.
            de.cyvivan.medienhub.utils.bindings.ConstraintLayoutBindings.setDrawableRes(this.mboundView0, presenterLayoutBackgroundGet);
            de.cyvivan.medienhub.utils.bindings.ConstraintLayoutBindings.setLayoutGravity(this.mboundView0, presenterLayoutGravity);
        }
        // Bit 0x200 is only set by invalidateAll, so the listeners are attached once per full
        // invalidation rather than on every data change. They stay attached across later passes.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
            // Because the favorite image has its own listener, its taps go to mCallback2 and not
            // to the root's listener.
            this.mboundView7.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // A click while no presenter is bound is dropped.
                if (presenterJavaLangObjectNull) {

                    presenter.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // The same null guard applies to the favorite image: with no presenter,
                // removeMediaFromFavorites is never reached.
                if (presenterJavaLangObjectNull) {

                    presenter.removeMediaFromFavorites();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterIsProgressBarShown
        flag 2 (0x4L): presenterProgress
        flag 3 (0x8L): presenterIsPremium
        flag 4 (0x10L): presenterIsNewBadgeVisible
        flag 5 (0x20L): presenterAgeRecommendation
        flag 6 (0x40L): presenterMediaTypeIcon
        flag 7 (0x80L): presenterIsFavorite
        flag 8 (0x100L): presenterLayoutBackground
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
