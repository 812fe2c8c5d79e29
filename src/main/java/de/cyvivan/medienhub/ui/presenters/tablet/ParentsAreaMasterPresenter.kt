/*
 * Presenter state for the tablet parents area's master pane: a view binds to its observable flags,
 * account text, selected detail screen and four big-button presenters, and click handlers open
 * detail screens through ParentAreaTabletDelegate while recording the choice in
 * currentDetailScreen. On creation, a background operation loads data and reads the subscription
 * state; on success it builds the buttons, sets the account text and performs at most one pending
 * wall redirect. From onStart to onStop it listens to networkLogic.offlineMode, mirrors it into
 * isOnline, disables the child profile buttons when offline and moves to the downloads screen.
 * Tapping the network status button toggles between modes, and the first manual switch to offline
 * first goes through a host dialog.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.entity.payment.Subscription
import de.cyvivan.interactor.helper.IPaymentProvide
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.ReportProblemLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.presenters.ABasePresenter
import de.cyvivan.medienhub.ui.presenters.BigButtonPresenter
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.createActiveChildProfileButtonPresenter
import de.cyvivan.medienhub.utils.createCreateChildProfileButtonPresenter
import de.cyvivan.medienhub.utils.createMyDownloadButtonPresenter
import de.cyvivan.medienhub.utils.createPremiumFeatureButtonPresenter
import de.cyvivan.videos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The three redirect flags are read only by handleWallNavigation; the Gigya wall wins over the pay
 * wall, which wins over login, and each flag is cleared once acted on.
 */
class ParentsAreaMasterPresenter(
    private val actions: ParentAreaMasterActions,
    private var shouldRedirectToLogin: Boolean,
    private var shouldRedirectToGigyaWall: Boolean,
    private var shouldRedirectToPayWall: Boolean
) : ABasePresenter(), KoinComponent {

    /**
     * Koin's inject delegates resolve lazily on first access, so no dependency is fetched during
     * construction.
     */
    internal val userLogic: UserLogic by inject()
    internal val childLogic: ChildProfileLogic by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val resourceProvider: ResourceProvider by inject()
    private val networkLogic: NetworkLogic by inject()
    private val reportProblemLogic: ReportProblemLogic by inject()
    private val paymentProvider: IPaymentProvide by inject()

    /**
     * Which detail pane the master pane last opened; NOTHING is the start value and is restored by
     * updateOnLogin.
     */
    enum class CurrentDetailScreen {
        PREMIUM, GIGYA, SEARCH, ACCOUNT, SETTINGS, CHILDPROFILES, DOWNLOADS, FOOTER_LINKS, NOTHING
    }

    /**
     * Set false when the background setup starts and true once buttons are built or setup fails,
     * so a bound loading state always ends.
     */
    val everythingLoaded = ObservableBoolean(false)
    val hasSubscription = ObservableBoolean(false)
    val hasAccount = ObservableBoolean(false)
    val accountButtonText = ObservableString("")
    private val parentAreaTabletDelegate = ParentAreaTabletDelegate()
    val currentDetailScreen = ObservableField(CurrentDetailScreen.NOTHING)
    val createChildProfileButtonPresenter = ObservableField<BigButtonPresenter>()
    val activeChildProfileButtonPresenter = ObservableField<BigButtonPresenter>()
    val myDownloadsButtonPresenter = ObservableField<BigButtonPresenter>()
    val premiumFeatureButtonPresenter = ObservableField<BigButtonPresenter>()

    /**
     * Holds the inverse of networkLogic.offlineMode and is only written by offlineObserver, so it
     * is stale while the presenter is stopped.
     */
    val isOnline = ObservableBoolean()
    private val offlineObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            isOnline.set(!networkLogic.offlineMode.get())
            toggleOnlineFeaturesEnabled()
        }
    }

    /**
     * Only the create and active child profile buttons are switched; downloads and premium stay as
     * built. A presenter that is still null because buildButtons has not run is skipped. Offline,
     * each button is disabled, shows the offline text, the generic child icon and no background;
     * online, its own stored text and iconId are restored.
     */
    private fun toggleOnlineFeaturesEnabled() {
        val isOnline = isOnline.get()
        val presenters = arrayOf(
            createChildProfileButtonPresenter.get(),
            activeChildProfileButtonPresenter.get()
        )

        presenters.forEach { presenter ->
            presenter?.apply {
                enabled.set(isOnline)
                buttonText.set(
                    if (isOnline) {
                        this.text
                    } else {
                        resourceProvider.getString(R.string.offline_mode_feature_not_available)
                    }
                )
                icon.set(
                    if (isOnline) {
                        resourceProvider.getDrawable(this.iconId)
                    } else {
                        resourceProvider.getDrawable(R.drawable.ic_parent_area_child_profile)
                    }
                )
                profilePictureBackground.set(
                    if (isOnline) {
                        resourceProvider.getDrawable(R.drawable.background_view_child_profile)
                    } else {
                        null
                    }
                )
            }
        }
        // Runs on every offline notification and every rebuild while offline, so the detail pane
        // is re-checked each time.
        if (isOnline.not()) {
            handleOfflineMode()
        }
    }

    private fun handleOfflineMode() {
        // Search, footer links and settings remain usable offline; any other pane, NOTHING
        // included, is replaced. For example, going offline with PREMIUM shown opens downloads and
        // sets DOWNLOADS, while SETTINGS stays.
        if (currentDetailScreen.get() !in arrayOf(CurrentDetailScreen.SEARCH, CurrentDetailScreen.FOOTER_LINKS, CurrentDetailScreen.SETTINGS)) {
            onMyDownloadsClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so offline changes are handled only while the
        // presenter is started.
        networkLogic.offlineMode.addOnPropertyChangedCallback(offlineObserver)
        //Observablefield so we have to manually invoke the callback as it will not be called automatically
        offlineObserver.onPropertyChanged(networkLogic.offlineMode, -1)
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        setUp()
    }

    private fun setUp() {
        // Set synchronously before the background work, so onAccountClicked during a wall redirect
        // already sees the login state.
        hasAccount.set(userLogic.isLoggedIn)
        val operation = doInBackground(4000) {
            everythingLoaded.set(false)
            // runBlocking holds the background thread until the block completes, so isSubscribed
            // is read only after loading has finished.
            runBlocking(block = ParentsAreaMasterPresenterSetUpClosure1x1(this@ParentsAreaMasterPresenter))
            // The lambda's last value becomes the success result that addOnSuccess receives as it.
            userLogic.isSubscribed
        }
        operation.addOnSuccess {
            hasSubscription.set(it)
            buildButtons()
            setAccountButtonText()
            handleWallNavigation()
        }
        // On failure no buttons are built and hasSubscription stays false, but the loaded flag
        // still ends the loading state.
        operation.addOnError {
            everythingLoaded.set(true)
            it.printStackTrace()
        }
        // Both handlers are attached before execute so neither outcome can be missed.
        operation.execute()
    }

    override fun onStop() {
        networkLogic.offlineMode.removeOnPropertyChangedCallback(offlineObserver)
        super.onStop()
    }

    /**
     * Only the first true flag is handled per call; any other set flag stays true until a later
     * call reaches it.
     */
    private fun handleWallNavigation() {
        when {
            shouldRedirectToGigyaWall -> {
                onAccountClicked()
                shouldRedirectToGigyaWall = false
            }
            shouldRedirectToPayWall -> {
                onPremiumFeaturesClicked()
                shouldRedirectToPayWall = false
            }
            shouldRedirectToLogin -> {
                parentAreaTabletDelegate.navigateToLogin()
                shouldRedirectToLogin = false
            }
        }
    }

    /**
     * Both child profile buttons are created and the offline state is applied before the downloads
     * and premium buttons exist. Without a current profile the active button shows the generic
     * name string and the circle drawable.
     */
    private fun buildButtons() {
        //Active Child Profile
        val childProfile = childLogic.currentChildProfile
        val avatarEnum = childProfile?.avatarEnum
        val name: String = childProfile?.name ?: resourceProvider.getString(R.string.name)
        val icon = if (avatarEnum == null) {
            R.drawable.circle
        } else {
            childLogic.getProfilePictureResFromEnum()
        }
        activeChildProfileButtonPresenter.set(
            createActiveChildProfileButtonPresenter(resourceProvider, name, icon) { onActiveChildProfileClicked() }
        )

        //Create Child Profile
        createChildProfileButtonPresenter.set(
            createCreateChildProfileButtonPresenter(resourceProvider) {
                onCreateChildProfileClicked()
            }
        )

        //necessary to set proper icons n such in offline mode
        toggleOnlineFeaturesEnabled()

        everythingLoaded.set(true)

        //My Downloads (Goes to download screen)
        myDownloadsButtonPresenter.set(
            createMyDownloadButtonPresenter(resourceProvider) {
                onMyDownloadsClicked()
            }
        )

        //Premium Features (Goes to pay wall screen)
        premiumFeatureButtonPresenter.set(
            createPremiumFeatureButtonPresenter(resourceProvider) {
                onPremiumFeaturesClicked()
            }
        )
    }

    private fun onCreateChildProfileClicked() {
        // Creating a profile goes through the Gigya wall with PROFILE as its redirect target, so
        // the pane is marked GIGYA rather than CHILDPROFILES.
        parentAreaTabletDelegate.startGigyaWallScreen(RedirectScreenEnum.PROFILE)
        currentDetailScreen.set(CurrentDetailScreen.GIGYA)
    }

    private fun setAccountButtonText() {
        // Logged in, the button shows the account email; otherwise it shows the sign-in or
        // register prompt.
        if (userLogic.isLoggedIn) {
            val userAccountEmail = userLogic.userAccountEmail
            accountButtonText.set(userAccountEmail)
        } else {
            accountButtonText.set(resourceProvider.getString(R.string.parent_sign_in_register_tablet))
        }
    }

    internal fun onActiveChildProfileClicked() {
        parentAreaTabletDelegate.startChildProfileScreen()
        currentDetailScreen.set(CurrentDetailScreen.CHILDPROFILES)
    }

    private fun onPremiumFeaturesClicked() {
        parentAreaTabletDelegate.startPayWallScreen(RedirectScreenEnum.DOWNLOAD)
        currentDetailScreen.set(CurrentDetailScreen.PREMIUM)
    }

    private fun onMyDownloadsClicked() {
        parentAreaTabletDelegate.startDownloadScreen()
        currentDetailScreen.set(CurrentDetailScreen.DOWNLOADS)
    }

    fun onSearchClicked() {
        parentAreaTabletDelegate.startSearch()
        currentDetailScreen.set(CurrentDetailScreen.SEARCH)
    }

    fun onAccountClicked() {
        // ACCOUNT is recorded either way; hasAccount only decides whether the account screen or
        // the Gigya wall, returning to the parent area, is opened.
        currentDetailScreen.set(CurrentDetailScreen.ACCOUNT)
        if (hasAccount.get()) {
            parentAreaTabletDelegate.startAccountScreen()
        } else {
            parentAreaTabletDelegate.startGigyaWallScreen(RedirectScreenEnum.PARENT_AREA)
        }
    }

    fun onSettingsClicked() {
        currentDetailScreen.set(CurrentDetailScreen.SETTINGS)
        parentAreaTabletDelegate.startSettingsScreen()
    }

    fun closeScreen() {
        interfaceSoundLogic.playBackSound()
        parentAreaTabletDelegate.returnToChildArea()
    }

    fun onFaqClicked() {
        actions.showDocumentDialog(DocumentModel.DocumentType.FAQ)
    }

    fun onImprintClicked() {
        actions.showDocumentDialog(DocumentModel.DocumentType.Imprint)
    }

    fun onPrivacyClicked() {
        actions.showDocumentDialog(DocumentModel.DocumentType.DataPrivacy)
    }

    fun onTermsClicked() {
        actions.showDocumentDialog(DocumentModel.DocumentType.Terms)
    }

    fun updateChildProfilePicture() {
        // Unlike buildButtons, the fallbacks here are the child string and img_no_child_profile,
        // and only the active profile button is replaced, after which the offline state is applied
        // again.
        CoroutineUtil.appScope.launch(Dispatchers.Main) {
            val childProfile = childLogic.currentChildProfile
            val avatarEnum = childProfile?.avatarEnum
            val name: String = childProfile?.name ?: resourceProvider.getString(R.string.child)
            var icon: Int = if (avatarEnum == null) {
                R.drawable.img_no_child_profile
            } else {
                childLogic.getProfilePictureResFromEnum()
            }

            activeChildProfileButtonPresenter.set(
                createActiveChildProfileButtonPresenter(
                    resourceProvider, name, icon, ParentsAreaMasterPresenterUpdateChildProfilePictureClosure1x1(this@ParentsAreaMasterPresenter)
                )
            )
            //necessary to set proper icons n such in offline mode
            toggleOnlineFeaturesEnabled()

            everythingLoaded.set(true)
        }
    }

    fun updateOnLogin() {
        // Runs on the main dispatcher because it writes bound observables and rebuilds every
        // button; the detail pane is reset to NOTHING after login.
        CoroutineUtil.appScope.launch(Dispatchers.Main) {
            hasSubscription.set(userLogic.isSubscribed)
            hasAccount.set(userLogic.isLoggedIn)
            buildButtons()
            setAccountButtonText()
            currentDetailScreen.set(CurrentDetailScreen.NOTHING)
        }
    }

    fun updateSubscriptionStatus() {
        // Rebuilds all buttons with the new subscription state but leaves the account text and the
        // detail pane unchanged.
        CoroutineUtil.appScope.launch(Dispatchers.Main) {
            hasSubscription.set(userLogic.isSubscribed)
            buildButtons()
        }
    }

    fun onReportProblemClicked() {
        CoroutineUtil.appScope.launch {
            // A failing subscription fetch yields an empty list, so the problem report is still
            // started, just without subscription data.
            val subscriptions = try {
                paymentProvider.getActiveSubscriptions()
            } catch (e: Exception) {
                emptyList()
            }

            startReportProblemIntent(subscriptions)
        }
    }

    private fun startReportProblemIntent(subscriptions: List<Subscription.ActiveSubscription>) {
        val user = userLogic.user
        val reportSubscriptionProblemIntentData = reportProblemLogic.getReportSubscriptionProblemIntentData(
            user = user,
            subscriptions = subscriptions
        )

        // The pair from reportProblemLogic is passed in order as the two arguments of startIntent.
        parentAreaTabletDelegate.startIntent(
            reportSubscriptionProblemIntentData.first,
            reportSubscriptionProblemIntentData.second
        )
    }

    /**
     * Implemented by the host, which shows the document dialogs and the first-use offline
     * confirmation.
     */
    interface ParentAreaMasterActions {
        fun showDocumentDialog(documentType: DocumentModel.DocumentType)
        fun showManuallySwitchToOfflineDialog()
    }

    val suspendingDialogsHandler = RetrySuspendingDialogsHandler()

    fun onNetworkStatusClicked() {
        // The tap direction follows isOnline, so it mirrors the last offline notification rather
        // than a fresh network check.
        if (isOnline.get()) { //switch to offline if tapped while online
            manuallySwitchToOfflineMode()
        } else {
            switchToOnline()
        }
    }

    private fun switchToOnline() {
        // Online mode is entered only with a connected network; otherwise the user gets a dialog
        // and the mode is unchanged.
        if (networkLogic.isNetworkConnected()) {
            networkLogic.switchToOnlineMode()
        } else {
            showNetworkIsNotConnectedDialog()
        }
    }

    private fun showNetworkIsNotConnectedDialog() {
        // When dialogHandler is null, the safe call skips the dialog and nothing is shown.
        dialogHandler?.showNetworkIsNotConnectedDialog()
    }

    private fun manuallySwitchToOfflineMode() {
        // On the first manual use the host dialog is shown instead of switching; later taps switch
        // immediately.
        if (networkLogic.isManuallySwitchToOfflineFirstUse) {
            showManuallySwitchToOfflineDialog()
        } else {
            switchToOfflineMode()
        }
    }

    private fun showManuallySwitchToOfflineDialog() {
        actions.showManuallySwitchToOfflineDialog()
    }

    fun switchToOfflineMode() {
        // Records the manual switch as used before actually entering offline mode.
        networkLogic.manuallySwitchToOfflineUsed()
        networkLogic.switchToOfflineMode()
    }
}
