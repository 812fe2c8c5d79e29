/*
 * Binds one download list row to an ItemDownloadableMediaPresenter. It maps the row's views and
 * two included layouts, then copies the presenter's observable fields into text, text color,
 * progress and visibility. Each observable is registered under a local slot, so a change reaches
 * onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind; setItem and
 * invalidateAll set their own bits. executeBindings takes and clears those bits under the lock,
 * recomputes only the groups whose mask matches, and then rebinds the two included bindings.
 * Clicks on six views pass through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards them to the current presenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener;
import de.cyvivan.videos.R;

/**
 * Implements the callback Listener so that each of the six numbered OnClickListener objects can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ItemDownloadableMediaBindingImpl extends ItemDownloadableMediaBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the length of the array that mapBindings fills: slots 0 to 17 hold tagged views,
        // 18 and 19 hold the two included bindings, and 20 holds the divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view at index 1, which the constructor passes to the superclass as the first
        // ConstraintLayout, includes the teaser layout; that layout's binding is stored in slot
        // 18.
        sIncludes.setIncludes(1, 
            new String[] {"view_item_media_teaser"},
            new int[] {18},
            new int[] {R.layout.view_item_media_teaser});
        // The view at index 12, which is passed to the superclass as the FrameLayout, includes the
        // spinning progress bar layout; that binding is stored in slot 19 and becomes
        // mboundView17.
        sIncludes.setIncludes(12, 
            new String[] {"spinning_progress_bar"},
            new int[] {19},
            new int[] {R.layout.spinning_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by its id rather than by a binding tag and is stored in slot 20,
        // the last View argument of the superclass constructor.
        sViewsWithIds.put(R.id.v_bottom_divider, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 16; executeBindings makes it clickable only while isAbortButtonVisible is
     * true.
     */
    @NonNull
    private final android.widget.ImageView abortButton;
    /**
     * Taken from slot 13; callback 3 on it calls onDownloadClicked, and its visibility follows
     * downloadButtonVisible.
     */
    @NonNull
    private final android.widget.ImageView downloadButton;
    /**
     * Taken from slot 14; callback 4 on it calls onDeleteClicked, and its visibility follows
     * deleteButtonVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Taken from slot 15; its progress follows downloadProgress, and it is visible only while
     * isDownloadActive is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Included spinning progress bar binding from slot 19; its isLoading input follows
     * isPreparingDownload.
     */
    @Nullable
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView17;
    /**
     * Included teaser binding from slot 18; it receives the thumbnail URL and media type icon, and
     * it is unlocked once on a full rebind.
     */
    @Nullable
    private final de.renvivex.rtl.medienhub.android.databinding.ViewItemMediaTeaserBinding mboundView18;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Locates the row's views by tag and by id inside root, fills the 21-entry array, and hands
     * that array to the private constructor.
     */
    public ItemDownloadableMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemDownloadableMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local slots, which matches cases 0 to 15 in
        // onFieldChange. Each cast assumes the view type stored at that index, and a mismatch
        // throws ClassCastException here.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            );
        // The tags are cleared once the views are mapped, because mapBindings located the views
        // through these tags.
        this.clImageContainer.setTag(null);
        this.clTextContainer.setTag(null);
        this.infoTextContainer.setTag(null);
        this.ivIcDownload.setTag(null);
        this.ivIcInfo.setTag(null);
        // Slot 0 holds the row's root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.abortButton = (android.widget.ImageView) bindings[16];
        this.abortButton.setTag(null);
        this.downloadButton = (android.widget.ImageView) bindings[13];
        this.downloadButton.setTag(null);
        this.mboundView17 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[19];
        // Registers the included binding as a child of this one. invalidateAll, hasPendingBindings
        // and executeBindings also forward to both children.
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (de.renvivex.rtl.medienhub.android.databinding.ViewItemMediaTeaserBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView4 = (android.widget.ImageView) bindings[14];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[15];
        this.mboundView5.setTag(null);
        this.tvAgeRecommendation.setTag(null);
        this.tvAgeRecommendationLabel.setTag(null);
        this.tvDownloadSize.setTag(null);
        this.tvDownloadStatus.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationLabel.setTag(null);
        this.tvName.setTag(null);
        this.tvSizeLabel.setTag(null);
        // Stores this binding on the root view, so that it can be found again from the inflated
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // The listeners are created before invalidateAll so that the rebind it requests attaches
        // non-null callbacks.
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback1 = new OnClickListener(this, 1);
        // Sets only the full-rebind bit. The first executeBindings pass therefore reads every
        // presenter field and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In the constructor this call replaces the initial all-ones value of mDirtyFlags
                // with this single bit.
                mDirtyFlags = 0x10000L;
        }
        mboundView18.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the presenter in slot 1, which also drops the listener on the previous one. It
     * then sets bit 0x2, which every group mask contains, so every field is re-read; it also
     * notifies property 18 and requests a rebind. Null is accepted: the next pass writes null
     * text, false visibility and 0 numbers.
     */
    public void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsDownloadFileSizeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItem((de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter) object, fieldId);
            case 2 :
                return onChangeItemIsAgeRecommendationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsPreparingDownload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemDownloadFileSize((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangeItemDownloadStatus((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangeItemIsAbortButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemIsMediaDurationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeItemAgeRecommendation((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 9 :
                return onChangeItemMediaDuration((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 10 :
                return onChangeItemDeleteButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeItemDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeItemDownloadStatusColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeItemDownloadButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeItemIsDownloadActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeItemName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one marks its bit only for fieldId 0. Any other field id is
     * ignored and returns false, so no rebind follows.
     */
    private boolean onChangeItemIsDownloadFileSizeVisible(androidx.databinding.ObservableBoolean ItemIsDownloadFileSizeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId 0 notification from the presenter itself marks 0x2. Every group mask contains 0x2,
     * so the next pass re-reads every observable and plain value from the presenter.
     */
    private boolean onChangeItem(de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAgeRecommendationVisible(androidx.databinding.ObservableBoolean ItemIsAgeRecommendationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsPreparingDownload(androidx.databinding.ObservableBoolean ItemIsPreparingDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDownloadFileSize(de.renvivex.mvplib.util.ObservableString ItemDownloadFileSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDownloadStatus(de.renvivex.mvplib.util.ObservableString ItemDownloadStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAbortButtonVisible(androidx.databinding.ObservableBoolean ItemIsAbortButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsMediaDurationVisible(androidx.databinding.ObservableBoolean ItemIsMediaDurationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAgeRecommendation(de.renvivex.mvplib.util.ObservableString ItemAgeRecommendation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMediaDuration(de.renvivex.mvplib.util.ObservableString ItemMediaDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDeleteButtonVisible(androidx.databinding.ObservableBoolean ItemDeleteButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 only rewrites the progress value of mboundView5; no visibility changes.
     */
    private boolean onChangeItemDownloadProgress(androidx.databinding.ObservableInt ItemDownloadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDownloadStatusColor(androidx.databinding.ObservableInt ItemDownloadStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDownloadButtonVisible(androidx.databinding.ObservableBoolean ItemDownloadButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives two views in opposite directions: the info text container and the progress
     * bar.
     */
    private boolean onChangeItemIsDownloadActive(androidx.databinding.ObservableBoolean ItemIsDownloadActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(de.renvivex.mvplib.util.ObservableString ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that one pass works with a single presenter even if setItem
        // runs at the same time.
        de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter item = mItem;
        // These defaults are what the views receive when the item or an observable is null: null
        // text, false visibility, and 0 for numbers and color.
        java.lang.String itemAgeRecommendationGet = null;
        androidx.databinding.ObservableBoolean itemIsDownloadFileSizeVisible = null;
        androidx.databinding.ObservableBoolean itemIsAgeRecommendationVisible = null;
        int itemMediaTypeIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemDownloadFileSize = null;
        androidx.databinding.ObservableField<java.lang.String> itemDownloadStatus = null;
        androidx.databinding.ObservableBoolean itemIsAbortButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemMediaDuration = null;
        java.lang.String itemDownloadFileSizeGet = null;
        java.lang.String itemMediaDurationGet = null;
        androidx.databinding.ObservableBoolean itemIsPreparingDownload = null;
        de.cyvivan.medienhub.ui.model.DetailInfo itemMedia = null;
        boolean itemDeleteButtonVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemAgeRecommendation = null;
        androidx.databinding.ObservableBoolean itemIsMediaDurationVisible = null;
        java.lang.Integer itemMediaTypeIcon = null;
        boolean itemIsDownloadFileSizeVisibleGet = false;
        boolean itemIsDownloadActiveGet = false;
        androidx.databinding.ObservableBoolean itemIsDownloadActive = null;
        java.lang.String itemMediaThumbnail = null;
        boolean itemDownloadButtonVisibleGet = false;
        java.lang.String itemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        androidx.databinding.ObservableInt itemDownloadStatusColor = null;
        boolean isDownloadActiveBoolean = false;
        int itemDownloadStatusColorGet = 0;
        androidx.databinding.ObservableInt itemDownloadProgress = null;
        int itemDownloadProgressGet = 0;
        boolean itemIsAbortButtonVisibleGet = false;
        androidx.databinding.ObservableBoolean itemDeleteButtonVisible = null;
        androidx.databinding.ObservableBoolean itemDownloadButtonVisible = null;
        boolean itemIsMediaDurationVisibleGet = false;
        boolean itemIsAgeRecommendationVisibleGet = false;
        boolean isPreparingDownloadBoolean = false;
        java.lang.String itemDownloadStatusGet = null;

        // 0x1ffff covers all 17 bits. Each group tests 0x10000 (full rebind), 0x2 (new or changed
        // presenter) and its own field bit. Example: a downloadStatus change sets 0x20, and 0x20 &
        // 0x10022 is non-zero while the other masks miss, so only the status text is recomputed
        // and written.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Media and mediaTypeIcon are plain values, not observables, so they refresh only on a
            // full rebind or a presenter change (mask 0x10002). A null media leaves the thumbnail
            // URL null.
            if ((dirtyFlags & 0x10002L) != 0) {
                if (item != null) {
                    // read item.media
                    itemMedia = item.getMedia();
                    // read item.mediaTypeIcon
                    itemMediaTypeIcon = item.getMediaTypeIcon();
                }
                if (itemMedia != null) {
                    // read item.media.thumbnail
                    itemMediaThumbnail = itemMedia.getThumbnail();
                }
                // safeUnbox turns a null Integer into 0, so a missing icon passes 0 to the teaser.
                itemMediaTypeIconGet = androidx.databinding.ViewDataBinding.safeUnbox(itemMediaTypeIcon);
            }
            if ((dirtyFlags & 0x10003L) != 0) {
                if (item != null) {
                    // read item.isDownloadFileSizeVisible
                    itemIsDownloadFileSizeVisible = item.isDownloadFileSizeVisible();
                }
                // Moves the listener in slot 0 to the current observable, or removes it when that
                // observable is null. Later changes to it then land in
                // onChangeItemIsDownloadFileSizeVisible.
                updateRegistration(0, itemIsDownloadFileSizeVisible);
                if (itemIsDownloadFileSizeVisible != null) {
                    // read item.isDownloadFileSizeVisible.get()
                    itemIsDownloadFileSizeVisibleGet = itemIsDownloadFileSizeVisible.get();
                }
            }
            // Mask 0x10006 adds bit 0x4 for this flag. The same value controls both the age
            // recommendation text and its label.
            if ((dirtyFlags & 0x10006L) != 0) {
                if (item != null) {
                    // read item.isAgeRecommendationVisible
                    itemIsAgeRecommendationVisible = item.isAgeRecommendationVisible();
                }
                updateRegistration(2, itemIsAgeRecommendationVisible);
                if (itemIsAgeRecommendationVisible != null) {
                    // read item.isAgeRecommendationVisible.get()
                    itemIsAgeRecommendationVisibleGet = itemIsAgeRecommendationVisible.get();
                }
            }
            // Mask 0x1000a adds bit 0x8. The value feeds the isLoading input of the included
            // spinner.
            if ((dirtyFlags & 0x1000aL) != 0) {
                if (item != null) {
                    // read item.isPreparingDownload
                    itemIsPreparingDownload = item.isPreparingDownload();
                }
                updateRegistration(3, itemIsPreparingDownload);
                if (itemIsPreparingDownload != null) {
                    // read item.isPreparingDownload.get()
                    isPreparingDownloadBoolean = itemIsPreparingDownload.get();
                }
            }
            // Mask 0x10012 adds bit 0x10. A null observable leaves the size text null.
            if ((dirtyFlags & 0x10012L) != 0) {
                if (item != null) {
                    // read item.downloadFileSize
                    itemDownloadFileSize = item.getDownloadFileSize();
                }
                updateRegistration(4, itemDownloadFileSize);
                if (itemDownloadFileSize != null) {
                    // read item.downloadFileSize.get()
                    itemDownloadFileSizeGet = itemDownloadFileSize.get();
                }
            }
            if ((dirtyFlags & 0x10022L) != 0) {
                if (item != null) {
                    // read item.downloadStatus
                    itemDownloadStatus = item.getDownloadStatus();
                }
                updateRegistration(5, itemDownloadStatus);
                if (itemDownloadStatus != null) {
                    // read item.downloadStatus.get()
                    itemDownloadStatusGet = itemDownloadStatus.get();
                }
            }
            if ((dirtyFlags & 0x10042L) != 0) {
                if (item != null) {
                    // read item.isAbortButtonVisible
                    itemIsAbortButtonVisible = item.isAbortButtonVisible();
                }
                updateRegistration(6, itemIsAbortButtonVisible);
                if (itemIsAbortButtonVisible != null) {
                    // read item.isAbortButtonVisible.get()
                    itemIsAbortButtonVisibleGet = itemIsAbortButtonVisible.get();
                }
            }
            if ((dirtyFlags & 0x10082L) != 0) {
                if (item != null) {
                    // read item.isMediaDurationVisible
                    itemIsMediaDurationVisible = item.isMediaDurationVisible();
                }
                updateRegistration(7, itemIsMediaDurationVisible);
                if (itemIsMediaDurationVisible != null) {
                    // read item.isMediaDurationVisible.get()
                    itemIsMediaDurationVisibleGet = itemIsMediaDurationVisible.get();
                }
            }
            if ((dirtyFlags & 0x10102L) != 0) {
                if (item != null) {
                    // read item.ageRecommendation
                    itemAgeRecommendation = item.getAgeRecommendation();
                }
                updateRegistration(8, itemAgeRecommendation);
                if (itemAgeRecommendation != null) {
                    // read item.ageRecommendation.get()
                    itemAgeRecommendationGet = itemAgeRecommendation.get();
                }
            }
            if ((dirtyFlags & 0x10202L) != 0) {
                if (item != null) {
                    // read item.mediaDuration
                    itemMediaDuration = item.getMediaDuration();
                }
                updateRegistration(9, itemMediaDuration);
                if (itemMediaDuration != null) {
                    // read item.mediaDuration.get()
                    itemMediaDurationGet = itemMediaDuration.get();
                }
            }
            if ((dirtyFlags & 0x10402L) != 0) {
                if (item != null) {
                    // read item.deleteButtonVisible
                    itemDeleteButtonVisible = item.getDeleteButtonVisible();
                }
                updateRegistration(10, itemDeleteButtonVisible);
                if (itemDeleteButtonVisible != null) {
                    // read item.deleteButtonVisible.get()
                    itemDeleteButtonVisibleGet = itemDeleteButtonVisible.get();
                }
            }
            // Mask 0x10802 adds bit 0x800. A null observable gives progress 0.
            if ((dirtyFlags & 0x10802L) != 0) {
                if (item != null) {
                    // read item.downloadProgress
                    itemDownloadProgress = item.getDownloadProgress();
                }
                updateRegistration(11, itemDownloadProgress);
                if (itemDownloadProgress != null) {
                    // read item.downloadProgress.get()
                    itemDownloadProgressGet = itemDownloadProgress.get();
                }
            }
            // Mask 0x11002 adds bit 0x1000. A null observable leaves the color 0, which as an ARGB
            // int is fully transparent.
            if ((dirtyFlags & 0x11002L) != 0) {
                if (item != null) {
                    // read item.downloadStatusColor
                    itemDownloadStatusColor = item.getDownloadStatusColor();
                }
                updateRegistration(12, itemDownloadStatusColor);
                if (itemDownloadStatusColor != null) {
                    // read item.downloadStatusColor.get()
                    itemDownloadStatusColorGet = itemDownloadStatusColor.get();
                }
            }
            if ((dirtyFlags & 0x12002L) != 0) {
                if (item != null) {
                    // read item.downloadButtonVisible
                    itemDownloadButtonVisible = item.getDownloadButtonVisible();
                }
                updateRegistration(13, itemDownloadButtonVisible);
                if (itemDownloadButtonVisible != null) {
                    // read item.downloadButtonVisible.get()
                    itemDownloadButtonVisibleGet = itemDownloadButtonVisible.get();
                }
            }
            // Both the value and its negation are kept: the info text container shows when no
            // download is active, and the progress bar shows when one is. A null observable leaves
            // the value false, so the info text stays visible.
            if ((dirtyFlags & 0x14002L) != 0) {
                if (item != null) {
                    // read item.isDownloadActive
                    itemIsDownloadActive = item.isDownloadActive();
                }
                updateRegistration(14, itemIsDownloadActive);
                if (itemIsDownloadActive != null) {
                    // read item.isDownloadActive.get()
                    itemIsDownloadActiveGet = itemIsDownloadActive.get();
                }


                    // read !item.isDownloadActive.get()
                    isDownloadActiveBoolean = !itemIsDownloadActiveGet;
            }
            // Mask 0x18002 adds bit 0x8000 for the row's name text.
            if ((dirtyFlags & 0x18002L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
                updateRegistration(15, itemName);
                if (itemName != null) {
                    // read item.name.get()
                    itemNameGet = itemName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

            // Only a full rebind attaches the click listeners and unlocks the teaser. These values
            // never change, so later passes skip them; the constructor's invalidateAll makes the
            // first pass set them.
            this.clImageContainer.setOnClickListener(mCallback1);
            this.clTextContainer.setOnClickListener(mCallback2);
            this.ivIcInfo.setOnClickListener(mCallback6);
            this.mboundView18.setIsContentLocked(false);
            this.downloadButton.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            // Uses the negated flag, so this container is hidden while a download is active.
            this.infoTextContainer.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isDownloadActiveBoolean));
            this.mboundView5.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsDownloadActiveGet));
        }
        if ((dirtyFlags & 0x10002L) != 0) {

            // The icon and thumbnail are passed to the teaser, which applies them in
            // executeBindingsOn at the end of this pass.
            this.mboundView18.setMediaTypeIcon(itemMediaTypeIconGet);
            this.mboundView18.setThumbnailUrl(itemMediaThumbnail);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {

            // The spinner's loading state follows isPreparingDownload and is false when no
            // presenter is set.
            this.mboundView17.setIsLoading(isPreparingDownloadBoolean);
        }
        if ((dirtyFlags & 0x12002L) != 0) {

            // The download button is hidden whenever downloadButtonVisible is false or missing.
            this.downloadButton.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemDownloadButtonVisibleGet));
        }
        if ((dirtyFlags & 0x10402L) != 0) {

            // The delete control is hidden whenever deleteButtonVisible is false or missing.
            this.mboundView4.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemDeleteButtonVisibleGet));
        }
        if ((dirtyFlags & 0x10802L) != 0) {

            // The progress is written exactly as read; the range it maps onto depends on the
            // ProgressBar's max.
            this.mboundView5.setProgress(itemDownloadProgressGet);
        }
        if ((dirtyFlags & 0x10042L) != 0) {

            this.abortButton.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsAbortButtonVisibleGet));
            // The adapter attaches mCallback5 and sets clickable to the same flag that controls
            // visibility, so a hidden abort button also stops being clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.abortButton, mCallback5, itemIsAbortButtonVisibleGet);
        }
        if ((dirtyFlags & 0x10102L) != 0) {

            // The text adapter skips the write when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeRecommendation, itemAgeRecommendationGet);
        }
        if ((dirtyFlags & 0x10006L) != 0) {

            // The label and the value share one flag, so they appear and disappear together.
            this.tvAgeRecommendation.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsAgeRecommendationVisibleGet));
            this.tvAgeRecommendationLabel.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsAgeRecommendationVisibleGet));
        }
        if ((dirtyFlags & 0x10012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadSize, itemDownloadFileSizeGet);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            // The size value and its label share one flag, so they appear and disappear together.
            this.tvDownloadSize.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsDownloadFileSizeVisibleGet));
            this.tvSizeLabel.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsDownloadFileSizeVisibleGet));
        }
        if ((dirtyFlags & 0x10022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadStatus, itemDownloadStatusGet);
        }
        if ((dirtyFlags & 0x11002L) != 0) {

            // The color int is applied directly, with no resource lookup.
            this.tvDownloadStatus.setTextColor(itemDownloadStatusColorGet);
        }
        if ((dirtyFlags & 0x10202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, itemMediaDurationGet);
        }
        if ((dirtyFlags & 0x10082L) != 0) {

            // The duration value and its label share one flag, so they appear and disappear
            // together.
            this.tvDuration.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsMediaDurationVisibleGet));
            this.tvDurationLabel.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(itemIsMediaDurationVisibleGet));
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNameGet);
        }
        // The children run last so that the inputs set on them above take effect in this same
        // pass.
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView17);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter item = mItem;

        switch(sourceId) {
            case 1: {
                if (item != null) {
                    item.onMediaClicked();
                }
                break;
            }
            // Same action as case 1, so tapping the text area behaves like tapping the image.
            case 2: {
                if (item != null) {
                    item.onMediaClicked();
                }
                break;
            }
            case 3: {
                if (item != null) {
                    item.onDownloadClicked();
                }
                break;
            }
            case 4: {
                if (item != null) {
                    item.onDeleteClicked();
                }
                break;
            }
            // Touch clicks reach this case only while the abort button is clickable, which
            // executeBindings ties to isAbortButtonVisible.
            case 5: {
                if (item != null) {
                    item.onAbortDownloadClicked();
                }
                break;
            }
            // Comes from callback 6, which executeBindings attaches to the info icon on a full
            // rebind.
            case 6: {
                if (item != null) {
                    item.onInfoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
