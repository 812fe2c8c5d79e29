/*
 * Drives the screen for creating or editing a child profile, reading the edited values and
 * blacklist from childProvider whenever an action needs them. A save assigns an empty id a UUID
 * and checks the play time limit of the active profile. If that limit changed, editEvents shows a
 * warning; otherwise the profile is saved locally and then in the backend. Deletes remove backend
 * data before local data. isSaving and isDeleting both block back navigation while work runs, and
 * childProfileBeforeEdit is restored from the state-saved copy before each comparison.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableBoolean

import com.orhanobut.logger.Logger

import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileEditEvents
import de.cyvivan.medienhub.ui.presenters.events.IReceiveChildDataEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.extensions.launchWithRetry
import de.cyvivan.videos.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

class ChildProfileEditPresenter(internal val childProvider: IReceiveChildDataEvents,
                                private val editEvents: IChildProfileEditEvents,
                                internal var childProfileBeforeEdit: ChildProfile) : ABasePresenter(), KoinComponent {

    /**
     * Holds a copy of childProfileBeforeEdit taken in onPause; because it is included in the saved
     * state, the comparisons in onNavigateBack and durationChanged still see the pre-edit profile
     * after a restore.
     */
    @MVPIncludeToState
    private var savedInstanceChildProfile: ChildProfile? = null

    private val mainPresenterDelegate = MainPresenterDelegate()
    private val parentsAreaTabletDelegate = ParentAreaTabletDelegate()
    private val resourceProvider by inject<ResourceProvider>()
    internal val childLogic by inject<ChildProfileLogic>()
    private val interfaceSoundLogic by inject<InterfaceSoundLogic>()
    internal val analyticsLogic: AnalyticsLogic by inject()
    private val networkLogic by inject<NetworkLogic>()
    private val userLogic by inject<UserLogic>()

    /**
     * Set and cleared from background coroutines; while either flag is true, onNavigateBack does
     * nothing.
     */
    val isSaving = ObservableBoolean(false)
    val isDeleting = ObservableBoolean(false)
    /**
     * Fixed at construction, so a profile that receives a UUID during saving is still tracked with
     * action "new".
     */
    internal val isNewChildProfile = childProfileBeforeEdit.id.isNullOrEmpty()

    /**
     * The toolbar's right-hand button is what starts a save, while the separate save action stays
     * hidden.
     */
    val toolbarPresenter = ToolbarPresenter().apply {
        isSearchVisible.set(false)
        buttonVisible.set(true)
        isBackArrowVisible.set(true)
        isSaveVisible.set(false)
        setSave(ChildProfileEditPresenterToolbarPresenterClosure1x1)
        setNavigateBack {
            onNavigateBack()
        }
        setClickedOnButtonHandler {
            onSaveClicked()
        }
    }

    val suspendingDialogsHandler = RetrySuspendingDialogsHandler()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)
        // A null or blank id selects the create title; any other id selects the edit title.
        if (childProfileBeforeEdit.id.isNullOrBlank()) {
            toolbarPresenter.title.set(resourceProvider.getString(R.string.child_profiles_create_title))
        } else {
            toolbarPresenter.title.set(resourceProvider.getString(R.string.child_profiles_edit_title))
        }
        toolbarPresenter.buttonText.set(resourceProvider.getString(R.string.save))

        // Runs in the app-wide scope, so the analytics call is not tied to this presenter's
        // lifetime.
        CoroutineUtil.appScope.launch {
            analyticsLogic.setChildProfileData(childProfileBeforeEdit)
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the pre-edit profile so a recreated presenter can restore it later.
        savedInstanceChildProfile = childProfileBeforeEdit
    }

    private fun onSaveClicked() {
        val updatedChildProfile = childProvider.receiveChildData()
        // The == true check means only an empty id is replaced; a null id is left as it is.
        if (updatedChildProfile.id?.isEmpty() == true) {
            updatedChildProfile.id = childLogic.getRandomUUIDString()
        }
        if (durationChanged(updatedChildProfile)) {
            fireDurationChangeWarningDialog()
        } else {
            updateOrCreateProfile(false)
        }
    }

    /**
     * The same tablet/phone split as navigateBack, except that the phone path goes back as far as
     * the parent area.
     */
    fun switchToOfflineModeAndNavigateBack() {
        networkLogic.switchToOfflineMode()
        val isTablet = resourceProvider.getBoolean(R.bool.isTablet)
        if (isTablet) {
            parentsAreaTabletDelegate.navigateBack()
        } else {
            mainPresenterDelegate.navigateBackUntilParentArea()
        }
    }

    fun onNavigateBack() {
        if (!isSaving.get() && !isDeleting.get()) {
            val childProfile = childProvider.receiveChildData()
            trackCancelSave(childProfile)

            // Restores the pre-edit profile saved in onPause before the equality check below.
            savedInstanceChildProfile?.let {
                childProfileBeforeEdit = it
            }
            // If nothing was edited, the screen closes directly; otherwise editEvents decides,
            // which lets the view ask about unsaved changes.
            if (childProfileBeforeEdit == childProfile) {
                navigateBack()
            } else {
                editEvents.onNavigateBack()
            }
        }
    }

    private fun trackCancelSave(childProfile: ChildProfile) {
        analyticsLogic.trackProfileChanges(pageName = "elternbereich/profilauswahl",
                                           type = "profil",
                                           action = if (isNewChildProfile) "new" else "edit",
                                           name = "cancel",
                                           childProfileBeforeEdit = childProfileBeforeEdit,
                                           childProfile = childProfile,
                                           whiteListedFormats = childProvider.receiveBlackList())
    }

    /**
     * Reads the child data a second time, so edits made while the warning dialog was open are
     * saved too.
     */
    fun updateOrCreateProfile(durationChanged: Boolean) {
        val blackList = childProvider.receiveBlackList()
        val updatedChild = childProvider.receiveChildData()

        if (updatedChild.id?.isEmpty() == true) {
            updatedChild.id = childLogic.getRandomUUIDString()
        }

        // The local current profile is updated first, before any backend call, so it reflects the
        // edit even if the backend calls later fail.
        childLogic.updateCurrentChildProfile(updatedChild)
        // On failure the saving flag is cleared and the Boolean from the retry dialog is returned
        // to launchWithRetry.
        GlobalScope.launchWithRetry(Dispatchers.IO, onFailureBlocking = {
            Logger.d(it)
            isSaving.set(false)
            getErrorDialogResult()
        }) {
            isSaving.set(true)
            childLogic.createOrUpdateChildProfileInBackend(updatedChild)
            // The profile has to exist in the backend before its blacklist is written under the
            // same id.
            val updatedBlackList = childLogic.createOrUpdateBlackListInBackend(blackList, updatedChild.id!!)
            isSaving.set(false)
            // The saved profile, the blacklist returned by the backend and the durationChanged
            // flag are passed on to the closure launched here.
            launch(block = ChildProfileEditPresenterUpdateOrCreateProfileClosure3x1(this@ChildProfileEditPresenter,
                                                                                   updatedChild,
                                                                                   updatedBlackList,
                                                                                   durationChanged))
        }
    }

    internal fun navigateBack() {
        val isTablet = resourceProvider.getBoolean(R.bool.isTablet)
        if (isTablet) {
            parentsAreaTabletDelegate.navigateBack()
        } else {
            mainPresenterDelegate.navigateBack()
        }
    }

    fun deleteChild() {
        val childProfile = childProvider.receiveChildData()
        // Set before launching, so back navigation is blocked immediately and not only once the
        // coroutine starts.
        isDeleting.set(true)
        GlobalScope.launchWithRetry(Dispatchers.Default, onFailureBlocking = {
            Logger.d(it)
            withContext(Dispatchers.Main, ChildProfileEditPresenterDeleteChildClosure1x1(this@ChildProfileEditPresenter))
            getErrorDialogResult()
        }) {
            // Backend records are removed first and the local profile and whitelist are removed
            // afterwards; a backend failure therefore leaves the local data in place for a retry.
            childLogic.deleteChildProfileFromBackend(childProfile.id!!)
            childLogic.deleteAllBlackListFromChildProfileInBackend(childProfile)
            childLogic.deleteChildProfile(childProfile)
            childLogic.deleteWhiteListFromDB(childProfile.id)
            withContext(Dispatchers.Main, ChildProfileEditPresenterDeleteChildClosure2x2(this@ChildProfileEditPresenter))
        }
    }

    /**
     * Subscribed users get the dialog variant that offers an offline mode; everyone else gets the
     * plain no-internet dialog.
     */
    private suspend fun getErrorDialogResult(): Boolean {
        val suspendingDialog: RetrySuspendingDialogsHandler.SuspendingDialog?
        val currentUserSubscription = userLogic.isSubscribed
        suspendingDialog = if (currentUserSubscription)
            RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetOfflineDialog
        else
            RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetDialog

        return suspendingDialogsHandler.showSuspendingDialog(suspendingDialog)
    }

    private fun fireDurationChangeWarningDialog() {
        editEvents.fireDurationChangeWarningDialog()
    }

    // Only a changed play time limit of the currently active child profile counts as a change
    private fun durationChanged(updatedChildProfile: ChildProfile): Boolean {
        savedInstanceChildProfile?.let {
            childProfileBeforeEdit = it
        }
        // Example: if the active profile's limit goes from 30 to 45 minutes, the result is true;
        // changing the limit of a profile that is not active gives false. A limit that goes from
        // null to 30 also counts as a change.
        return updatedChildProfile.id == childLogic.currentChildProfile?.id
                && updatedChildProfile.playTimeLimit?.minutes != childProfileBeforeEdit.playTimeLimit?.minutes
    }

    /**
     * Logs a "delete" action for the profile page, named "cancel" when the user backed out and
     * "complete" otherwise.
     */
    fun trackDeleteProfile(didCancel: Boolean) {
        analyticsLogic.trackProfileChanges(pageName = "elternbereich/profilauswahl",
                                           type = "profil",
                                           action = "delete",
                                           name = if (didCancel) "cancel" else "complete")
    }
}
