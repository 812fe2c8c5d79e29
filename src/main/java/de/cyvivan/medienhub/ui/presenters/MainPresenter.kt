/*
 * Runs the main screen's startup work, usage-time checks and deep-link handling, and passes
 * navigation and dialog requests to the hosting view through IMainPresenterActions.
 * onPresenterCreated starts profile loading, tracking, format loading, child-profile sync,
 * website-document saving and expired-asset deletion as independent jobs. These jobs are not
 * awaited by each other. The lifecycle callbacks attach the presenter to the offline flag, profile
 * updates and network errors, and detach it again in onPause and onStop. A Handler loop repeats
 * the usage-time check, and deep links are resolved off the main thread before media starts on it.
 */
package de.cyvivan.medienhub.ui.presenters

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.databinding.Observable
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.logger.Logger

import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.mvplib.presenter.MVPPresenter
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.events.IChildProfileUpdateListener
import de.cyvivan.medienhub.events.INetworkErrorListener
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.DeepLinkLogic
import de.cyvivan.medienhub.logic.DocumentLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.TrackingLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.presenters.events.IShowCloseAdButtonEvents
import de.cyvivan.medienhub.utils.KotlinExt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.core.KoinComponent
import org.koin.core.inject
import de.cyvivan.medienhub.ui.model.media.page.PageMedia.Companion.mapToContentTypeEnum
import de.cyvivan.medienhub.utils.KotlinExt.isNull

/**
 * As the delegate's event receiver, most overrides below only pass the call on to actions
 * unchanged.
 */
class MainPresenter(actions: IMainPresenterActions) : MVPPresenter(), MainPresenterDelegate.IMainPresenterDelegateEvents, IChildProfileUpdateListener,
    INetworkErrorListener, KoinComponent {
    /**
     * Each logic object is resolved lazily through Koin on first access, not when the presenter is
     * constructed.
     */
    internal val childLogic: ChildProfileLogic by inject()
    private val dataLogic: DataLogic by inject()
    private val networkLogic: NetworkLogic by inject()
    internal val userLogic: UserLogic by inject()
    internal val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val trackingLogic: TrackingLogic by inject()
    internal val documentLogic: DocumentLogic by inject()
    private val downloadLogic: DownloadLogic by inject()
    internal val deepLinkLogic: DeepLinkLogic by inject()

    /**
     * Used only by showCloseAdButton; listeners get showCloseButton through getEvents.
     */
    private val showCloseAdButtonEvents = MVPEventEmitter.create(IShowCloseAdButtonEvents::class.java)

    private val actions: IMainPresenterActions = actions

    /**
     * Read and cleared in onSplashScreenGone, which turns a pending error into the logout dialog
     * once the splash screen is gone.
     */
    var showErrorDialog = false

    /**
     * Becomes true only in onSplashScreenGone, because the setter is private.
     */
    @MVPIncludeToState
    var showedSplashScreenAlready = false
        private set

    /**
     * Filled from the database side of the profile sync; childCount holds the size of that same
     * result.
     */
    val childProfiles = ArrayList<ChildProfile>()
    var childCount: Int = 0

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the presenter, so the
     * usage-time runnable runs on that thread.
     */
    val usageTimeHandler = Handler()

    // Checks the usage time and schedules itself again every minute
    private var usageTimeRunnable: Runnable = object : Runnable {
        override fun run() {
            checkForUsageDurationAndShowTimeDialog()

            // Reposting itself keeps the loop alive until removeCallbacks or
            // removeCallbacksAndMessages drops the pending post.
            usageTimeHandler.postDelayed(this, 60000)
        }
    }

    private val offlineObserver = object : Observable.OnPropertyChangedCallback(){
        // Every change of the offline flag re-applies the mode; propertyId is ignored.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            prepareOfflineOnlineMode()
        }
    }

    interface IMainPresenterActions {

        fun startActivityForIntent(intent: Intent, intentTitle: String?)

        fun navigateToFragmentAndAddToStack(fragment: Fragment, fragmentTag: String)

        fun replaceTopFragmentOnStack(fragment: Fragment, fragmentTag: String)

        fun <T : Fragment> navigateToFragmentAndAddToStack(fragmentClass: Class<T>, tag: String, args: Bundle?)

        fun popBackStackUntilRoot()

        fun popBackStackUntilParentArea()

        fun navigateBack()

        fun showBottomSheet(bottomSheetDialogFragment: BottomSheetDialogFragment)

        fun fireUsageTimeDialog()

        fun fireOfflineValidationFailedDialog(retryTask : () -> Unit)

        fun showLogoutDialog()

        fun fireSubscriptionErrorDialog()

        fun showDeletedExpireAssetsDialog(generalButtonTask: () -> Unit)

        fun onStartMediaClicked(mediaToStart: PageMedia.StartMediaData, originScreenEnum: OriginScreenEnum = OriginScreenEnum.MAIN_PAGE)

        fun startProfileChooserDialog()
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        // Runs in the app coroutine scope without waiting, so the calls after it may run before
        // childLogic.init finishes.
        loadCurrentChildProfile()

        // The analysis GUID is generated only when none is stored yet, so it stays stable across
        // launches.
        if (userLogic.getSavedGUIDForAnalysis().isBlank()) {
            userLogic.saveGUIDForAnalysis()
        }

        trackingLogic.updateTrackerState()

        initiallyLoadFormats()
        synchronizeChildProfilesAndStartUsageTimer()
        saveWebsiteDocuments()
        deleteExpiredAssets()
    }

    private fun loadCurrentChildProfile() {
        CoroutineUtil.appScope.launch {
            childLogic.init()
        }
    }

    private fun saveWebsiteDocuments() {
        doInBackground(22000) {
            // runBlocking holds the background worker until the closure completes, and the job
            // then yields Unit, so success only logs.
            runBlocking(block = MainPresenterSaveWebsiteDocumentsClosure1x1(this@MainPresenter))
            Unit
        }
            .addOnSuccess {
                Logger.d("Website documents successfully saved")
            }
            .addOnError {
                Logger.d("Website documents failed to save due to: $it")
            }
            .execute()
    }

    override fun onStart() {
        super.onStart()
        networkLogic.offlineMode.addOnPropertyChangedCallback(offlineObserver)
        // Calls the observer once by hand with -1 so the current mode is applied right away
        // instead of waiting for the first change.
        offlineObserver.onPropertyChanged(networkLogic.offlineMode, -1)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the app limit timer and registers for profile and network-error callbacks;
        // onPause undoes the registrations.
        childLogic.startAppLimitTimer()
        childLogic.updateListener.add(this)
        networkLogic.networkErrorListeners.add(this)
    }

    override fun onPause() {
        // Elapsed usage is stored before the check loop is cancelled, and every pause also clears
        // the first-app-start flag.
        childLogic.updateElapsedUsageTime()
        usageTimeHandler.removeCallbacks(usageTimeRunnable)
        dataLogic.setIsFirstAppStart(false)
        childLogic.updateListener.remove(this)
        networkLogic.networkErrorListeners.remove(this)
        super.onPause()
    }

    override fun onStop() {
        // Matches the registration in onStart, so the offline observer is only attached between
        // onStart and onStop.
        networkLogic.offlineMode.removeOnPropertyChangedCallback(offlineObserver)
        super.onStop()
    }

    private fun initiallyLoadFormats() {
        // Failures are only printed, and formats are loaded again whenever the app goes back
        // online.
        doInBackground(7001) { dataLogic.getAllFormats() }
            .addOnSuccess {
                Logger.d("Formats Received")
            }
            .addOnError {
                it.printStackTrace()
            }
            .execute()
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    @Suppress("unused")
    fun setComingFromBackground(comingFromBackground : Boolean) {
    }

    override fun startActivityForIntent(intent: Intent, intentTitle: String?) {
        actions.startActivityForIntent(intent, intentTitle)
    }

    override fun navigateToFragmentAndAddToStack(fragment: Fragment, fragmentTag: String) {
        actions.navigateToFragmentAndAddToStack(fragment, fragmentTag)
    }

    override fun replaceTopFragmentOnStack(fragment: Fragment, fragmentTag: String) {
        actions.replaceTopFragmentOnStack(fragment, fragmentTag)
    }

    override fun <T : Fragment> navigateToFragmentAndAddToStack(fragmentClass: Class<T>, tag: String, args: Bundle?) {
        actions.navigateToFragmentAndAddToStack(fragmentClass, tag, args)
    }

    override fun popBackStackUntilRoot() {
        actions.popBackStackUntilRoot()
    }

    override fun popBackStackUntilParentArea() {
       actions.popBackStackUntilParentArea()
    }

    override fun navigateBack() {
        actions.navigateBack()
    }

    override fun showBottomSheet(bottomSheetDialogFragment: BottomSheetDialogFragment) {
        actions.showBottomSheet(bottomSheetDialogFragment)
    }

    override fun onChildProfileUpdated() {
        doInBackground(7002) {
            // After the closure finishes, the success handler restarts the check loop and runs one
            // check straight away instead of waiting 2000 ms.
            runBlocking(block = MainPresenterOnChildProfileUpdatedClosure1x1(this@MainPresenter))
            Unit
        }
            .addOnSuccess {
                startUsageTimeCheckIntervall()
                checkForUsageDurationAndShowTimeDialog()
            }
            .addOnError { e -> e.printStackTrace() }
            .execute()
    }

    /**
     * Reselecting a profile only restarts the check loop; no immediate check runs.
     */
    override fun onChildProfileReselected() {
        startUsageTimeCheckIntervall()
    }

    /**
     * The two checks are independent: each failed one requests the usage-time dialog, so two
     * failures make two fireUsageTimeDialog calls.
     */
    fun checkForUsageDurationAndShowTimeDialog() {
        if (!childLogic.checkIsInUsageDuration()) {
            actions.fireUsageTimeDialog()
        }

        if (!childLogic.isAppInUsageTime()) {
            actions.fireUsageTimeDialog()
        }
    }

    override fun fireSubscriptionErrorDialog() {
        actions.fireSubscriptionErrorDialog()
    }

    private fun synchronizeChildProfilesAndStartUsageTimer() {
        doInBackground(7003) {
            // The closure's result is a pair whose first item is the backend profile list and
            // whose second item is the database profile list.
            runBlocking(block = MainPresenterSynchronizeChildProfilesAndStartUsageTimerClosure1x1(this@MainPresenter))
        }
            .addOnSuccess {
                Logger.d("Current Backend Child Profiles = " + it.first)
                Logger.d("Current Database Child Profiles= " + it.second)
                // Only the database list is kept. For example, three stored profiles set
                // childCount to 3 and append all three to childProfiles.
                childCount = it.second.size
                childProfiles.addAll(it.second)
                startUsageTimer()
            }
            .addOnError { e -> e.printStackTrace() }
            .execute()
    }

    private fun startUsageTimer() {
        // Called after the sync succeeds; onResume starts the same timer too.
        childLogic.startAppLimitTimer()
    }

    fun onSplashScreenGone() {
        showedSplashScreenAlready = true

        if (showErrorDialog) {
            // The flag is reset after showing, so a pending logout alert appears only once per
            // flag set.
            showLogoutAlert()
            showErrorDialog = false
        }
    }

    override fun fireOfflineValidationFailedDialog(retryTask : () -> Unit) {
        actions.fireOfflineValidationFailedDialog(retryTask)
    }

    private fun startUsageTimeCheckIntervall() {
        // Dropping any pending post first keeps a single copy of the runnable queued. The first
        // check comes after 2 s, then every 60 s.
        usageTimeHandler.removeCallbacks(usageTimeRunnable)
        usageTimeHandler.postDelayed(usageTimeRunnable, 2000)
    }

    fun stopUsageTimeCheckIntervall() {
        usageTimeHandler.removeCallbacks(usageTimeRunnable)
    }

    override fun restartUsageTimeCheck() {
        // Unlike stopUsageTimeCheckIntervall, a null token clears every callback and message on
        // this handler, not just the usage runnable.
        usageTimeHandler.removeCallbacksAndMessages(null)
        usageTimeHandler.postDelayed(usageTimeRunnable, 2000)
    }

    override fun showLogoutAlert() {
        actions.showLogoutDialog()
    }

    fun showCloseAdButton() {
        showCloseAdButtonEvents?.getEvents()?.showCloseButton()
    }

    private fun prepareOfflineOnlineMode() {
        // Offline only reports expired downloads. Going online refreshes the tracker state and
        // reloads formats.
        if(networkLogic.offlineMode.get()){
            checkForDeletedOfflineAssets()
        }else{
            trackingLogic.updateTrackerState()
            initiallyLoadFormats()
        }
    }

    private fun checkForDeletedOfflineAssets() {
        // The dialog button calls insertDeletedExpiredAssets(false), which resets what
        // deletedExpiredDownloadedAssets reports.
        if(downloadLogic.deletedExpiredDownloadedAssets()) {
            actions.showDeletedExpireAssetsDialog {
                downloadLogic.insertDeletedExpiredAssets(false)
            }
        }
    }

    private fun deleteExpiredAssets() {
        downloadLogic.deleteExpiredAssets()
    }

    override fun showProfileChooserDialog() {
        actions.startProfileChooserDialog()
    }

    fun onActivateOfflineModeClicked(): Boolean {
        // Returns whatever switchToOfflineMode reports; this method does not change the observer
        // or the listeners itself.
        return networkLogic.switchToOfflineMode()
    }

    override fun startMedia(mediaToStart: PageMedia.StartMediaData, originScreenEnum: OriginScreenEnum) {
        actions.onStartMediaClicked(mediaToStart, originScreenEnum)
    }

    fun handleExternalDeepLink(intent : Intent){
        // Runs on Dispatchers.Default; every UI step switches to Dispatchers.Main through
        // withContext.
        GlobalScope.launch(Dispatchers.Default){
            // Offline, the offline closure runs on the main thread and no link lookup happens.
            if(networkLogic.offlineMode.get()){
                withContext(Dispatchers.Main, MainPresenterHandleExternalDeepLinkClosure1x1(this@MainPresenter))
                return@launch
            }

            // withTimeoutOrNull yields null when the closure takes more than 10000 ms. Null then
            // leads to the unknown-error dialog.
            val dataJob = withTimeoutOrNull(10000L, MainPresenterHandleExternalDeepLinkResultClosure1x1(this@MainPresenter))

            if(dataJob.isNull()){
                Logger.d("DeepLink requirements not met after 10000 MS")
                withContext(Dispatchers.Main) {
                    navigateToFragmentAndAddToStack(deepLinkLogic.getErrorDialog(DeepLinkLogic.DeepLinkResponseType.ERROR_UNKNOWN), "NAV_ID_DEFAULT_ALERT_DIALOG")
                }
                return@launch
            }

            // The intent must carry a data URI, because dataString is force-unwrapped and a
            // missing one throws inside the coroutine.
            val deepLinkResponse = deepLinkLogic.getDeepLinkResponse(intent.dataString!!)
            withContext(Dispatchers.Main, MainPresenterHandleExternalDeepLinkClosure1x2(deepLinkResponse, this@MainPresenter))
        }
    }

    /**
     * The media's content type must map to a non-null enum, because the forced unwrap throws
     * otherwise. Settings are read on the caller's context, and only the media start switches to
     * the main thread.
     */
    internal suspend fun startDeepLinkAsset(deepLinkPageMedia: PageMedia) {
        val settings = userLogic.getSettings()
        val deepLinkMediaToStart = PageMedia.StartMediaData(
            deepLinkPageMedia.id,
            deepLinkPageMedia.mapToContentTypeEnum()!!,
            settings = settings
        )

        withContext(Dispatchers.Main) {
            this@MainPresenter.startMedia(
                deepLinkMediaToStart,
                OriginScreenEnum.MAIN_PAGE
            )
        }
    }
}
