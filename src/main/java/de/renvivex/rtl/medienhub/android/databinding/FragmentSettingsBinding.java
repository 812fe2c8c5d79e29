/*
 * Abstract binding for the settings layout. It exposes the included privacy-manager section, six
 * switch-row bindings and the toolbar binding as public final fields, and holds a bindable
 * SettingsPresenter. The constructor stores each included binding and registers it as contained,
 * one after another. inflate and bind both target the fragment_settings layout, while a subclass
 * supplies setPresenter and the values pushed into these children.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.FragmentPrivacyManagerBinding layoutPrivacyManager;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swDownloadWifi;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swExternalStorage;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swGamesWifi;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swMenuSounds;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swMusicWifi;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swVideosWifi;
    /**
     * Same ToolbarBinding type as the search screen's toolbar field, so both screens drive their
     * toolbar through the same binding class.
     */
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.SettingsPresenter mPresenter;

    protected FragmentSettingsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.renvivex.rtl.medienhub.android.databinding.FragmentPrivacyManagerBinding layoutPrivacyManager
        , de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swDownloadWifi
        , de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swExternalStorage
        , de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swGamesWifi
        , de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swMenuSounds
        , de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swMusicWifi
        , de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBinding swVideosWifi
        , de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar
    ) {
        // The local field count comes from the subclass, which alone knows how many observables it
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPrivacyManager = layoutPrivacyManager;
        // Every include is both assigned and registered as contained. A new included row needs
        // both steps to be treated as a child binding.
        setContainedBinding(this.layoutPrivacyManager);
        this.swDownloadWifi = swDownloadWifi;
        setContainedBinding(this.swDownloadWifi);
        this.swExternalStorage = swExternalStorage;
        setContainedBinding(this.swExternalStorage);
        this.swGamesWifi = swGamesWifi;
        setContainedBinding(this.swGamesWifi);
        this.swMenuSounds = swMenuSounds;
        setContainedBinding(this.swMenuSounds);
        this.swMusicWifi = swMusicWifi;
        setContainedBinding(this.swMusicWifi);
        this.swVideosWifi = swVideosWifi;
        setContainedBinding(this.swVideosWifi);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    /**
     * Left abstract because dirty-flag handling and observer registration live in the subclass.
     * getPresenter returns a presenter only if that subclass stores one in mPresenter.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.SettingsPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.SettingsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_settings with no DataBindingComponent. attachToRoot works as with
        // LayoutInflater.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_settings, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of an inflated fragment_settings layout.
        return (FragmentSettingsBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_settings);
    }
}
