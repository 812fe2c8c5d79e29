/*
 * Drives the parent-area screen that lists up to three child profiles and lets a parent select,
 * edit or add one. On creation it loads the profiles either from the local database or from the
 * backend, as chosen by a flag that must be set before onPresenterCreated runs. The results fill
 * three observable slots, each holding a ChildProfileViewPresenter that the layout binds to.
 * Background work runs in GlobalScope, and results are handed back on Dispatchers.Main. Failed
 * steps end in getFailureDialog, which suspends until the user answers a no-internet dialog shown
 * through suspendingDialogsHandler.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.orhanobut.logger.Logger
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.fragments.ChildProfileEditFragment
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileEvents
import de.cyvivan.medienhub.ui.presenters.events.IChildProfileFragmentEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.extensions.launchWithRetry
import de.cyvivan.videos.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent

/**
 * Each ChildProfileViewPresenter built in setChildViewPresenter receives this presenter as its
 * event target, so the IChildProfileEvents overrides here handle taps on individual profiles.
 * Selection requests go on to fragEvents.
 */
class ChildProfilePresenter(internal val fragEvents: IChildProfileFragmentEvents) : ABasePresenter(), IChildProfileEvents, KoinComponent {

    companion object {
    }

    /******* Delegates *********/
    private val mainPresenterDelegate: MainPresenterDelegate   = MainPresenterDelegate()
    /**
     * The tablet delegate is used whenever R.bool.isTablet is true; otherwise
     * mainPresenterDelegate handles navigation.
     */
    private val parentsAreaTabletDelegate: ParentAreaTabletDelegate = ParentAreaTabletDelegate()

    /******* Logics *********/
    internal val userLogic: UserLogic by lazy(LazyThreadSafetyMode.NONE, ChildProfilePresenterSpecialInlinedInjectDefaultClosure(this, null, null))
    private val networkLogic: NetworkLogic by lazy(LazyThreadSafetyMode.NONE, ChildProfilePresenterSpecialInlinedInjectDefaultClosure2(this, null, null))
    internal val childLogic: ChildProfileLogic by lazy(LazyThreadSafetyMode.NONE, ChildProfilePresenterSpecialInlinedInjectDefaultClosure3(this, null, null))
    private val analyticsLogic: AnalyticsLogic by lazy(LazyThreadSafetyMode.NONE, ChildProfilePresenterSpecialInlinedInjectDefaultClosure4(this, null, null))
    private val resourceProvider: ResourceProvider by lazy(LazyThreadSafetyMode.NONE, ChildProfilePresenterSpecialInlinedInjectDefaultClosure5(this, null, null))
    private val interfaceSoundLogic: InterfaceSoundLogic by lazy(LazyThreadSafetyMode.NONE, ChildProfilePresenterSpecialInlinedInjectDefaultClosure6(this, null, null))

    /**
     * This flag is read only once, in loadChildProfile during onPresenterCreated, so a later
     * change has no effect on the current load. The default false selects the database path.
     */
    private var shouldSynchronize = false
    /**
     * Within this class the list is only cleared and its size read. resetChildViewPresenter uses
     * that size, 0 to 3, to decide which slots to empty.
     */
    internal val existingChildProfiles: ArrayList<ChildProfile> = ArrayList()

    val isSaving         = ObservableBoolean(false)
    val isLoadingContent = ObservableBoolean(false)
    val isAddProfileVisible = ObservableBoolean(false)

    /**
     * A slot holding null is an empty place on the screen. Slot order is first, second, third,
     * even though the fields are declared in a different order.
     */
    val firstChildProfilePresenter  = ObservableField<ChildProfileViewPresenter>()
    val thirdChildProfilePresenter  = ObservableField<ChildProfileViewPresenter>()
    val secondChildProfilePresenter = ObservableField<ChildProfileViewPresenter>()

    /**
     * Search and the toolbar button are hidden, and the back arrow routes to onNavigateBack, which
     * plays the back sound and navigates.
     */
    val toolbarPresenter = ToolbarPresenter().also {
        it.isSearchVisible.set(false)
        it.buttonVisible.set(false)
        it.isBackArrowVisible.set(true)
        it.setNavigateBack { onNavigateBack() }
        it.setClickedOnButtonHandler(ChildProfilePresenterToolbarPresenterClosure1x2)
    }

    /**
     * Public so the view can observe and show the dialogs requested here. getFailureDialog
     * suspends until this handler returns the user's answer.
     */
    val suspendingDialogsHandler = RetrySuspendingDialogsHandler()

    /**
     * Installed on the load coroutines, so an exception that escapes them goes to this handler
     * rather than to the default uncaught handler.
     */
    private val loadChildProfilesFromBackendExceptionHandler: CoroutineExceptionHandler =
        ChildProfilePresenterSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    private val loadChildProfilesFromDbExceptionHandler: CoroutineExceptionHandler =
        ChildProfilePresenterSpecialInlinedCoroutineExceptionHandlerClosure2(CoroutineExceptionHandler.Key, this)

    /**
     * Must be called before onPresenterCreated, because that is the only place the flag is read.
     */
    fun setShouldSynchronize(shouldSynchronize: Boolean) {
        this.shouldSynchronize = shouldSynchronize
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        // The sound logic is attached before the title is set and before any load starts, so a
        // back press always has a sound source.
        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)
        toolbarPresenter.title.set(resourceProvider.getString(R.string.child_profiles_title))
        loadChildProfile()
    }

    /***** Fetching Child Profiles Online or Offline ******/
    private fun loadChildProfile() {
        // The else-if condition is always true when reached, so this works as a plain if/else
        // between the two sources.
        if (shouldSynchronize) {
            getChildProfilesFromBackendAndSynchronize()
        } else if (!shouldSynchronize) {
            loadChildProfilesFromDb()
        }
    }

    internal fun loadChildProfilesFromDb() {
        // The flag is raised on the caller's thread before the coroutine starts, so the loading
        // state shows at once.
        isLoadingContent.set(true)

        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default. The database read
        // therefore stays off the main thread, and only the result handoff switches to Main.
        GlobalScope.launch(loadChildProfilesFromDbExceptionHandler) {
            val childProfiles = childLogic.getAllChildProfilesFromDB()
            withContext(Dispatchers.Main, ChildProfilePresenterLoadChildProfilesFromDbClosure1x1(this@ChildProfilePresenter, childProfiles))
        }
    }

    private fun getChildProfilesFromBackendAndSynchronize() {
        isLoadingContent.set(true)
        GlobalScope.launch(loadChildProfilesFromBackendExceptionHandler) {
            // The fetch happens outside launchWithRetry, so a failure here goes to
            // loadChildProfilesFromBackendExceptionHandler. Only the step after it is given the
            // failure callback.
            val childProfiles = childLogic.getAllChildProfilesFromBackend()
            this.launchWithRetry(
                dispatcher = Dispatchers.Default,
                onFailureBlocking = ChildProfilePresenterGetChildProfilesFromBackendAndSynchronizeClosure1x1(this@ChildProfilePresenter),
                block = ChildProfilePresenterGetChildProfilesFromBackendAndSynchronizeClosure1x2(this@ChildProfilePresenter, childProfiles)
            )
        }
    }

    fun onNavigateBack() {
        interfaceSoundLogic.playBackSound()
        // The form factor comes from resourceProvider here, while onEditClicked and
        // onNewProfileClicked read it from context.
        val isTablet = resourceProvider.getBoolean(R.bool.isTablet)
        if (isTablet) {
            parentsAreaTabletDelegate.navigateBack()
        } else {
            mainPresenterDelegate.navigateBackUntilParentArea()
        }
    }

    /***** Edit or Add a Child Profile ******/
    override fun onEditClicked(childProfile: ChildProfile) {
        // Task id 11001 is passed to doInBackground, and the block waits inside runBlocking on
        // that background task. Success and error both clear isLoadingContent, so the loading
        // state never stays on after this task.
        doInBackground(11001) {
            isLoadingContent.set(true)
            runBlocking(block = ChildProfilePresenterOnEditClickedClosure1x1(this@ChildProfilePresenter, childProfile))
        }.addOnSuccess {
            isLoadingContent.set(false)
            analyticsLogic.trackNavigationChange("elternbereich/profil/bearbeiten")
            // With a null context, isTablet is null and the comparison with true fails, so the
            // phone path pushes ChildProfileEditFragment.
            val isTablet = context?.resources?.getBoolean(R.bool.isTablet)
            if (isTablet == true) {
                parentsAreaTabletDelegate.startChildProfileEditScreen(childProfile)
            } else {
                mainPresenterDelegate.navigateToFragmentAndAddToStack(ChildProfileEditFragment.newInstance(childProfile), "NAV_ID_CHILD_PROFILE_EDIT")
            }
        }.addOnError{
            it.printStackTrace()
            isLoadingContent.set(false)
        }.execute()
    }

    /**
     * Passing null instead of a profile opens the edit screen for a new profile. Nothing is loaded
     * first, so this needs no background task.
     */
    fun onNewProfileClicked() {
        analyticsLogic.trackNavigationChange("elternbereich/profil/erstellen")
        val isTablet = context?.resources?.getBoolean(R.bool.isTablet)
        if (isTablet == true) {
            parentsAreaTabletDelegate.startChildProfileEditScreen(null)
        } else {
            mainPresenterDelegate.navigateToFragmentAndAddToStack(ChildProfileEditFragment.newInstance(null), "NAV_ID_CHILD_PROFILE_EDIT")
        }
    }

    /***** Handle the child profiles ******/
    internal fun handleChildProfiles(childProfiles: List<ChildProfile>) {

        // With no profiles, a default one is created instead and the method returns, so the
        // selection step never runs on an empty list.
        if (childProfiles.isEmpty()) {
            createDefaultChildProfile()
            return
        }
        isLoadingContent.set(true)
        // The list is cleared before the new profiles are processed, so its size cannot include
        // entries from an earlier load.
        existingChildProfiles.clear()

        GlobalScope.launchWithRetry(
            dispatcher = Dispatchers.Default,
            onFailureBlocking = {
                Logger.d("Failed to select child profile due to ${it}")
                withContext(Dispatchers.Main, ChildProfilePresenterHandleChildProfilesClosure1x1(this@ChildProfilePresenter))
                getFailureDialog()
            },
            block = {
                childLogic.selectChildProfileAsDefault(childProfiles)
                withContext(Dispatchers.Main, ChildProfilePresenterHandleChildProfilesClosure2x1(this@ChildProfilePresenter, childProfiles))
            }
        )
    }

    /**
     * The list is cleared first, so resetChildViewPresenter sees size 0 and empties all three
     * slots before the default profile is set up.
     */
    private fun createDefaultChildProfile() {
        existingChildProfiles.clear()
        resetChildViewPresenter()
        isLoadingContent.set(true)

        GlobalScope.launchWithRetry(
            dispatcher = Dispatchers.Default,
            onFailureBlocking = {
                Logger.d("Failed to create default child profile due to: $it")
                withContext(Dispatchers.Main, ChildProfilePresenterCreateDefaultChildProfileClosure1x1(this@ChildProfilePresenter))
                getFailureDialog()
            },
            block =  {
                val defaultChildProfile = childLogic.setupDefaultChildProfile()
                if (defaultChildProfile == null) {
                    // A null result is turned into an exception so that it goes through the same
                    // failure callback and dialog as a thrown error.
                    throw Exception("Default child profile is null")
                }
                withContext(Dispatchers.Main, ChildProfilePresenterCreateDefaultChildProfileClosure2x1(this@ChildProfilePresenter, defaultChildProfile))
            }
        )
    }

    /**
     * Slots that are null are skipped by the safe calls, so only filled slots change state.
     */
    private fun setChildProfilePresenterSelection(isFirstChildSelected: Boolean, isSecondChildSelected: Boolean, isThirdChildSelected: Boolean) {
        firstChildProfilePresenter.get()?.isSelectedProfile?.set(isFirstChildSelected)
        secondChildProfilePresenter.get()?.isSelectedProfile?.set(isSecondChildSelected)
        thirdChildProfilePresenter.get()?.isSelectedProfile?.set(isThirdChildSelected)
    }

    internal fun setChildViewPresenter(index: Int, childProfile: ChildProfile) {
        // A profile counts as selected when its id equals the current profile's id. If there is no
        // current profile, a profile with a non-null id is not selected.
        val isSelected = childProfile.id.equals(childLogic.currentChildProfile?.id)
        // Only indices 0, 1 and 2 fill a slot. Any other index leaves all slots unchanged.
        if (index == 0) {
            firstChildProfilePresenter.set(ChildProfileViewPresenter(resourceProvider, isSelected, childProfile, this))
        }
        if (index == 1) {
            secondChildProfilePresenter.set(ChildProfileViewPresenter(resourceProvider, isSelected, childProfile, this))
        }
        if (index == 2) {
            thirdChildProfilePresenter.set(ChildProfileViewPresenter(resourceProvider, isSelected, childProfile, this))
        }
    }

    /**
     * Slots from index size onward are emptied. For example, two profiles keep the first and
     * second slots and null the third. A size above 3 matches no branch, so no slot is cleared.
     */
    internal fun resetChildViewPresenter() {
        when(existingChildProfiles.size) {
            0 -> addAndResetChildViewPresenter(true, true, true)
            1 -> addAndResetChildViewPresenter(false, true, true)
            2 -> addAndResetChildViewPresenter(false, false, true)
            3 -> addAndResetChildViewPresenter(false, false, false)
        }
    }

    private fun addAndResetChildViewPresenter(first: Boolean, second: Boolean, third: Boolean) {
        if (first){
            firstChildProfilePresenter.set(null)
        }
        if (second){
            secondChildProfilePresenter.set(null)
        }
        if (third){
            thirdChildProfilePresenter.set(null)
        }
    }

    /***** Select Child Profile ******/
    override fun onSelectProfileClicked(childProfileViewPresenter: ChildProfileViewPresenter) {

        // This runs on Main. tryToConnect is awaited before the fragment is told, so a connection
        // failure reaches the failure dialog and the selection is not forwarded.
        GlobalScope.launchWithRetry(
            dispatcher = Dispatchers.Main,
            onFailureBlocking = {
                Logger.d("Failed to select profile due to $it")
                getFailureDialog()
            },
            block = {
                networkLogic.tryToConnect()
                if (!childProfileViewPresenter.isSelectedProfile.get()) {
                    fragEvents.onSelectChildProfileClicked(childProfileViewPresenter)
                }
            }
        )
    }

    fun selectChildProfile(childProfileId: String?) {
        // The slot found for the id gets exclusive selection. saveSelection runs afterwards
        // whether or not any branch matched.
        when(getChildViewPresenterToChildProfile(childProfileId)) {
            firstChildProfilePresenter.get() -> setChildProfilePresenterSelection(true, false , false)
            secondChildProfilePresenter.get() -> setChildProfilePresenterSelection(false, true ,false)
            thirdChildProfilePresenter.get() -> setChildProfilePresenterSelection(false, false , true)
        }
        saveSelection()
    }

    private fun getChildViewPresenterToChildProfile(childProfileId: String?): ChildProfileViewPresenter? {
        // Slots are compared in order first, second, third, and the first slot whose profile id
        // equals childProfileId wins.
        return when(childProfileId) {
            firstChildProfilePresenter.get()?.childProfile?.id -> firstChildProfilePresenter.get()
            secondChildProfilePresenter.get()?.childProfile?.id -> secondChildProfilePresenter.get()
            thirdChildProfilePresenter.get()?.childProfile?.id -> thirdChildProfilePresenter.get()
            else -> null
        }
    }

    private fun saveSelection() {
        // The first slot marked selected supplies the profile to save. When no slot is selected, a
        // new ChildProfile() is saved instead.
        val selectedChildProfileViewPresenter = arrayListOf(firstChildProfilePresenter.get(), secondChildProfilePresenter.get(), thirdChildProfilePresenter.get()).firstOrNull{ it?.isSelectedProfile?.get() == true }?.childProfile ?: ChildProfile()

        GlobalScope.launchWithRetry(
            dispatcher = Dispatchers.Default,
            onFailureBlocking = {
                withContext(Dispatchers.Main, ChildProfilePresenterSaveSelectionClosure1x1(this@ChildProfilePresenter))
                getFailureDialog()
            },
            block = ChildProfilePresenterSaveSelectionClosure2(selectedChildProfileViewPresenter, this)
        )
    }

    /***** Retry No Internet Dialog ******/
    internal suspend fun getFailureDialog(): Boolean {
        // Subscribed users get the offline variant of the no-internet dialog; others get the plain
        // one. The returned boolean is the user's answer, which the launchWithRetry callbacks pass
        // back as their result.
        val suspendingDialog = when(userLogic.isSubscribed) {
            true  -> RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetOfflineDialog
            false -> RetrySuspendingDialogsHandler.SuspendingDialog.NoInternetDialog
        }
        return suspendingDialogsHandler.showSuspendingDialog(suspendingDialog)
    }

    /**
     * Records the profile-selection page as a navigation change in analytics.
     */
    fun trackChildProfileSelection() {
        analyticsLogic.trackNavigationChange("elternbereich/profilauswahl")
    }

    fun switchToOfflineAndNavigateBack() {
        // Offline mode is switched on before leaving, so the screen returned to already sees the
        // offline state.
        networkLogic.switchToOfflineMode()
        onNavigateBack()
    }
}
