/*
 * Binds the settings screen to a SettingsPresenter: six switch rows, an included privacy-manager
 * layout, a toolbar and a progress bar inside a scrolling container. setPresenter and the
 * observers on three presenter booleans only mark bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits, reads the presenter's observables and pushes them into
 * the included bindings. The switch-row titles are written only on a full invalidation, and every
 * included binding is invalidated, checked, given the lifecycle owner and executed along with this
 * one.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are used. The root scroll view takes slot 0 and the LinearLayout slot 1,
        // and that LinearLayout holds the included layouts in slots 2–10: six switch rows in 2–7,
        // the privacy manager in 8, the toolbar in 9 and the progress bar in 10. No view is found
        // by id alone, which is why sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_account_switch", "view_account_switch", "view_account_switch", "view_account_switch", "view_account_switch", "view_account_switch", "fragment_privacy_manager", "toolbar", "spinning_progress_bar"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {de.cyvivan.videos.R.layout.view_account_switch, de.cyvivan.videos.R.layout.view_account_switch, de.cyvivan.videos.R.layout.view_account_switch, de.cyvivan.videos.R.layout.view_account_switch, de.cyvivan.videos.R.layout.view_account_switch, de.cyvivan.videos.R.layout.view_account_switch, de.cyvivan.videos.R.layout.fragment_privacy_manager, de.cyvivan.videos.R.layout.toolbar, de.cyvivan.videos.R.layout.spinning_progress_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The progress-bar binding is held only here, so this class invalidates it, gives it the
     * lifecycle owner and executes it itself.
     */
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array whose indexes are the slots the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0–3, that updateRegistration and onFieldChange
        // use. The switch bindings are passed in the order the superclass constructor takes them,
        // which is not slot order.
        super(bindingComponent, root, 4
            , (de.renvivex.rtl.medienhub.android.databinding.FragmentPrivacyManagerBinding) bindings[8]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding) bindings[6]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding) bindings[7]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding) bindings[3]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding) bindings[5]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding) bindings[4]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding) bindings[2]
            , (de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        setRootTag(root);
        // This call replaces the all-ones initial flag word with the 0x10 bit alone, which is
        // enough to run the first full pass, titles included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x1f mask, so a full invalidation refreshes every presenter
                // value and also reloads the switch titles, which only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        swVideosWifi.invalidateAll();
        swGamesWifi.invalidateAll();
        swMusicWifi.invalidateAll();
        swMenuSounds.invalidateAll();
        swDownloadWifi.invalidateAll();
        swExternalStorage.invalidateAll();
        layoutPrivacyManager.invalidateAll();
        toolbar.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swVideosWifi.hasPendingBindings()) {
            return true;
        }
        if (swGamesWifi.hasPendingBindings()) {
            return true;
        }
        if (swMusicWifi.hasPendingBindings()) {
            return true;
        }
        if (swMenuSounds.hasPendingBindings()) {
            return true;
        }
        if (swDownloadWifi.hasPendingBindings()) {
            return true;
        }
        if (swExternalStorage.hasPendingBindings()) {
            return true;
        }
        if (layoutPrivacyManager.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is used by this layout. Any other id changes nothing and returns false.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.SettingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.SettingsPresenter Presenter) {
        // Slot 0 observes the presenter itself. The nested booleans are registered in slots 1–3 by
        // executeBindings when it reads them.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 refreshes all presenter-driven values but not the titles, since 0x1 & 0x10
            // is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        swVideosWifi.setLifecycleOwner(lifecycleOwner);
        swGamesWifi.setLifecycleOwner(lifecycleOwner);
        swMusicWifi.setLifecycleOwner(lifecycleOwner);
        swMenuSounds.setLifecycleOwner(lifecycleOwner);
        swDownloadWifi.setLifecycleOwner(lifecycleOwner);
        swExternalStorage.setLifecycleOwner(lifecycleOwner);
        layoutPrivacyManager.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ShowDownloadSettings, IsLoading and IsExternalStorageUnavailable have slots here.
        // The six switch observables and the toolbar presenter are read without registration, so
        // their changes never mark this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.SettingsPresenter) object, fieldId);
            case 1 :
                return onChangePresenterShowDownloadSettings((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterIsExternalStorageUnavailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.SettingsPresenter Presenter, int fieldId) {
        // Only whole-object notifications (BR._all) count. ObservableBoolean.set reports that id,
        // so toggling isLoading sets 0x4 and schedules a pass.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterShowDownloadSettings(androidx.databinding.ObservableBoolean PresenterShowDownloadSettings, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoading(androidx.databinding.ObservableBoolean PresenterIsLoading, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsExternalStorageUnavailable(androidx.databinding.ObservableBoolean PresenterIsExternalStorageUnavailable, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock that the setter and change
        // callbacks use, so a change during the pass sets a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.SettingsPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterRestrictVideosToWlan = null;
        androidx.databinding.ObservableBoolean presenterRestrictGamesToWlan = null;
        androidx.databinding.ObservableBoolean presenterRestrictMusicToWlan = null;
        androidx.databinding.ObservableBoolean presenterPlayMenuSounds = null;
        androidx.databinding.ObservableBoolean presenterRestrictDownloadToWifi = null;
        androidx.databinding.ObservableBoolean presenterShouldDownloadOnExternalStorage = null;
        androidx.databinding.ObservableBoolean presenterShowDownloadSettings = null;
        boolean presenterShowDownloadSettingsGet = false;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        androidx.databinding.ObservableBoolean presenterIsLoading = null;
        boolean presenterIsLoadingGet = false;
        androidx.databinding.ObservableBoolean presenterIsExternalStorageUnavailable = null;
        // This boxed false is what setDisabled receives when the presenter or its observable is
        // missing.
        java.lang.Boolean presenterIsExternalStorageUnavailableGet = false;

        // Any of bits 0–4 leads to reading every value. With a null presenter, the six switch
        // observables and the toolbar presenter stay null, and the three flags stay false.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (presenter != null) {
                    // read presenterRestrictVideosToWlan
                    presenterRestrictVideosToWlan = presenter.getRestrictVideosToWlan();
                }
                if (presenter != null) {
                    // read presenterRestrictGamesToWlan
                    presenterRestrictGamesToWlan = presenter.getRestrictGamesToWlan();
                }
                if (presenter != null) {
                    // read presenterRestrictMusicToWlan
                    presenterRestrictMusicToWlan = presenter.getRestrictMusicToWlan();
                }
                if (presenter != null) {
                    // read presenterPlayMenuSounds
                    presenterPlayMenuSounds = presenter.getPlayMenuSounds();
                }
                if (presenter != null) {
                    // read presenterRestrictDownloadToWifi
                    presenterRestrictDownloadToWifi = presenter.getRestrictDownloadToWifi();
                }
                if (presenter != null) {
                    // read presenterShouldDownloadOnExternalStorage
                    presenterShouldDownloadOnExternalStorage = presenter.getShouldDownloadOnExternalStorage();
                }
                if (presenter != null) {
                    // read presenterShowDownloadSettings
                    presenterShowDownloadSettings = presenter.getShowDownloadSettings();
                }
                updateRegistration(1, presenterShowDownloadSettings);
                if (presenterShowDownloadSettings != null) {
                    // read presenterShowDownloadSettings.get()
                    presenterShowDownloadSettingsGet = presenterShowDownloadSettings.get();
                }
                if (presenter != null) {
                    // read presenterToolbarPresenter
                    presenterToolbarPresenter = presenter.getToolbarPresenter();
                }
                if (presenter != null) {
                    // read presenterIsLoading
                    presenterIsLoading = presenter.isLoading();
                }
                updateRegistration(2, presenterIsLoading);
                if (presenterIsLoading != null) {
                    // read presenterIsLoading.get()
                    presenterIsLoadingGet = presenterIsLoading.get();
                }
                if (presenter != null) {
                    // read presenterIsExternalStorageUnavailable
                    presenterIsExternalStorageUnavailable = presenter.isExternalStorageUnavailable();
                }
                updateRegistration(3, presenterIsExternalStorageUnavailable);
                if (presenterIsExternalStorageUnavailable != null) {
                    // read presenterIsExternalStorageUnavailable.get()
                    presenterIsExternalStorageUnavailableGet = presenterIsExternalStorageUnavailable.get();
                }
        }
        // The switch rows receive the ObservableBoolean objects themselves rather than their
        // current values. This binding only passes them again when some bit is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            this.swVideosWifi.setIsChecked(presenterRestrictVideosToWlan);
            this.swGamesWifi.setIsChecked(presenterRestrictGamesToWlan);
            this.swMusicWifi.setIsChecked(presenterRestrictMusicToWlan);
            this.swMenuSounds.setIsChecked(presenterPlayMenuSounds);
            this.swDownloadWifi.setIsChecked(presenterRestrictDownloadToWifi);
            this.swExternalStorage.setIsChecked(presenterShouldDownloadOnExternalStorage);
            // Only the external-storage row is disabled or hidden by presenter state. Its root
            // visibility follows showDownloadSettings through convertBooleanToVisibility, while
            // the download-over-Wi-Fi row is never hidden here.
            this.swExternalStorage.setDisabled(presenterIsExternalStorageUnavailableGet);
            this.swExternalStorage.getRoot().setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterShowDownloadSettingsGet));
            this.toolbar.setPresenter(presenterToolbarPresenter);
            this.mboundView10.setIsLoading(presenterIsLoadingGet);
        }
        // The titles come from string resources and do not depend on the presenter, so they are
        // written only on the full-invalidate bit. After setPresenter, 0x1 & 0x10 is 0 and the
        // titles are left as they are.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.swVideosWifi.setTitle(getRoot().getResources().getString(de.cyvivan.videos.R.string.settings_videos_wifi));
            this.swGamesWifi.setTitle(getRoot().getResources().getString(de.cyvivan.videos.R.string.settings_games_wifi));
            this.swMusicWifi.setTitle(getRoot().getResources().getString(de.cyvivan.videos.R.string.settings_music_wifi));
            this.swMenuSounds.setTitle(getRoot().getResources().getString(de.cyvivan.videos.R.string.settings_menu_sounds));
            this.swDownloadWifi.setTitle(getRoot().getResources().getString(de.cyvivan.videos.R.string.settings_download_wifi));
            this.swExternalStorage.setTitle(getRoot().getResources().getString(de.cyvivan.videos.R.string.settings_external_storage));
        }
        // The included bindings, including the privacy manager that receives no values here, run
        // their pending work in this same pass.
        executeBindingsOn(swVideosWifi);
        executeBindingsOn(swGamesWifi);
        executeBindingsOn(swMusicWifi);
        executeBindingsOn(swMenuSounds);
        executeBindingsOn(swDownloadWifi);
        executeBindingsOn(swExternalStorage);
        executeBindingsOn(layoutPrivacyManager);
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterShowDownloadSettings
        flag 2 (0x4L): presenterIsLoading
        flag 3 (0x8L): presenterIsExternalStorageUnavailable
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
