/*
 * Presents a dialog for choosing one of up to three child profiles, each shown through its own
 * ChildProfileViewPresenter held in an observable slot. On creation the profile list is mapped by
 * index onto the first, second and third slots, and the profile matching the current child profile
 * is marked as selected. Clicking a profile runs with retry: it first tries to connect, then
 * either reports a reselection and closes the dialog, or asks the events callback to switch
 * profiles. After a correct PIN, the chosen profile is stored in the app scope and the dialog is
 * closed on the main thread.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableField
import com.orhanobut.logger.Logger
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.extensions.launchWithRetry
import de.cyvivan.videos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.inject
import kotlin.text.isNullOrBlank

class ProfileChooserDialogPresenter(
    private val childProfiles: ArrayList<ChildProfile>,
    val profileChooserPresenterEvents: IProfileChooserPresenterEvents,
) : ABasePresenter(), IChildProfileEvents {
    private val childLogic: ChildProfileLogic by inject()
    private val resourceProvider: ResourceProvider by inject()
    private val analyticsLogic: AnalyticsLogic by inject()
    private val userLogic: UserLogic by inject()
    private val networkLogic: NetworkLogic by inject()
    /**
     * Receives the no-internet dialog type chosen by the failure handler in
     * onSelectProfileClicked.
     */
    val suspendingDialogsHandler = RetrySuspendingDialogsHandler()
    /**
     * A slot stays unset when there is no profile at its position; for example, a list of two
     * profiles leaves the third slot empty.
     */
    val firstChildProfilePresenter: ObservableField<ChildProfileViewPresenter> = ObservableField()
    val secondChildProfilePresenter: ObservableField<ChildProfileViewPresenter> = ObservableField()
    val thirdChildProfilePresenter: ObservableField<ChildProfileViewPresenter> = ObservableField()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        if (childProfiles.isNotEmpty()) {
            childProfiles.forEachIndexed { index, childProfile ->
                setChildViewPresenter(index, childProfile)
            }
        }
    }

    private fun setChildViewPresenter(
        index: Int,
        childProfile: ChildProfile,
    ) {
        // Profiles are matched by id. With no current child profile the right side is null, so no
        // profile with a non-null id is marked selected.
        val isSelectedProfile = childProfile.id == childLogic.currentChildProfile?.id
        // Only indices 0 to 2 have a slot, so a fourth or later profile gets no presenter and is
        // not shown.
        if (index == 0) {
            firstChildProfilePresenter.set(
                ChildProfileViewPresenter(resourceProvider, isSelectedProfile, childProfile, this),
            )
        }
        if (index == 1) {
            secondChildProfilePresenter.set(
                ChildProfileViewPresenter(resourceProvider, isSelectedProfile, childProfile, this),
            )
        }
        if (index == 2) {
            thirdChildProfilePresenter.set(
                ChildProfileViewPresenter(resourceProvider, isSelectedProfile, childProfile, this),
            )
        }
    }

    override fun onSelectProfileClicked(childProfileViewPresenter: ChildProfileViewPresenter) {
        GlobalScope.launchWithRetry(
            Dispatchers.Main,
            { exception ->
                Logger.d("Failed to select profile due to $exception")
                // Subscribed users get the offline variant of the dialog, and everyone else gets
                // the plain no-internet dialog.
                val suspendingDialogType =
                    if (userLogic.isSubscribed) {
                        RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetOfflineDialog
                    } else {
                        RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetDialog
                    }
                suspendingDialogsHandler.showSuspendingDialog(suspendingDialogType)
            },
            {
                networkLogic.tryToConnect()
                // The flag is read when the click happens, so clicking the already active profile
                // only signals a reselection instead of changing profiles.
                if (childProfileViewPresenter.isSelectedProfile.get()) {
                    onSelectedChildProfileClicked()
                } else {
                    profileChooserPresenterEvents.changeChildProfile(childProfileViewPresenter.childProfile)
                }
            },
        )
    }

    private fun onSelectedChildProfileClicked() {
        childLogic.notifyChildProfileGotReselected()
        profileChooserPresenterEvents.dismissDialog()
    }

    fun trackLoginWithSelectedChildProfile(id: String?) {
        // A null id sends no login event.
        id?.let {
            analyticsLogic.trackLogin(it, "allgemein/login/loggedin", "success")
        }
    }

    fun handlePinCorrect(selectedChildProfile: ChildProfile?) {
        // A null profile, or one with a null or blank id, returns early, so nothing is stored and
        // the dialog stays open.
        if (selectedChildProfile == null || selectedChildProfile.id.isNullOrBlank()) return
        CoroutineUtil.appScope.launch {
            childLogic.setSelectedChildProfile(selectedChildProfile)
            withContext(Dispatchers.Main) {
                // The master view is refreshed only on tablet layouts, and a null context counts
                // as not a tablet.
                if (context?.resources?.getBoolean(R.bool.isTablet) == true) {
                    ParentAreaTabletDelegate().updateChildProfileInMaster()
                }
                profileChooserPresenterEvents.dismissDialog()
            }
        }
    }

    /**
     * Editing is not handled from this dialog, so the callback is left empty.
     */
    override fun onEditClicked(childProfile: ChildProfile) {}

    interface IProfileChooserPresenterEvents {
        fun changeChildProfile(childProfile: ChildProfile)

        fun dismissDialog()
    }
}
