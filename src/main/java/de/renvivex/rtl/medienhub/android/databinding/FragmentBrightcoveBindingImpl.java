/*
 * Binds the video player layout to a player-state object: the video view's visibility follows its
 * isPlayerVisible ObservableBoolean, and the included progress bar's loading flag follows
 * isMediaLoading. Setting the state, or a change of either boolean, sets a dirty bit and requests
 * a rebind. executeBindings takes and clears the bits, rereads only the values those bits cover,
 * and then runs the included binding's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach through to that included binding.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBrightcoveBindingImpl extends FragmentBrightcoveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 the root ConstraintLayout, 1 the video view found by its id, 2
        // the included spinning_progress_bar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"spinning_progress_bar"},
            new int[] {2},
            new int[] {de.cyvivan.videos.R.layout.spinning_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.vv_bright_cove, 1);
    }
    // views
    @Nullable
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentBrightcoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBrightcoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of observed slots: 0 the player state, 1 isPlayerVisible, 2
        // isMediaLoading.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.brightcove.player.view.BaseVideoView) bindings[1]
            );
        this.brightcoveCl.setTag(null);
        this.mboundView01 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[2];
        // Makes the included progress bar a child binding, so its pending bindings run as part of
        // this one's.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside both masks 0xb and 0xd, so a full
                // rebind rereads both booleans.
                mDirtyFlags = 0x8L;
        }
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
        // Bindings are also pending while the included progress bar has changes not yet applied,
        // even if this binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is BR.playerState; any other id returns false.
        if (26 == variableId) {
            setPlayerState((de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerState(@Nullable de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl PlayerState) {
        updateRegistration(0, PlayerState);
        this.mPlayerState = PlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerState((de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl) object, fieldId);
            case 1 :
                return onChangePlayerStateIsPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlayerStateIsMediaLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerState(de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl PlayerState, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateIsPlayerVisible(androidx.databinding.ObservableBoolean PlayerStateIsPlayerVisible, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerStateIsMediaLoading(androidx.databinding.ObservableBoolean PlayerStateIsMediaLoading, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The bits are copied and cleared under the lock, so a change during the bind sets new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl playerState = mPlayerState;
        androidx.databinding.ObservableBoolean playerStateIsPlayerVisible = null;
        // Defaults for a null player state: both booleans are false, so the video view ends up
        // GONE and the progress bar gets isLoading false.
        boolean playerStateIsPlayerVisibleGet = false;
        androidx.databinding.ObservableBoolean playerStateIsMediaLoading = null;
        boolean playerStateIsMediaLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb = 0x8|0x2|0x1, so visibility is reread when everything, the state object or
            // its visible flag changed, but not when only isMediaLoading (0x4) changed; mask 0xd
            // works the same way for loading. E.g. flags 0x4 reread only the loading value.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (playerState != null) {
                        // read playerState.isPlayerVisible
                        playerStateIsPlayerVisible = playerState.isPlayerVisible();
                    }
                    // Updating slot 1 even with null moves the observation to the current state's
                    // boolean and stops watching the previous one.
                    updateRegistration(1, playerStateIsPlayerVisible);


                    if (playerStateIsPlayerVisible != null) {
                        // read playerState.isPlayerVisible.get()
                        playerStateIsPlayerVisibleGet = playerStateIsPlayerVisible.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (playerState != null) {
                        // read playerState.isMediaLoading
                        playerStateIsMediaLoading = playerState.isMediaLoading();
                    }
                    updateRegistration(2, playerStateIsMediaLoading);


                    if (playerStateIsMediaLoading != null) {
                        // read playerState.isMediaLoading.get()
                        playerStateIsMediaLoadingGet = playerStateIsMediaLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView01.setIsLoading(playerStateIsMediaLoadingGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.vvBrightCove.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(playerStateIsPlayerVisibleGet));
        }
        // Runs the included binding's pending bindings right after setIsLoading, so the spinner
        // shows the new flag within the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerState
        flag 1 (0x2L): playerState.isPlayerVisible
        flag 2 (0x4L): playerState.isMediaLoading
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
