/*
 * This activity hosts the app's fragment stack. On first start it shows a splash screen, then
 * loads the SourcePoint consent message and handles any launch deep link. When consent either
 * finishes or reports an error, the splash is removed, the media chooser is pushed and the
 * presenter is notified. It implements the presenter's action interface, so MainPresenter drives
 * navigation and dialogs through it, and most fragment moves are handed to fragmentStackUtil.
 * Results from MediaActivity, started with request code 9, are routed by result code; dialog-open
 * flags kept in Variables are saved and restored with the instance state.
 */
package de.cyvivan.medienhub.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.appset.AppSet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import de.cyvivan.interactor.helper.IDynamicLinkHelper
import com.microsoft.appcenter.distribute.Distribute
import com.orhanobut.logger.Logger
import de.af.hh.core.linking.LinkingFrameworkHelper
import de.af.hh.core.payment.IPaymentFlowRequester
import de.renvivex.rtl.medienhub.android.databinding.ActivityMainBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.common.extensions.getFragment
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.gdpr.SourcePoint
import de.cyvivan.medienhub.logic.ConsentLogic
import de.cyvivan.medienhub.logic.DeepLinkIntentType
import de.cyvivan.medienhub.logic.DeepLinkIntentType.Companion.getDeepLinkIntentType
import de.cyvivan.medienhub.logic.NavigationLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.TrackingLogic
import de.cyvivan.medienhub.networking.NetworkChangeListener
import de.cyvivan.medienhub.networking.NetworkHelper
import de.cyvivan.medienhub.networking.NetworkType
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditFragment
import de.cyvivan.medienhub.ui.fragments.ChildProfileFragment
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.fragments.DocumentsFragment
import de.cyvivan.medienhub.ui.fragments.GigyaLegacyConsentFragment
import de.cyvivan.medienhub.ui.fragments.GigyaThanksFragment
import de.cyvivan.medienhub.ui.fragments.GigyaWallFragment
import de.cyvivan.medienhub.ui.fragments.LegacyAccountFragment
import de.cyvivan.medienhub.ui.fragments.LegacyLoginFragment
import de.cyvivan.medienhub.ui.fragments.MediaChooserFragment
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.PayWallFragment
import de.cyvivan.medienhub.ui.fragments.PayWallThanksFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.medienhub.ui.fragments.ProfileChooserDialogFragment
import de.cyvivan.medienhub.ui.fragments.SettingsFragment
import de.cyvivan.medienhub.ui.fragments.SplashScreenFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadContainerFragment
import de.cyvivan.medienhub.ui.model.error.ErrorDialogDetail
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.presenters.MainPresenter
import de.cyvivan.medienhub.ui.presenters.delegates.UserInteractionEventsDelegate
import de.cyvivan.medienhub.utils.PermissionManager
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.SharedPreferencesUtil
import de.cyvivan.medienhub.utils.UiUtil
import de.cyvivan.medienhub.utils.Variables
import de.cyvivan.medienhub.utils.createRestrictedToWifiDialog
import de.cyvivan.videos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.fragment.android.setupKoinFragmentFactory

/**
 * The constructor defaults give the data-binding base class its layout and binding id. The
 * activity also receives presenter callbacks, consent events, network errors and network type
 * changes.
 */
class MainActivity(
    override val layoutId: Int = R.layout.activity_main,
    override val presenterBindingId: Int = 27) :
    ADataBindMVPActivity<MainPresenter, ActivityMainBinding>(),
    MainPresenter.IMainPresenterActions, SourcePoint.SpActionEvents, NetworkLogic.INetworkActionListener, NetworkChangeListener {

    /**
     * Dependencies are injected lazily through Koin and resolved on first access. This one is
     * internal so other code in the module can read strings through the activity.
     */
    internal val resourceProvider by inject<ResourceProvider>()
    private val networkLogic by inject<NetworkLogic>()
    private val networkHelper by inject<NetworkHelper>()
    private val sharedPreferencesUtil by inject<SharedPreferencesUtil>()
    private val navigationLogic by inject<NavigationLogic>()
    private val navigation by inject<Navigation>()
    /**
     * Resolved on first use and cast to LinkingFrameworkHelper. The cast throws ClassCastException
     * if Koin binds IDynamicLinkHelper to another type.
     */
    private val linkingHelper by lazy { get<IDynamicLinkHelper>() as LinkingFrameworkHelper }
    private val consentLogic by inject<ConsentLogic>()
    private val trackingLogic by inject<TrackingLogic>()
    private val userInteractionEventsDelegate = UserInteractionEventsDelegate()
    /**
     * Set only inside the backend deep link callback. Once true, later backend deep links are
     * ignored for this activity instance.
     */
    private var deeplinkGotHandled = false
    /**
     * While this is null, onActivityResult can never take the payment branch.
     */
    private var paymentFlowRequester: IPaymentFlowRequester? = null
    /**
     * Created in onCreate before any consent call. onDestroy and showPrivacyManager depend on it
     * already being initialised.
     */
    private lateinit var sourcepoint: SourcePoint
    /**
     * Set when consent loading reports an error. onNetworkTypeChanged reads it to reload the
     * consent message once Wi-Fi or cellular is available.
     */
    private var sourcePointDidError = false

    override fun createPresenter() = MainPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installing Koin's fragment factory before super.onCreate means fragments restored by the
        // fragment manager are also built through Koin.
        setupKoinFragmentFactory()
        // App Center starts before super.onCreate, so crash reporting is already active for the
        // rest of creation.
        startAppCenterServices()
        // The theme is set before super.onCreate and setContentView so that it applies to the
        // inflated views.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The App Set ID arrives asynchronously. consentLogic.appSetId stays unset until the
        // success listener runs, and a failure leaves it unset.
        val client = AppSet.getClient(applicationContext)
        client.appSetIdInfo.addOnSuccessListener { info ->
            consentLogic.appSetId = info.id
        }

        networkLogic.setErrorListener(this)

        // Built before the splash branch because onDestroy disposes it on both paths.
        sourcepoint = SourcePoint(this, consentLogic, trackingLogic)
        // On first launch, consent loading and deep link handling wait until the splash finishes.
        // When the presenter reports the splash was already shown, only the deep link is handled.
        if (!mPresenter.showedSplashScreenAlready) {
            showSplashScreen {
                initSourcepointConsent()
                handleDeepLink()
            }
        } else {
            handleDeepLink()
        }

        hideStatusBar()
    }

    private fun hideStatusBar() {
        // Hides the status bar again whenever the system UI visibility changes, for example when a
        // swipe reveals it.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            UiUtil.hideStatusBar(window.decorView)
        }
    }

    private fun initSourcepointConsent() {
        sourcepoint.loadMessage()
    }

    // region SourcePoint.SpActionEvents

    override fun onSpViewFinished() {
        // With Dispatchers.Main.immediate, the block runs at once when already on the main thread.
        // From any other thread, the caller blocks until the splash has been removed.
        runBlocking(Dispatchers.Main.immediate) {
            hideSplashScreen()
        }
    }

    override fun onSpError() {
        runBlocking(Dispatchers.Main.immediate) {
            hideSplashScreen()
            // Recorded after the splash is hidden, so a later network change can retry loading the
            // consent message.
            sourcePointDidError = true
        }
    }

    override fun onCrashReportEnabled(enabled: Boolean) {
        // The stored preference is what startAppCenterServices reads on the next launch;
        // Crashes.setEnabled applies the choice now.
        sharedPreferencesUtil.isCrashReportingAllowed = enabled
        Crashes.setEnabled(enabled)
    }

    // endregion

    private fun onActivateOfflineModeClicked() {
        // The presenter decides whether offline mode was activated; if it returns false, the UI is
        // left unchanged.
        if(!mPresenter.onActivateOfflineModeClicked()) return

        // The as? cast turns a missing fragment, or one of another type, into a no-op.
        val mediaChooserFragment = supportFragmentManager.getFragment("NAV_ID_MEDIA_CHOOSER")
        (mediaChooserFragment as? MediaChooserFragment)?.offlineModeActivated()
    }

    internal fun showPrivacyManager() {
        sourcepoint.loadPrivacyManager()
    }

    // region ActivityBase

    override fun onResume() {
        super.onResume()
        // Display dimensions are recomputed on every resume, for example after a rotation.
        UiUtil.setupDisplayDimensions(this)
        UiUtil.hideStatusBar(window.decorView)

    }

    override fun onStart() {
        super.onStart()
        // Subscribing in onStart and unsubscribing in onStop means network type callbacks arrive
        // only while the activity is visible.
        networkHelper.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        networkHelper.unsubscribe(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        sourcepoint.disposeConsent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.i("onNewIntent: $intent")
        // Intents that arrive before the splash has been shown are not handled here; the launch
        // intent is processed through handleDeepLink after the splash instead.
        if (mPresenter.showedSplashScreenAlready == true) {
            handleDeepLinkIntent(intent)
        }
    }

    private fun handleDeepLinkIntent(intent: Intent?) {
        if (intent == null) return
        // Intents of any other deep link type are ignored.
        when (intent.getDeepLinkIntentType()) {
            DeepLinkIntentType.BackEndDeepLinkType -> handleBackEndDeepLink(intent)
            DeepLinkIntentType.ExternalDeepLinkType -> handleExternalDeepLink(intent)
            else -> {}
        }
    }

    private fun handleBackEndDeepLink(intent: Intent) {
        if (deeplinkGotHandled) {
            return
        }

        this.let {
            // The callback navigates to login and marks the link as handled. If the helper never
            // calls it, the flag stays false and a later link is processed again.
            linkingHelper.handleDeepLinkIntent(it, intent) {
                navigation.navigateToLogin()
                deeplinkGotHandled = true
            }
        }
    }

    private fun handleExternalDeepLink(intent: Intent) {
        mPresenter.handleExternalDeepLink(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The three Variables flags are copied into the bundle so a recreated activity restores
        // them. getBoolean falls back to false for a missing key.
        val isTimeDialogOpened = Variables.outOfUsageTimeDialogOpened
        val isOfflineDialogOpened = Variables.outOfOfflineTimeDialogOpened
        val isRetryDialogOpened = Variables.retryDialogOpened

        outState.putBoolean(IS_TIME_DIALOG_OPENED_SAVED_INSTANCE_KEY, isTimeDialogOpened)
        outState.putBoolean(IS_OFFLINE_DIALOG_OPENED_SAVED_INSTANCE_KEY, isOfflineDialogOpened)
        outState.putBoolean(IS_RETRY_DIALOG_OPENED_SAVED_INSTANCE_KEY, isRetryDialogOpened)

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Variables.outOfUsageTimeDialogOpened = savedInstanceState.getBoolean(IS_TIME_DIALOG_OPENED_SAVED_INSTANCE_KEY)
        Variables.outOfOfflineTimeDialogOpened = savedInstanceState.getBoolean(IS_OFFLINE_DIALOG_OPENED_SAVED_INSTANCE_KEY)
        Variables.retryDialogOpened = savedInstanceState.getBoolean(IS_RETRY_DIALOG_OPENED_SAVED_INSTANCE_KEY)
    }

    private fun startAppCenterServices() {
        AppCenter.start(
            application,
            "APP_CENTER_APP_SECRET",
            Crashes::class.java,
            Distribute::class.java
        )
        // Crash reporting follows the stored preference. Distribute is registered with App Center
        // but switched off.
        Crashes.setEnabled(sharedPreferencesUtil.isCrashReportingAllowed)
        Distribute.setEnabled(false)
    }

    override fun startActivityForIntent(intent: Intent, intentTitle: String?) {
        // Wraps the intent in a system chooser titled intentTitle instead of starting it directly.
        startActivity(Intent.createChooser(intent, intentTitle))
    }

    fun <TActivity : Activity> navigateToSingleTopActivityForResult(
        activityClass: Class<TActivity>, bundle: Bundle?, requestCode: Int) {

        Intent(this, activityClass).apply {
            bundle?.also { putExtras(it) }
            // With CLEAR_TOP and SINGLE_TOP together, an existing instance of activityClass in the
            // task has the activities above it cleared. That instance then receives the intent in
            // onNewIntent rather than being recreated. The result comes back with requestCode.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivityForResult(this, requestCode)
        }
    }

    // endregion

    override fun onBackPressed() {
        // With a single back-stack entry, popping it would leave an empty container, so the
        // activity finishes instead.
        if(supportFragmentManager.backStackEntryCount == 1) {
            finish()
            return
        }
        when {
            // The order of the checks matters. ChildProfileEditFragment handles back itself, and
            // GigyaLegacyConsentFragment swallows it; both are checked before the parent-area rule
            // and the default pop.
            fragmentStackUtil.getCurrentTopLevelFragment() is ChildProfileEditFragment -> {
                (fragmentStackUtil.getCurrentTopLevelFragment() as ChildProfileEditFragment).onBackPressed()
            }
            fragmentStackUtil.getCurrentTopLevelFragment() is GigyaLegacyConsentFragment -> {
                return
            }
            shouldNavigateBackToParentArea() -> {
                fragmentStackUtil.popBackStackUntilParentArea()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun navigateToFragmentAndAddToStack(fragment: Fragment, fragmentTag: String) {
        fragmentStackUtil.navigateToFragmentAndAddToStack(fragment, fragmentTag)
    }

    override fun replaceTopFragmentOnStack(fragment: Fragment, fragmentTag: String) {
        fragmentStackUtil.replaceFragment(fragment, fragmentTag)
    }

    override fun <T : Fragment> navigateToFragmentAndAddToStack(
        fragmentClass: Class<T>,
        tag: String,
        args: Bundle?
    ) {
        fragmentStackUtil.navigateToFragmentAndAddToStack(fragmentClass, tag, args)
    }

    override fun popBackStackUntilRoot() {
        fragmentStackUtil.popBackStackUntilRoot()
    }

    override fun popBackStackUntilParentArea() {
        // Falls back to popping to the root when no fragment tagged NAV_ID_PARENT_AREA exists.
        if (supportFragmentManager.findFragmentByTag("NAV_ID_PARENT_AREA") != null) {
            fragmentStackUtil.popBackStackUntilParentArea()
        } else {
            popBackStackUntilRoot()
        }
    }

    override fun navigateBack() {
        fragmentStackUtil.navigateBack()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result, as from a cancelled request, counts as denied. Otherwise every
        // permission must be granted; for example [GRANTED, DENIED] gives false.
        val hasPermission = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        PermissionManager.runCallback(requestCode, hasPermission)
    }

    override fun showBottomSheet(bottomSheetDialogFragment: BottomSheetDialogFragment) {
        // The sheet is not shown while Variables.charactersBottomSheetOpened is set.
        if(!Variables.charactersBottomSheetOpened) {
            bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
        }
    }

    private fun hideSplashScreen() {
        // Returns early when no splash fragment is found, so no media chooser is pushed in that
        // case.
        val fragment = supportFragmentManager.findFragmentByTag(SplashScreenFragment.NAV_ID) ?: return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(fragment)
        // commitAllowingStateLoss lets the removal happen even after the state has been saved. The
        // cost is that the removal can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
        showMediaChooserScreen()

        // The presenter is told only after the media chooser has been queued onto the stack.
        mPresenter.onSplashScreenGone()
    }

    private fun showMediaChooserScreen() {
        fragmentStackUtil.navigateToFragmentAndAddToStack(
            fragmentStackUtil.getOrCreateFragment("NAV_ID_MEDIA_CHOOSER"),
            "NAV_ID_MEDIA_CHOOSER")
    }

    // region MainPresenter.IMainPresenterActions

    override fun fireOfflineValidationFailedDialog(retryTask: () -> Unit) {
        dialogHandler.fireOfflineValidationFailedDialog(retryTask)
    }

    override fun fireSubscriptionErrorDialog() {
        dialogHandler.fireSubscriptionErrorDialog()
    }

    override fun fireUsageTimeDialog() {
        dialogHandler.fireUsageTimeDialog()
    }

    // endregion

    private fun handleDeepLink() {
        // Without an intent nothing happens. Intents relaunched from recents carry
        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and are skipped, so an old link is not replayed.
        // Only ACTION_VIEW intents go on to deep link dispatch.
        intent ?: return
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            return
        }
        if (intent.action == Intent.ACTION_VIEW) {
            handleDeepLinkIntent(intent)
        }
    }

    override fun showLogoutDialog() {
        // While the splash is on top, no dialog is shown; the presenter's showErrorDialog flag is
        // set instead.
        if (fragmentStackUtil.getCurrentTopLevelFragment() is SplashScreenFragment) {
            mPresenter.showErrorDialog = true
            return
        }

        // Runs in the app-wide scope on the main dispatcher. If a fragment tagged
        // NAV_ID_DEFAULT_ALERT_DIALOG already exists, no second dialog is created.
        CoroutineUtil.appScope.launch (Dispatchers.Main){
            val header = resourceProvider.getString(R.string.error_gigya_authentication_header)
            val content = resourceProvider.getString(R.string.error_gigya_authentication_content)

            val fragment = supportFragmentManager.run {
                getFragment("NAV_ID_DEFAULT_ALERT_DIALOG")
            }

            if(fragment == null){
                DefaultAlertDialogFragment.newInstance(
                    header,
                    resourceProvider.getString(R.string.navigate_to_login),
                    content).apply {
                    setGeneralButtonTask(MainActivityShowLogoutDialogClosure1x1x1(this@MainActivity))
                    dismissAndShow(supportFragmentManager, "NAV_ID_DEFAULT_ALERT_DIALOG")
                }
            }
        }
    }

    private fun showErrorDialog(dialog: ErrorDialogDetail, onButtonClick: () -> Unit) {
        // Builds and shows the dialog on the main dispatcher in the app-wide scope, so the call
        // can be made from any thread.
        CoroutineUtil.appScope.launch(Dispatchers.Main,
            block = MainActivityShowErrorDialogClosure(dialog, this, onButtonClick))
    }

    internal fun isInParentsArea(): Boolean {
        // True when the top fragment is one of eleven types. Each check reads the top fragment
        // again from fragmentStackUtil.
        return fragmentStackUtil.getCurrentTopLevelFragment() is ParentAreaFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is ChildProfileFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is ChildProfileEditFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is GigyaWallFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is GigyaThanksFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is LegacyLoginFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is PayWallThanksFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is PayWallFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is DocumentsFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is SettingsFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is LegacyAccountFragment
    }

    private fun showSplashScreen(onFinishSplashScreen: () -> Unit) {
        supportFragmentManager.beginTransaction().run {
            // The splash uses replace into its own container view and is not added to the back
            // stack, so removing it later leaves the fragment stack untouched.
            replace(
                R.id.splash_screen_view,
                fragmentStackUtil.getOrCreateFragment(SplashScreenFragment.NAV_ID),
                SplashScreenFragment.NAV_ID
            )
            commit()
        }
        // launchWhenResumed suspends the closure until the lifecycle reaches RESUMED, so the
        // finish callback cannot run before onResume.
        lifecycleScope.launchWhenResumed(MainActivityShowSplashScreenClosure(onFinishSplashScreen, this))
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        userInteractionEventsDelegate.onUserInteraction()
        // Any touch makes the presenter show the close-ad button.
        mPresenter.showCloseAdButton()
    }

    private fun shouldNavigateBackToParentArea(): Boolean {
        // Back from any of these four fragments pops to the parent area instead of the previous
        // entry.
        return fragmentStackUtil.getCurrentTopLevelFragment() is ChildProfileFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is DownloadContainerFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is GigyaThanksFragment
                || fragmentStackUtil.getCurrentTopLevelFragment() is PayWallThanksFragment
    }

    override fun startProfileChooserDialog() {
        // Applies only with more than one child profile and a network connection. The usage time
        // check interval is stopped before the chooser is pushed.
        if(mPresenter.childCount > 1 && networkLogic.isNetworkConnected()){
            mPresenter.stopUsageTimeCheckIntervall()
            navigateToFragmentAndAddToStack(ProfileChooserDialogFragment.newInstance(mPresenter.childProfiles, false, true),
                "NAV_ID_PROFILE_CHOOSER")
        }
    }

    private fun openPinDialog(redirectScreenEnum: RedirectScreenEnum) {
        navigateToFragmentAndAddToStack(PinFragment.newInstance(redirectScreenEnum), "NAV_ID_PIN")
    }

    // region Activity Callbacks

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d("onMainActivity Result: $resultCode")
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, including one unrelated to media, clears the coming-from-background state in
        // the presenter.
        mPresenter.setComingFromBackground(false)
        val paymentFlowRequestCode = paymentFlowRequester?.getRequestCode()
        // The payment branch wins when a requester exists, its code matches and data is non-null.
        // Otherwise code 9 is dispatched on resultCode, and unlisted result codes are ignored.
        when {
            paymentFlowRequestCode != null && requestCode == paymentFlowRequestCode && data != null -> {
                paymentFlowRequester?.onPaymentFlowResponse(requestCode, data)
            }
            // 9 is the request code used when starting MediaActivity
            requestCode == 9 -> {
                when(resultCode)  {
                    8 -> fireUsageTimeDialog()
                    10 -> openPinDialog(RedirectScreenEnum.GIGYA_WALL)
                    14 -> openPinDialog(RedirectScreenEnum.PAY_WALL)
                    15 -> openPinDialog(RedirectScreenEnum.LOGIN)
                    17 -> onActivateOfflineModeClicked()
                    12 -> restartPlayerWithNewMedia(data)
                }
            }
        }
    }

    private fun restartPlayerWithNewMedia(data: Intent?) {
        // Requires data that carries the extra; otherwise the !! throws NullPointerException.
        val startMediaData = data?.getParcelableExtra<PageMedia.StartMediaData>("extra_media_to_start_data")!!
        // Posting to the main looper delays the media start until after onActivityResult has
        // returned.
        Handler(Looper.getMainLooper()).post {
            onStartMediaClicked(startMediaData)
        }
    }

    // endregion

    override fun showDeletedExpireAssetsDialog(generalButtonTask: () -> Unit) {
        val generalButtonText = resourceProvider.getString(R.string.download_deleted_invalid_dialog_close)
        val title = resourceProvider.getString(R.string.download_deleted_invalid_dialog_title)
        DefaultAlertDialogFragment
            .newInstance(title, generalButtonText, buttonDrawableRes = R.drawable.ic_close)
            .also { dialog ->
                dialog.setGeneralButtonTask(generalButtonTask)
                // Pushed onto the fragment stack under its own tag rather than shown through
                // dismissAndShow.
                fragmentStackUtil.navigateToFragmentAndAddToStack(dialog, "NAV_ID_DEFAULT_ALERT_DIALOG1013")
            }
    }

    override fun onStartMediaClicked(mediaToStart: PageMedia.StartMediaData, originScreenEnum: OriginScreenEnum) {
        // When navigationLogic reports the media as Wi-Fi-only for its type and settings, a dialog
        // is shown and the media is not started.
        if(navigationLogic.isRestrictedToWifi(mediaToStart.contentMediaTypeEnum, mediaToStart.settings)) {
            showRestrictedToWifiDialog(mediaToStart.contentMediaTypeEnum, originScreenEnum)
            return
        }
        startMedia(mediaToStart)
    }

    private fun startMedia(mediaToStart: PageMedia.StartMediaData) {
        // Request code 9 matches the requestCode == 9 branch in onActivityResult, which handles
        // MediaActivity's result.
        navigateToSingleTopActivityForResult(MediaActivity::class.java,
            MediaActivity.createBundle(mediaToStart), 9)
    }

    private fun showRestrictedToWifiDialog(mediaType: ContentTypeEnum, originScreenEnum: OriginScreenEnum) {
        createRestrictedToWifiDialog(resourceProvider,
            mediaType,
            MainActivityShowRestrictedToWifiDialogClosure(originScreenEnum, this))
            .also { fragment ->
                fragment.dismissAndShow(supportFragmentManager, "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID")
            }
    }

    override fun onShowErrorDialog(errorDialogDetail: ErrorDialogDetail) {
        // The closure receives the same error detail as the dialog, so the button action can refer
        // to the error that was shown.
        showErrorDialog(errorDialogDetail, MainActivityOnShowErrorDialogClosure(errorDialogDetail, this))
    }

    override fun onNetworkTypeChanged(networkType: NetworkType) {
        when(networkType) {
            // Only Wi-Fi and cellular trigger a retry. runBlocking(Dispatchers.Main) blocks the
            // calling thread until loadMessage has run on the main thread.
            NetworkType.WIFI, NetworkType.CELLULAR -> {
                if (sourcePointDidError) {
                    runBlocking(Dispatchers.Main) {
                        initSourcepointConsent()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Keys for the dialog flags saved in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    companion object {
        private const val IS_TIME_DIALOG_OPENED_SAVED_INSTANCE_KEY = "IS_TIME_DIALOG_OPENED_SAVED_INSTANCE_KEY"
        private const val IS_OFFLINE_DIALOG_OPENED_SAVED_INSTANCE_KEY = "IS_OFFLINE_DIALOG_OPENED_SAVED_INSTANCE_KEY"
        private const val IS_RETRY_DIALOG_OPENED_SAVED_INSTANCE_KEY = "IS_RETRY_DIALOG_OPENED_SAVED_INSTANCE_KEY"
    }

}
