/*
 * Drives the parent area screen: it exposes observable flags and button presenters for the view,
 * and turns each click into a fragment or activity start through a navigation delegate. Each
 * resume loads the subscription state with doInBackground. On success it builds the button
 * presenters and the account text. While started, it mirrors the network offline mode into
 * isOnline and restyles the child-profile buttons. While resumed, it listens for child-profile
 * changes. Network-status clicks switch between online and offline mode, and the first manual
 * switch to offline is handed to the host through ParentAreaActions.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.entity.payment.Subscription
import de.cyvivan.interactor.helper.IPaymentProvide
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.events.IChildProfileUpdateListener
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.ReportProblemLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.fragments.ChildProfileFragment
import de.cyvivan.medienhub.ui.fragments.GigyaWallFragment
import de.cyvivan.medienhub.ui.fragments.LegacyAccountFragment
import de.cyvivan.medienhub.ui.fragments.PayWallFragment
import de.cyvivan.medienhub.ui.fragments.SearchFragment
import de.cyvivan.medienhub.ui.fragments.SettingsFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadContainerFragment
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.createActiveChildProfileButtonPresenter
import de.cyvivan.medienhub.utils.createCreateChildProfileButtonPresenter
import de.cyvivan.medienhub.utils.createMyDownloadButtonPresenter
import de.cyvivan.medienhub.utils.createPremiumFeatureButtonPresenter
import de.cyvivan.videos.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.koin.core.KoinComponent
import org.koin.core.inject

class ParentAreaPresenter(
    private val actions: ParentAreaActions
) : ABasePresenter(), IChildProfileUpdateListener, KoinComponent {

    /**
     * The host shows this dialog. switchToOfflineMode is public, so the switch can be finished
     * from outside the presenter once the dialog is confirmed.
     */
    interface ParentAreaActions {
        fun showManuallySwitchToOfflineDialog()
    }

    private val navigationDelegate = MainPresenterDelegate()

    internal val userLogic: UserLogic by inject()
    internal val childLogic: ChildProfileLogic by inject()
    private val resourceProvider: ResourceProvider by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val analyticsLogic: AnalyticsLogic by inject()
    private val networkLogic: NetworkLogic by inject()
    private val reportProblemLogic: ReportProblemLogic by inject()
    private val paymentProvider: IPaymentProvide by inject()

    /**
     * Set to false when each resume load starts, and back to true once the active-profile button
     * is built or the load fails.
     */
    val everythingLoaded = ObservableBoolean(false)
    /**
     * The toolbar gets this same instance, so the value set in onResume reaches it without any
     * extra wiring.
     */
    val hasSubscription = ObservableBoolean(false)
    /**
     * Set only in onPresenterCreated and read by setAccountButtonText, while onAccountClicked
     * checks userLogic.isLoggedIn again at click time.
     */
    val hasAccount = ObservableBoolean(false)
    val accountButtonText = ObservableString("")

    /**
     * The back arrow is hidden and search is shown; the toolbar's button handler routes to
     * startSearch and its back handler to navigateBack.
     */
    val toolbarPresenter = ToolbarPresenter(hasSubscription).apply {
        isBackArrowVisible.set(false)
        isSearchVisible.set(true)
        setNavigateBack { this@ParentAreaPresenter.navigateBack() }
        setClickedOnButtonHandler { this@ParentAreaPresenter.startSearch() }
    }

    /**
     * These four fields stay null until the first successful resume load;
     * toggleOnlineFeaturesEnabled skips any that are still null.
     */
    val createChildProfileButtonPresenter = ObservableField<BigButtonPresenter>()
    val activeChildProfileButtonPresenter = ObservableField<BigButtonPresenter>()
    val myDownloadsButtonPresenter = ObservableField<BigButtonPresenter>()
    val premiumFeatureButtonPresenter = ObservableField<BigButtonPresenter>()

    /**
     * Always the inverse of networkLogic.offlineMode, kept in sync by offlineObserver.
     */
    val isOnline = ObservableBoolean()
    private val offlineObserver =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Reads the mode from networkLogic instead of from sender, so the direct call in
                // onStart with propertyId -1 behaves like a real change.
                isOnline.set(!networkLogic.offlineMode.get())
                toggleOnlineFeaturesEnabled()
            }
        }

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        toolbarPresenter.run {
            title.set(resourceProvider.getString(R.string.parent_area))
            setInterfaceSoundLogic(interfaceSoundLogic)
        }

        hasAccount.set(userLogic.isLoggedIn)
    }

    override fun onStart() {
        super.onStart()

        networkLogic.offlineMode.addOnPropertyChangedCallback(offlineObserver)
        // Adding the callback does not fire it, so it is run once here to sync isOnline before any
        // click; for example, offlineMode true gives isOnline false and disables any built profile
        // buttons.
        offlineObserver.onPropertyChanged(networkLogic.offlineMode, -1)
    }

    override fun onResume() {
        super.onResume()

        // The block's last expression, userLogic.isSubscribed, is the value handed to
        // addOnSuccess.
        doInBackground(4000) {
            everythingLoaded.set(false)
            // runBlocking holds the block until the closure finishes, so isSubscribed is read only
            // after that work is done.
            runBlocking(block = ParentAreaPresenterOnResumeClosure1x1(this))
            userLogic.isSubscribed
        }.run {
            addOnSuccess { isSubscribed ->
                hasSubscription.set(isSubscribed)
                buildButtons()
                setAccountButtonText()
            }
            // No buttons are built on failure, so the button fields keep their earlier values
            // (null on the first load), but the loading flag is still cleared.
            addOnError { error ->
                everythingLoaded.set(true)
                error.printStackTrace()
            }

            execute()
        }

        // Registered right after the load starts, so a profile update can arrive before the other
        // buttons exist; buildChildProfileButton does not depend on them.
        childLogic.updateListener.add(this)
    }

    override fun onPause() {
        super.onPause()
        childLogic.updateListener.remove(this)
    }

    override fun onStop() {
        // Removed before super.onStop, the reverse of the order used in onStart.
        networkLogic.offlineMode.removeOnPropertyChangedCallback(offlineObserver)
        super.onStop()
    }

    private fun buildButtons() {
        // Built first, so the toggleOnlineFeaturesEnabled call inside it sees
        // createChildProfileButtonPresenter as it was before this pass (null on the first load).
        buildChildProfileButton()

        createChildProfileButtonPresenter.set(
            createCreateChildProfileButtonPresenter(
                resourceProvider,
                ::onCreateChildProfileClicked
            )
        )
        myDownloadsButtonPresenter.set(
            createMyDownloadButtonPresenter(
                resourceProvider,
                ::onMyDownloadsClicked
            )
        )
        premiumFeatureButtonPresenter.set(
            createPremiumFeatureButtonPresenter(
                resourceProvider,
                ::onPremiumFeaturesClicked
            )
        )
    }

    /**
     * Creating a profile goes through GigyaWallFragment with PROFILE as the redirect target.
     */
    private fun onCreateChildProfileClicked() {
        navigationDelegate.navigateToFragmentAndAddToStack(
            fragment = GigyaWallFragment.newInstance(RedirectScreenEnum.PROFILE),
            fragmentTag = "NAV_ID_GIGYA_WALL"
        )
    }

    private fun onMyDownloadsClicked() {
        navigationDelegate.navigateToFragmentAndAddToStack(
            DownloadContainerFragment(),
            "NAV_ID_DOWNLOAD_CONTAINER"
        )
    }

    /**
     * With no current profile, the name falls back to R.string.name and avatarType is null, which
     * selects R.drawable.circle as the icon.
     */
    private fun buildChildProfileButton() {
        val currentChildProfile = childLogic.currentChildProfile
        val avatarType = currentChildProfile?.avatarEnum
        val name = currentChildProfile?.name ?: resourceProvider.getString(R.string.name)
        val iconId = if (avatarType == null)
            R.drawable.circle else
            childLogic.getProfilePictureResFromEnum()

        activeChildProfileButtonPresenter.set(
            createActiveChildProfileButtonPresenter(
                resourceProvider,
                name,
                iconId,
                ::onActiveChildProfileClicked
            )
        )

        toggleOnlineFeaturesEnabled()

        // Set here rather than in onResume, so profile-update callbacks also mark the screen as
        // loaded.
        everythingLoaded.set(true)
    }

    fun navigateBack() {
        navigationDelegate.navigateBack()
    }

    fun onSettingsClicked() {
        navigationDelegate.navigateToFragmentAndAddToStack(
            SettingsFragment(),
            "SETTINGS_FRAGMENT_TAG"
        )
    }

    /**
     * Checks the login state at click time; logged-out users go to GigyaWallFragment with
     * PARENT_AREA as the redirect target.
     */
    fun onAccountClicked() {
        if (userLogic.isLoggedIn) {
            navigationDelegate.navigateToFragmentAndAddToStack(
                LegacyAccountFragment(),
                "AccountSettingsFragmentTag"
            )
        } else {
            navigationDelegate.navigateToFragmentAndAddToStack(
                fragment = GigyaWallFragment.newInstance(RedirectScreenEnum.PARENT_AREA),
                fragmentTag = "NAV_ID_GIGYA_WALL"
            )
        }
    }

    private fun onActiveChildProfileClicked() {
        navigationDelegate.navigateToFragmentAndAddToStack(
            fragment = ChildProfileFragment(),
            fragmentTag = "NAV_ID_PROFILE"
        )
    }

    private fun onPremiumFeaturesClicked() {
        navigationDelegate.navigateToFragmentAndAddToStack(
            PayWallFragment.newInstance(RedirectScreenEnum.PARENT_AREA),
            "NAV_ID_PAY_WALL"
        )
    }

    fun startSearch() {
        navigationDelegate.navigateToFragmentAndAddToStack(
            SearchFragment.newInstance(OriginScreenEnum.PARENTS_AREA),
            "SEARCH_NAV_ID"
        )
    }

    /**
     * Shows the stored account email when hasAccount is true, otherwise the sign-in/register
     * label.
     */
    private fun setAccountButtonText() {
        if (hasAccount.get()) {
            val email: String = userLogic.userAccountEmail
            accountButtonText.set(email)
        } else {
            accountButtonText.set(resourceProvider.getString(R.string.parent_sign_in_register))
        }
    }

    /**
     * Both profile events only rebuild the active-profile button and reapply the online styling;
     * the other buttons stay as they are.
     */
    override fun onChildProfileUpdated() {
        buildChildProfileButton()
    }

    override fun onChildProfileReselected() {
        buildChildProfileButton()
    }

    fun trackParentAreaState() {
        analyticsLogic.trackNavigationChange("elternbereich/index")
    }

    fun onNetworkStatusClicked() {
        // Branches on the isOnline mirror, so a click always asks for the opposite of the current
        // mode.
        if (isOnline.get()) {
            manuallySwitchToOfflineMode()
        } else {
            switchToOnline()
        }
    }

    private fun switchToOnline() {
        // Switches to online only when the device reports a connection; dialogHandler is nullable,
        // so no dialog is shown when none is attached.
        if (networkLogic.isNetworkConnected()) {
            networkLogic.switchToOnlineMode()
        } else {
            showNetworkIsNotConnectedDialog()
        }
    }

    private fun showNetworkIsNotConnectedDialog() {
        dialogHandler?.showNetworkIsNotConnectedDialog()
    }

    private fun manuallySwitchToOfflineMode() {
        // While isManuallySwitchToOfflineFirstUse holds, the host dialog is shown instead of
        // switching straight to offline.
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
        // Records the manual switch before changing mode; isManuallySwitchToOfflineFirstUse is
        // what manuallySwitchToOfflineMode checks when choosing the dialog path.
        networkLogic.manuallySwitchToOfflineUsed()
        networkLogic.switchToOfflineMode()
    }

    /**
     * Only the two child-profile buttons change; downloads and premium stay as they are. Offline
     * they are disabled, show the not-available text and the generic profile icon, and lose their
     * background; online restores each presenter's own text and iconId.
     */
    private fun toggleOnlineFeaturesEnabled() {
        val isOnlineEnabled = isOnline.get()
        arrayOf(
            activeChildProfileButtonPresenter.get(),
            createChildProfileButtonPresenter.get()
        ).forEach {
            if (it == null) {
                return@forEach
            }

            it.enabled.set(isOnlineEnabled)
            it.buttonText.set(
                if (isOnlineEnabled) it.text else it.resourceProvider.getString(
                    R.string.offline_mode_feature_not_available
                )
            )
            it.icon.set(
                if (isOnlineEnabled) it.resourceProvider.getDrawable(it.iconId)
                else it.resourceProvider.getDrawable(R.drawable.ic_parent_area_child_profile)
            )
            it.profilePictureBackground.set(
                if (isOnlineEnabled) it.resourceProvider.getDrawable(
                    R.drawable.background_view_child_profile
                ) else null
            )
        }
    }

    fun onReportProblemClicked() {
        // Runs in the app-wide coroutine scope, which is not tied to this presenter's lifecycle.
        CoroutineUtil.appScope.launch {
            val subscriptions = try {
                paymentProvider.getActiveSubscriptions()
            } catch (e: Exception) {
                // A failed subscription fetch becomes an empty list, so the problem report still
                // starts, just without subscription data.
                listOf()
            }

            ::startReportProblemIntent.invoke(subscriptions)
        }
    }

    private fun startReportProblemIntent(subscriptions: List<Subscription.ActiveSubscription>) {
        // Returns a pair whose first and second parts are passed unchanged to
        // startActivityForIntent.
        val reportSubscriptionProblemIntentData = reportProblemLogic.getReportSubscriptionProblemIntentData(
            userLogic.user, subscriptions
        )
        navigationDelegate.startActivityForIntent(
            reportSubscriptionProblemIntentData.first,
            reportSubscriptionProblemIntentData.second
        )
    }

    val suspendingDialogsHandler = RetrySuspendingDialogsHandler()
}
