/*
 * Backs the account settings screen. It loads the user's settings through userLogic, spreads them
 * into observable boolean fields that the view binds to, and writes a full snapshot back whenever
 * a watched field changes or the user navigates back. A snapshot is kept in savedInstanceSettings
 * across pause and resume, so a restored presenter reapplies it instead of loading again.
 * Callbacks are attached in onResume and detached in onPause, so saves triggered by field changes
 * only happen while the screen is resumed.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.model.settings.DownloadSettings
import de.cyvivan.medienhub.ui.model.settings.Settings
import de.cyvivan.medienhub.ui.model.settings.SoundSettings
import de.cyvivan.medienhub.ui.model.settings.WlanSettings
import de.cyvivan.medienhub.utils.MemoryHelper
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.extensions.launchWithRetry
import de.cyvivan.videos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class SettingsPresenter : ABasePresenter(), KoinComponent {

    /**
     * Snapshot written in onPause and reapplied in onResume; while it is non-null,
     * onPresenterCreated skips the remote load.
     */
    @MVPIncludeToState
    private var savedInstanceSettings: Settings? = null

    private val userLogic: UserLogic by inject()
    private val networkLogic: NetworkLogic by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val analyticsLogic: AnalyticsLogic by inject()
    private val resourceProvider: ResourceProvider by inject()
    private val mainPresenterDelegate = MainPresenterDelegate()
    private val parentAreaTabletDelegate = ParentAreaTabletDelegate()
    val suspendingDialogsHandler = RetrySuspendingDialogsHandler()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)
        toolbarPresenter.title.set(resourceProvider.getString(R.string.account_settings))
        if (savedInstanceSettings == null) {
            setUpSettings()
        }
    }

    override fun onResume() {
        super.onResume()
        registerFieldsChangeCallback()
        savedInstanceSettings?.let { setSettings(it) }
    }

    override fun onPause() {
        unregisterFieldsChangeCallback()
        savedInstanceSettings = getCurrentSettings()
        super.onPause()
    }

    /**
     * Loads on Dispatchers.Default with retry. The error branch first clears isLoading, then
     * returns the dialog's answer from getErrorDialog. The loaded settings are passed to the
     * main-thread closure.
     */
    private fun setUpSettings() {
        isLoading.set(true)
        GlobalScope.launchWithRetry(Dispatchers.Default, {
            isLoading.set(false)
            getErrorDialog()
        }) {
            val settings = userLogic.getSettings()
            withContext(Dispatchers.Main, SettingsPresenterSetUpSettingsClosure2x1(this@SettingsPresenter, settings))
        }
    }

    /**
     * If wlanSettings is null, the three WLAN fields keep their current values. A null entry
     * inside it counts as false. A missing menu sound setting counts as true, so soundSettings =
     * null leaves playMenuSounds true.
     */
    fun setSettings(settings: Settings) {
        settings.wlanSettings?.let{
            restrictGamesToWlan.set(it.games ?: false)
            restrictMusicToWlan.set(it.audios ?: false)
            restrictVideosToWlan.set(it.videos ?: false)
        }
        playMenuSounds.set(settings.soundSettings?.menu ?: true)
        setUpDownloadSettings(settings)
    }

    /**
     * Only runs for subscribers; for everyone else showDownloadSettings stays false and the
     * download fields keep their defaults.
     */
    private fun setUpDownloadSettings(settings: Settings) {
        if (!userLogic.isSubscribed){
            //download Settings are not shown when not subscribed:
            return
        }

        showDownloadSettings.set(true)
        restrictDownloadToWifi.set(settings.downloadSettings?.restrictDownloadToWifi ?: true)

        // When external storage is missing, storage is switched to internal, but
        // shouldDownloadOnExternalStorage is still taken from the saved settings below.
        isExternalStorageUnavailable.set(!MemoryHelper.isExternalStorageAvailable(context))
        if (isExternalStorageUnavailable.get()) {
            userLogic.switchStorage(MemoryHelper.StorageTypeEnum.INTERNAL)
        }
        shouldDownloadOnExternalStorage.set(settings.downloadSettings?.shouldDownloadOnExternalStorage ?: true)
    }

    /**
     * The snapshot and the sound notification are taken on the calling thread before the coroutine
     * starts, so later field changes do not alter this save. onSaveFinished, if given, is handed
     * to the closure that runs on the main thread after the save.
     */
    fun saveSettings(onSaveFinished: (() -> Unit)? = null) {
        val currentSettings = getCurrentSettings()
        interfaceSoundLogic.notifySoundEnabledChanged(currentSettings.soundSettings?.menu ?: true)

        GlobalScope.launchWithRetry(Dispatchers.Default, {
            getErrorDialog()
        }) {
            isLoading.set(true)
            trackAccount(currentSettings.wlanSettings, currentSettings.wlanSettings)
            userLogic.saveSettings(currentSettings)
            withContext(Dispatchers.Main, SettingsPresenterSaveSettingsClosure2x1(onSaveFinished, this@SettingsPresenter))
        }
    }

    /**
     * Always fills every section, including download settings for users who are not subscribed;
     * the id is the account email.
     */
    private fun getCurrentSettings(): Settings {
        val settings = Settings().apply {
            id = userLogic.userAccountEmail
            soundSettings = SoundSettings(playMenuSounds.get())
            wlanSettings = WlanSettings(restrictMusicToWlan.get(), restrictGamesToWlan.get(), restrictVideosToWlan.get())
            downloadSettings = DownloadSettings(restrictDownloadToWifi.get(), shouldDownloadOnExternalStorage.get())
        }
        return settings
    }

    /**
     * Left unwatched by fieldsChangeCallback, so the loading flag set during a save does not start
     * another save.
     */
    val isLoading = ObservableBoolean(false)

    val restrictVideosToWlan = ObservableBoolean(false)
    val restrictGamesToWlan = ObservableBoolean(false)
    val restrictMusicToWlan = ObservableBoolean(false)
    /**
     * Starts false, but setSettings turns it on whenever the loaded settings lack a menu sound
     * value.
     */
    val playMenuSounds = ObservableBoolean(false)
    val restrictDownloadToWifi = ObservableBoolean(true)
    val shouldDownloadOnExternalStorage = ObservableBoolean(true)
    val isExternalStorageUnavailable = ObservableBoolean(false)
    val showDownloadSettings = ObservableBoolean(false)

    /**
     * On back navigation the settings are saved first; the navigation closure is then passed in as
     * the completion callback.
     */
    val toolbarPresenter = ToolbarPresenter().apply {
        isSearchVisible.set(false)
        buttonVisible.set(false)
        isBackArrowVisible.set(true)
        setNavigateBack {
            saveSettings(SettingsPresenterToolbarPresenterClosure1x1x1(mainPresenterDelegate))
        }
    }

    /**
     * When online, a general error dialog is shown. When offline, subscribers get the offline
     * variant and everyone else gets the plain no-internet dialog. The Boolean returned comes from
     * the dialog handler.
     */
    private suspend fun getErrorDialog(): Boolean {
        return suspendingDialogsHandler.showSuspendingDialog(
                when {
                    networkLogic.isNetworkConnected() -> RetrySuspendingDialogsHandler.SuspendingDialog.GeneralErrorDialog
                    userLogic.isSubscribed -> RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetOfflineDialog
                    else -> RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetDialog
                }
        )
    }

    /**
     * Sends the account edit event with fixed labels plus both WLAN settings objects.
     */
    private fun trackAccount(settings: WlanSettings?, previousSettings: WlanSettings?) {
        analyticsLogic.trackAccount("elternbereich/index", "account", "edit", "complete", settings, previousSettings)
    }

    /**
     * Puts the network layer into offline mode before leaving, so the parent area opens offline.
     */
    fun switchToOfflineAndNavigateBackToParentArea(){
        networkLogic.switchToOfflineMode()
        navigateBackToParentArea()
    }

    /**
     * The isTablet resource chooses the delegate: tablets go back through the tablet parent area,
     * phones pop back until the parent area.
     */
    private fun navigateBackToParentArea(){
        if (resourceProvider.getBoolean(R.bool.isTablet)){
            parentAreaTabletDelegate.navigateBack()
        }else{
            mainPresenterDelegate.navigateBackUntilParentArea()
        }
    }

 // region detect changes
    private fun registerFieldsChangeCallback() {
        restrictVideosToWlan.addOnPropertyChangedCallback(fieldsChangeCallback)
        restrictGamesToWlan.addOnPropertyChangedCallback(fieldsChangeCallback)
        restrictMusicToWlan.addOnPropertyChangedCallback(fieldsChangeCallback)
        playMenuSounds.addOnPropertyChangedCallback(fieldsChangeCallback)
        restrictDownloadToWifi.addOnPropertyChangedCallback(fieldsChangeCallback)
        shouldDownloadOnExternalStorage.addOnPropertyChangedCallback(fieldsChangeCallback)
        isExternalStorageUnavailable.addOnPropertyChangedCallback(fieldsChangeCallback)
        showDownloadSettings.addOnPropertyChangedCallback(fieldsChangeCallback)
    }

    /**
     * Must mirror registerFieldsChangeCallback so that paused screens stop saving.
     */
    private fun unregisterFieldsChangeCallback() {
        restrictVideosToWlan.removeOnPropertyChangedCallback(fieldsChangeCallback)
        restrictGamesToWlan.removeOnPropertyChangedCallback(fieldsChangeCallback)
        restrictMusicToWlan.removeOnPropertyChangedCallback(fieldsChangeCallback)
        playMenuSounds.removeOnPropertyChangedCallback(fieldsChangeCallback)
        restrictDownloadToWifi.removeOnPropertyChangedCallback(fieldsChangeCallback)
        shouldDownloadOnExternalStorage.removeOnPropertyChangedCallback(fieldsChangeCallback)
        isExternalStorageUnavailable.removeOnPropertyChangedCallback(fieldsChangeCallback)
        showDownloadSettings.removeOnPropertyChangedCallback(fieldsChangeCallback)
    }

    /**
     * Each change starts its own full save, so toggling three switches runs three saves.
     */
    private val fieldsChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            saveSettings()
        }
    }
    // endregion
}
