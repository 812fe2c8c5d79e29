/*
 * Drives the media chooser screen by exposing data-binding observables for the hub flaps, the
 * current character, the format and favorite views, the paged item list and the empty or error
 * states, and by reacting to clicks from the view and the item presenters. Most work runs through
 * safeCall, which launches on GlobalScope with launchWithRetry and passes failures to
 * handleException to pick a dialog. screenState decides what loadItems fetches: start-page items
 * for each allowed hub, format items, or favorites. Listeners are registered in onPresenterCreated
 * and onResume and removed in onPause and onHostDestroyed. Idle animations are chained on two
 * Handlers.
 */
package de.cyvivan.medienhub.ui.presenters

import android.net.Uri
import android.os.Build
import android.os.Handler
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.paging.PagedList
import com.orhanobut.logger.Logger
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.presenter.MVPEvents
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.entity.gigya.account.CheckConsentThrowable
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.MediaChooserPresenterDelegate
import de.cyvivan.medienhub.enums.CharacterEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.enums.ScreenStateEnum
import de.cyvivan.medienhub.events.IChildProfileUpdateListener
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.AnalyticsLogic.Companion.calculateFormatPosition
import de.cyvivan.medienhub.logic.AnalyticsLogic.Companion.calculateMediaPosition
import de.cyvivan.medienhub.logic.AnalyticsLogic.TrackingMetaData
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.DownloadLogic
import de.cyvivan.medienhub.logic.FavoritesLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.MainLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.SuspendTask
import de.cyvivan.medienhub.logic.SuspendTask.CheckConsentSuspendTask
import de.cyvivan.medienhub.logic.SuspendTask.OfflineSuspendTask
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.logic.model.Task.GeneralTask
import de.cyvivan.medienhub.networking.NetworkType
import de.cyvivan.medienhub.ui.adapter.FactoryBasedRecyclerAdapter
import de.cyvivan.medienhub.ui.adapter.MediaChooserAdapter
import de.cyvivan.medienhub.ui.fragments.CharactersBottomSheetFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.medienhub.ui.model.childProfile.AllowedMediaTypes
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.model.formats.PictureFormat
import de.cyvivan.medienhub.ui.model.media.page.PageCollection
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.settings.Settings
import de.cyvivan.medienhub.ui.presenters.events.IAnimationEvents
import de.cyvivan.medienhub.ui.presenters.events.IFormatEvents
import de.cyvivan.medienhub.ui.presenters.events.IFormatFavoriteEvents
import de.cyvivan.medienhub.ui.presenters.events.ITeaserTileEvents
import de.cyvivan.medienhub.ui.presenters.events.UserInteractionEvents
import de.cyvivan.medienhub.ui.presenters.items.ItemCollectionPresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemMediaPresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemTeaserPresenter
import de.cyvivan.medienhub.ui.presenters.items.factories.ItemMediaFactory
import de.cyvivan.medienhub.utils.AnimationScheduler
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler.SuspendingDialog
import de.cyvivan.medienhub.utils.extensions.launchWithRetry
import de.cyvivan.medienhub.utils.extensions.mapToAnalyticsConstant
import de.cyvivan.medienhub.utils.extensions.mapToMediaType
import de.cyvivan.medienhub.utils.extensions.mapToTrackingPageName
import de.cyvivan.medienhub.utils.extensions.toPx
import de.cyvivan.videos.R
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.inject
import de.cyvivan.medienhub.ui.model.media.page.PageMedia.Companion.mapToContentTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum.Companion.mapToTrackingScreen

class MediaChooserPresenter(
        private val animationEventListener: IAnimationEvents,
        private val animationScheduler: AnimationScheduler,
        internal val events: IMediaChooserEvents
) : ABasePresenter(),
        ITeaserTileEvents,
        ItemMediaPresenter.IMediaItemActions,
        IFormatEvents,
        UserInteractionEvents, MVPEvents,
        IFormatFavoriteEvents, IChildProfileUpdateListener, MediaChooserPresenterDelegate.Events {

    /**
     * Set to true each time onFormatChange opens a format.
     */
    private var shouldInsertBackgroundResource: Boolean = false

    /**
     * Callbacks into the hosting view for screens and dialogs that this presenter opens but does
     * not build.
     */
    interface IMediaChooserEvents {
        fun showCollectionBottomSheetFragment(collection: PageCollection, types: List<String>)
        fun showConsentAlertDialog()
        fun showPrePayWallScreen()
        fun showPreGigyaWallScreen()
        fun showPinFragmentForOnlineMode()
    }

    companion object {
        /**
         * Translations the three hub flap buttons bind to: the flap of the active hub uses the
         * pressed value (-10 through toPx), and every other flap uses the unpressed value (-25
         * through toPx).
         */
        val HUB_FLAP_UNPRESSED_POSITION_PX = (-25f).toPx()
        val HUB_FLAP_PRESSED_POSITION_PX = (-10f).toPx()
    }

    /**
     * Each dependency is resolved lazily through Koin's inject delegate, on first access.
     */
    private val itemMediaFactory: ItemMediaFactory by inject()
    private val mainLogic by inject<MainLogic>()
    private val userLogic by inject<UserLogic>()
    private val networkLogic by inject<NetworkLogic>()
    internal val childLogic by inject<ChildProfileLogic>()
    private val resourceProvider by inject<ResourceProvider>()
    private val interfaceSoundLogic by inject<InterfaceSoundLogic>()
    internal val favoritesLogic by inject<FavoritesLogic>()
    private val analyticsLogic by inject<AnalyticsLogic>()
    private val downloadLogic by inject<DownloadLogic>()

    init {
        // Settings instance is created but not stored
        Settings()
    }

    private val mainPresenterDelegate = MainPresenterDelegate()

    /**
     * True only below API 21; used by the view to choose pre-Lollipop animation assets such as
     * animationImagePreLollipop.
     */
    val isPreLollipop = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP

    val hubState = ObservableField(HubStateEnum.DEFAULT)
    val screenState = ObservableField(ScreenStateEnum.DEFAULT)
    /**
     * Each flap translation is a derived ObservableFloat that depends on hubState, so bindings
     * re-read get() whenever hubState changes. Example: hubState set to VIDEO gives the pressed
     * value here and the unpressed value for games and audio.
     */
    val btnVideosTranslation = object : ObservableFloat(hubState) {
        override fun get(): Float {
            return if (hubState.get() == HubStateEnum.VIDEO)
                HUB_FLAP_PRESSED_POSITION_PX
            else
                HUB_FLAP_UNPRESSED_POSITION_PX
        }
    }
    val btnGamesTranslation = object : ObservableFloat(hubState) {
        override fun get(): Float {
            return if (hubState.get() == HubStateEnum.GAME)
                HUB_FLAP_PRESSED_POSITION_PX
            else
                HUB_FLAP_UNPRESSED_POSITION_PX
        }
    }
    val btnAudioTranslation = object : ObservableFloat(hubState) {
        override fun get(): Float {
            return if (hubState.get() == HubStateEnum.AUDIO)
                HUB_FLAP_PRESSED_POSITION_PX
            else
                HUB_FLAP_UNPRESSED_POSITION_PX
        }
    }
    /**
     * Written only by setVisibleHubs, setHubButtonVisibility, resetHubVisibility and hideAllHubs.
     */
    val isVideoButtonVisible = ObservableBoolean(true)
    val isGamesButtonVisible = ObservableBoolean(true)
    val isMusicButtonVisible = ObservableBoolean(true)

    /**
     * Mirrors networkLogic.offlineMode through offlineObserver; the presenter never sets it
     * directly from anywhere else.
     */
    val isOffline = ObservableBoolean()
    val offlineIcon = ObservableInt()
    val emptyOfflineState = ObservableBoolean()
    /**
     * Set only through changeCurrentCharacter, which also starts the fade and character
     * animations.
     */
    val currentCharacter = ObservableField<CharacterEnum>()

    init {
        // Background drawable of the current character; the result is not kept
        object : ObservableInt(currentCharacter) {
            override fun get(): Int = currentCharacter.get()?.resBackgroundId ?: R.drawable.background_cyvivan
        }
    }

    /**
     * Falls back to 0 while no character has been set.
     */
    val animationImagePreLollipop = object : ObservableInt(currentCharacter) {
        override fun get(): Int = currentCharacter.get()?.animationImagePreLollipop ?: 0
    }

    /**
     * Overriding set makes every new list run updateEmptyState at once, so the empty and error
     * flags match the new list before any page loads. The weak callback then re-runs it on each
     * change, insert or remove. Passing null as the previous snapshot means no diff of earlier
     * contents is dispatched.
     */
    val pagedItems = object : ObservableField<PagedList<PageMedia>>() {
        override fun set(value: PagedList<PageMedia>?) {
            super.set(value)
            updateEmptyState.onChanged(0, 0)
            value?.addWeakCallback(null, updateEmptyState)
        }
    }
    val adapter = ObservableField<FactoryBasedRecyclerAdapter>()

    /**
     * Depends on both screenState and emptyOfflineState: the character shows only on the default
     * screen and only while the list is not empty.
     */
    val isCharacterShown = object : ObservableBoolean(screenState, emptyOfflineState) {
        override fun get(): Boolean {
            return !emptyOfflineState.get() && screenState.get() == ScreenStateEnum.DEFAULT
        }
    }

    val isFormatShown = object : ObservableBoolean(screenState) {
        override fun get(): Boolean {
            return screenState.get() == ScreenStateEnum.FORMAT
        }
    }

    /**
     * The three screen flags are derived from screenState and are mutually exclusive, because they
     * compare it against different values.
     */
    val isFavoriteShown = object : ObservableBoolean(screenState) {
        override fun get(): Boolean {
            return screenState.get() == ScreenStateEnum.FAVORITE
        }
    }

    val currentFormat = ObservableField<PictureFormat>()

    /**
     * The back button shows on any non-default screen, which covers both format and favorites.
     */
    val showFormatBackButton = object : ObservableBoolean(screenState) {
        override fun get(): Boolean {
            return screenState.get() != ScreenStateEnum.DEFAULT
        }
    }
    /**
     * formatImg and formatBackground read from currentFormat; resetToDefault stores an empty
     * PictureFormat rather than null, so they then return whatever that empty instance holds.
     */
    val formatImg = object : ObservableField<Uri?>(currentFormat) {
        override fun get(): Uri? {
            return currentFormat.get()?.backgroundCharacterImage
        }
    }
    val formatBackground = object : ObservableField<Uri?>(currentFormat) {
        override fun get(): Uri? {
            return currentFormat.get()?.backgroundImage
        }
    }

    /**
     * False when no format or no inner format is set.
     */
    val isAdvertisement = object : ObservableBoolean(currentFormat) {
        override fun get(): Boolean {
            return currentFormat.get()?.format?.isAdvertisement ?: false
        }
    }

    @MVPIncludeToState
    val childProfileImg = ObservableInt()

    @MVPIncludeToState
    val errorIcon = ObservableInt()

    @MVPIncludeToState
    val errorText = ObservableString()

    val itemsAreLoading = ObservableBoolean(true)
    val isLoadingFormatBackground = ObservableBoolean(false)

    /**
     * The error screen needs three things together: the favorites view or offline mode, a non-null
     * empty list, and a non-blank errorText. pagedItems is not one of its dependencies, so
     * updateEmptyState calls notifyChange itself. Example: offline with an empty list and the
     * offline text set gives true; the same state online gives false.
     */
    val showErrorScreen = object : ObservableBoolean(isFavoriteShown, errorText, isOffline) {
        override fun get(): Boolean {
            return (isFavoriteShown.get() || isOffline.get())
                    && pagedItems.get()?.isEmpty() == true
                    && !errorText.get().isNullOrBlank()
        }
    }

    /**
     * Stays true until the first load or profile callback. reloadMediaChooser uses it to show the
     * profile chooser only at app start.
     */
    @MVPIncludeToState
    var isAppStartChildSelection: Boolean = true
        private set

    /**
     * Adding the callback does not fire it, so the observer is invoked once by hand with -1 to
     * copy the current offline value. The adapter exists before the consent check, and a null
     * callback means nothing more runs after consent.
     */
    override fun onPresenterCreated() {
        super.onPresenterCreated()

        networkLogic.offlineMode.addOnPropertyChangedCallback(offlineObserver)
        offlineObserver.onPropertyChanged(networkLogic.offlineMode, -1)
        initAdapter()

        checkConsentAndContinue()
        downloadLogic.addListener(downloadLogicListener)
    }

    /**
     * Builds the adapter once only; later calls keep the existing instance. Each item comes from
     * itemMediaFactory with this presenter as the media item actions and itemCollectionActions for
     * collections.
     */
    private fun initAdapter() {
        if (adapter.get() == null) {
            adapter.set(MediaChooserAdapter { itemMediaFactory.build(it, false, this@MediaChooserPresenter, itemCollectionActions) })
        }
    }

    override fun onStart() {
        super.onStart()
        setupTrackingScreen()
    }

    /**
     * The child profile listener is active only between onResume and onPause. notifyDataSetChanged
     * redraws items that may have changed while the screen was paused.
     */
    override fun onResume() {
        super.onResume()
        animationEventListener.onMediaChooserStart()
        notifyChange()

        childLogic.updateListener.add(this)
        adapter.get()?.notifyDataSetChanged()
    }

    /**
     * Pending idle animations are cancelled so no generic or info animation plays while paused.
     */
    override fun onPause() {
        childLogic.updateListener.remove(this)
        stopGenericAnimationTimer()
        super.onPause()
    }

    /**
     * Unregisters the offline callback and the download listener only when a context is still
     * present.
     */
    override fun onHostDestroyed() {
        if (context != null) {
            networkLogic.offlineMode.removeOnPropertyChangedCallback(offlineObserver)
            downloadLogic.removeListener(downloadLogicListener)
        }
        super.onHostDestroyed()
    }

    /**
     * Plain tasks run on the main dispatcher, and suspend tasks on IO. Both use the same exception
     * handler.
     */
    private fun safeCall(task: Task) {
        GlobalScope.launchWithRetry(Dispatchers.Main, ::handleException, MediaChooserPresenterSafeCallClosure2(task))
    }

    private fun safeCall(suspendTask: SuspendTask) {
        GlobalScope.launchWithRetry(Dispatchers.IO, ::handleException, MediaChooserPresenterSafeCallClosure4(suspendTask, this))
    }

    /**
     * An IOException whose message contains "Unauthorized" returns true before any dialog is
     * shown. In every other case the result comes from the dialog handler. No-internet is checked
     * first, so a CheckConsentThrowable without a network still gets a no-internet dialog.
     * Example: UnknownHostException for a subscribed user gives NoInternetOfflineDialog; for a
     * non-subscriber it gives NoInternetDialog.
     */
    private suspend fun handleException(throwable: Throwable): Boolean {
        Logger.d(throwable)
        itemsAreLoading.set(false)
        val networkType = networkLogic.getNetworkType()
        val isSubscribed = userLogic.isSubscribed
        val isNoInternet = throwable is UnknownHostException || networkType == NetworkType.NONE
        if (throwable is IOException && throwable.message?.contains("Unauthorized") == true) {
            return true
        }
        val dialog = when {
            isNoInternet && isSubscribed -> SuspendingDialog.NoInternetOfflineDialog
            isNoInternet && !isSubscribed -> SuspendingDialog.NoInternetDialog
            throwable is CheckConsentThrowable -> SuspendingDialog.NonClosableGeneralErrorDialog
            else -> SuspendingDialog.GeneralErrorDialog
        }
        return suspendingDialogsHandler.showSuspendingDialog(dialog)
    }

    /**
     * Clicking the hub that is already active, or DEFAULT, returns to the default hub. The tracked
     * hub is DEFAULT when the click toggles off, and the clicked hub otherwise. Example: in VIDEO,
     * a click on VIDEO goes to default and tracks DEFAULT; a click on GAME shows the game hub and
     * tracks GAME. Items reload in both cases.
     */
    fun onHubClicked(hub: HubStateEnum) = safeCall(GeneralTask {
        networkLogic.tryToConnect()
        val currState = hubState.get()
        if (hub == currState || hub == HubStateEnum.DEFAULT) {
            showDefaultHub()
        } else {
            when (hub) {
                HubStateEnum.AUDIO -> showAudioHub()
                HubStateEnum.VIDEO -> showVideoHub()
                HubStateEnum.GAME -> showGameHub()
                else -> Unit
            }
        }
        trackHubChange(if (hub == currState) HubStateEnum.DEFAULT else hub)
        loadItems()
    })

    /**
     * The page name comes from the hub's media type, and the format name is sent as the content
     * world when a format is set.
     */
    private fun trackHubChange(hub: HubStateEnum) {
        val pageName = createPageNameForTracking(hub.mapToMediaType())
        val action = hub.mapToAnalyticsConstant()

        analyticsLogic.trackNavigationChange(pageName, action, "Navigation Header", contentWorld = currentFormat.get()?.format?.name)
    }

    /**
     * Each hub is tied to one character, and getPageNameForTracking maps these characters back to
     * media types, so the two mappings must stay in step.
     */
    private fun showDefaultHub() {
        hubState.set(HubStateEnum.DEFAULT)
        changeCurrentCharacter(CharacterEnum.CYVIVAN)
    }

    private fun showVideoHub() {
        interfaceSoundLogic.playVideoHubSound()
        hubState.set(HubStateEnum.VIDEO)
        changeCurrentCharacter(CharacterEnum.FLORINA)
    }

    private fun showGameHub() {
        interfaceSoundLogic.playGameHubSound()
        hubState.set(HubStateEnum.GAME)
        changeCurrentCharacter(CharacterEnum.CARLITO)
    }

    private fun showAudioHub() {
        interfaceSoundLogic.playAudioHubSound()
        hubState.set(HubStateEnum.AUDIO)
        changeCurrentCharacter(CharacterEnum.MONTI)
    }

    /**
     * Parent area access always goes through the PIN screen.
     */
    fun onParentAreaClicked() {
        mainPresenterDelegate.navigateToFragmentAndAddToStack(PinFragment.newInstance(RedirectScreenEnum.PARENT_AREA), "NAV_ID_PIN")
        stopGenericAnimationTimer()
    }

    fun onMoreCharactersClicked() {
        val characterBottomSheetFragment = CharactersBottomSheetFragment.newInstance()
        mainPresenterDelegate.showBottomSheet(characterBottomSheetFragment)
        stopGenericAnimationTimer()
    }

    override fun onMediaItemClicked(pageMedia: PageMedia) {
        handleMediaItemClicked(pageMedia)
    }

    /**
     * Premium items for a non-subscriber go straight to the paywall with no consent check.
     * Everything else starts only after consent is confirmed. The collection id and asset position
     * are passed through for tracking.
     */
    fun handleMediaItemClicked(pageMedia: PageMedia, mediaCollectionId: String? = null, assetPosition: Int? = null) {
        when {
            pageMedia.isPremium && !userLogic.isSubscribed -> onPremiumItemClicked()
            else -> checkConsentAndContinue {
                startMedia(pageMedia, mediaCollectionId, assetPosition)
            }
        }
    }

    /**
     * The content type is forced non-null with !!, so a media item with no mappable type throws
     * inside the task.
     */
    private fun startMedia(pageMedia: PageMedia, mediaCollectionId: String?, assetPosition: Int?) = safeCall(
            GeneralTask {
                networkLogic.tryToConnect()
                stopGenericAnimationTimer()

                mainPresenterDelegate.startMedia(
                        PageMedia.StartMediaData(
                                pageMediaId = pageMedia.id,
                                // force, because no null object is allowed for ContentType
                                contentMediaTypeEnum = pageMedia.mapToContentTypeEnum()!!,
                                collectionId = mediaCollectionId,
                                trackingMetaData = getCurrentMediaMetaData(pageMedia, assetPosition, mediaCollectionId),
                                settings = getSettings()),
                        OriginScreenEnum.MAIN_PAGE
                )
            })

    /**
     * The same paywall flow is used for premium items, premium formats and premium collection
     * items.
     */
    override fun onPremiumItemClicked() = safeCall(
            GeneralTask {
                networkLogic.tryToConnect()
                events.showPrePayWallScreen()
                stopGenericAnimationTimer()
            })

    override fun onGigyawallClicked() = safeCall(
            GeneralTask {
                networkLogic.tryToConnect()
                events.showPreGigyaWallScreen()
                stopGenericAnimationTimer()
            })

    /**
     * indexOf is 0-based and plus(1) makes it 1-based. Example: a teaser at index 4 is tracked as
     * position 5, and a teaser not in the list becomes 0. A null format does nothing.
     */
    override fun onFormatwallClicked(format: PictureFormat?, item: ItemTeaserPresenter) {
        val contentPosition = pagedItems.get()?.indexOf(item.teaser)
        format?.let {
            onFormatChange(it, true, contentPosition?.plus(1))
        }
    }

    /**
     * screenState becomes FORMAT before tracking, so isFormatShown is already true when
     * getPageNameForTracking builds the "character/..." name. hubState is reset to DEFAULT without
     * changing the character. The loading flag is set and cleared within the same task.
     */
    override fun onFormatChange(format: PictureFormat, changedFromContentWall: Boolean, contentPosition: Int?) {

        safeCall(
                GeneralTask {
                    networkLogic.tryToConnect()
                    isLoadingFormatBackground.set(true)
                    shouldInsertBackgroundResource = true
                    screenState.set(ScreenStateEnum.FORMAT)
                    hubState.set(HubStateEnum.DEFAULT)
                    animationEventListener.disableAllAnimations()
                    currentFormat.set(format)
                    isLoadingFormatBackground.set(false)
                    trackFormatNavigationChange(format, changedFromContentWall, contentPosition)
                    loadFormatItems(format.format)
                })
    }

    override fun onPremiumFormatClicked() {
        onPremiumItemClicked()
    }

    /**
     * Favorites need a logged-in user; anyone else is sent to the login wall.
     */
    override fun onFavoriteCoinClicked() {
        if (userLogic.isLoggedIn) {
            animationEventListener.disableAllAnimations()

            setupFavoriteScreen()
        } else {
            onGigyawallClicked()
        }
    }

    fun onFormatBackClicked() {
        interfaceSoundLogic.playBackSound()
        resetToDefault()
    }

    /**
     * With no hub, or the default hub, all three hub titles are preselected in the bottom sheet;
     * otherwise only the active hub's title is. The tracked position is the collection's index in
     * the list, split by the configured row count.
     */
    override fun openCollection(collection: PageCollection) = safeCall(GeneralTask {
        networkLogic.tryToConnect()
        val currHub = hubState.get()
        val preselectedHubs = when (currHub) {
            null, HubStateEnum.DEFAULT -> listOf(
                    HubStateEnum.AUDIO.title,
                    HubStateEnum.VIDEO.title,
                    HubStateEnum.GAME.title
            )
            else -> listOf(currHub.title)
        }
        analyticsLogic.trackCollection(
                pageName = collection.name,
                contentPosition = calculateMediaPosition(
                        pagedItems.get()?.indexOf(collection),
                        resourceProvider.getIntegerRes(R.integer.mediaChooserRowCount)
                )
        )
        events.showCollectionBottomSheetFragment(collection, preselectedHubs)
    })

    /**
     * Marks the app-start child selection as done, applies the child's hub restrictions, then
     * reloads the current screen.
     */
    private fun load() {
        isAppStartChildSelection = false
        hideHubsDueToChildRestrictions()
        loadItems()
    }

    /**
     * Reloads whatever screen is showing. If the user is no longer logged in, the favorites screen
     * falls back to the default screen instead.
     */
    private fun loadItems() {
        if (screenState.get() == ScreenStateEnum.FORMAT) {
            loadFormatItems(currentFormat.get()?.format)
            animationEventListener.disableAllAnimations()
        } else if (screenState.get() == ScreenStateEnum.FAVORITE) {
            if (!userLogic.isLoggedIn) {
                resetToDefault()
            } else {
                setupFavoriteScreen()
                animationEventListener.disableAllAnimations()
            }
        } else {
            getStartPageItems()
        }
    }

    /**
     * Runs on IO. currHub is read once, before the loop, so every hub is compared against the same
     * value. Each allowed hub's paged list is fetched in the background, and the result for each
     * hub is worked out on Main. mapNotNull keeps only the hubs that result is non-null for, and
     * those hubs become the visible flaps.
     */
    private fun getStartPageItems() = safeCall(OfflineSuspendTask {
        itemsAreLoading.set(true)

        val allowedHubs = childLogic.getAllowedHubStates()
        val currHub = hubState.get()
        val visibleHubs = allowedHubs.mapNotNull { hubEntity ->
            val pagedItems = mainLogic.getPagedStartPageItems(hubEntity)
            //ui thread check
            withContext(Dispatchers.Main,
                    MediaChooserPresenterGetStartPageItemsVisibleHubsClosure1x1x1(this@MediaChooserPresenter, pagedItems, currHub, hubEntity))
        }
        setVisibleHubs(visibleHubs)
        //ui operations only inside this scope
        withContext(Dispatchers.Main,
                MediaChooserPresenterGetStartPageItemsClosure1x1(allowedHubs, currHub, this@MediaChooserPresenter))
    })

    /**
     * The DEFAULT hub has no button and is ignored.
     */
    private fun setHubButtonVisibility(hub: HubStateEnum, isVisible: Boolean) {
        when (hub) {
            HubStateEnum.VIDEO -> isVideoButtonVisible.set(isVisible)
            HubStateEnum.GAME -> isGamesButtonVisible.set(isVisible)
            HubStateEnum.AUDIO -> isMusicButtonVisible.set(isVisible)
            else -> {
            }
        }
    }

    /**
     * Every button is hidden first, and buttons are shown only when at least two non-default hubs
     * remain. Example: [AUDIO] leaves all buttons hidden; [AUDIO, GAME] shows those two; an empty
     * list hides all.
     */
    private fun setVisibleHubs(hubs: List<HubStateEnum>) {
        val hubsToShow = hubs.filter { it != HubStateEnum.DEFAULT }
        hideAllHubs()
        if (hubsToShow.size > 1) {
            hubsToShow.forEach { setHubButtonVisibility(it, true) }
        }
    }

    /**
     * A null format loads nothing. Otherwise it mirrors getStartPageItems for the format, with all
     * hub buttons hidden until the per-hub results are known.
     */
    private fun loadFormatItems(format: Format?) {
        format?.let {
            safeCall(OfflineSuspendTask {
                itemsAreLoading.set(true)
                hideAllHubs()
                val pagedItems = childLogic.getAllowedHubStates().mapNotNull { hubEntity ->
                    //ui thread check
                    val decoratedFormatPagedList = mainLogic.getPagedMediaForFormatItems(it, hubEntity)
                    withContext(Dispatchers.Main,
                            MediaChooserPresenterLoadFormatItemsVisibleHubsClosure1x1x1(decoratedFormatPagedList, this@MediaChooserPresenter, hubEntity))
                }
                setVisibleHubs(pagedItems)
                itemsAreLoading.set(false)
            })
        }
    }

    /**
     * Offline, only the current screen is reloaded. Online, the profile chooser is shown at app
     * start when there is more than one child; otherwise a full load runs. Errors are only
     * printed.
     */
    private fun reloadMediaChooser() {
            doInBackground(7000) {
                childLogic.getChildCount() }
                    .addOnSuccess { childCount ->
                        if (isOffline.get()) {
                            loadItems()
                        } else {
                            if (isAppStartChildSelection && childCount > 1) {
                                showProfileChooserDialog()
                            } else {
                                load()
                            }
                        }
                    }
                .addOnError { it.printStackTrace() }
                .execute()
    }

    private fun showProfileChooserDialog() {
        mainPresenterDelegate.showProfileChooserDialog()
    }

    /**
     * currentFormat gets an empty PictureFormat rather than null. Hub visibility is restored from
     * the child profile before items reload. Tracking runs last, once the character is CYVIVAN and
     * the screen is DEFAULT, so it reports "homepage/index".
     */
    private fun resetToDefault() {
        isLoadingFormatBackground.set(false)
        screenState.set(ScreenStateEnum.DEFAULT)
        changeCurrentCharacter(CharacterEnum.CYVIVAN)
        hubState.set(HubStateEnum.DEFAULT)
        animationEventListener.enableAllAnimations()
        currentFormat.set(PictureFormat())
        resetHubVisibility()
        loadItems()
        setupTrackingScreen()
    }

    /**
     * The animations start before the new character is stored, and the listener then gets the
     * character itself.
     */
    private fun changeCurrentCharacter(character: CharacterEnum) {
        animationEventListener.startFadeBackgroundAnimation()
        animationEventListener.startCharacterChangeAnimation()
        currentCharacter.set(character)
        animationEventListener.changeCharacter(character)
    }

    /**
     * The offline icon depends on the tablet resource flag.
     */
    private fun setOfflineButton() {
        offlineIcon.set(if (resourceProvider.getBoolean(R.bool.isTablet))
            R.drawable.ic_child_area_offline_tablet
        else
            R.drawable.ic_child_area_offline_phone)
    }

    /**
     * The sender and property id are ignored; the current offlineMode value is read each time. The
     * icon is updated only on the way into offline mode.
     */
    private val offlineObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            isOffline.set(networkLogic.offlineMode.get())

            if (isOffline.get()) {
                setOfflineButton()
            }
        }
    }

    /**
     * Example: on the favorites screen with no items, errorText becomes the no-favorites string
     * with a broken-heart icon. On any other screen with no items, emptyOfflineState turns on with
     * the offline empty-state text and no-downloads icon. Having items clears errorText in both
     * cases.
     */
    private fun updateEmptyState() {
        itemsAreLoading.set(false)
        val hasItems = pagedItems.get()?.isNotEmpty() == true
        if (!hasItems) isCharacterShown.set(false)
        if (screenState.get() == ScreenStateEnum.FAVORITE) {
            if (hasItems) {
                errorText.set(null)
                isFavoriteShown.notifyChange()
            } else {
                errorText.set(resourceProvider.getString(R.string.main_page_no_favorites))
                errorIcon.set(R.drawable.ic_broken_heart)
                isFavoriteShown.notifyChange()
            }
        } else {
            if (hasItems) {
                errorText.set(null)
                emptyOfflineState.set(false)
            } else {
                emptyOfflineState.set(true)
                errorText.set(resourceProvider.getString(R.string.offline_mode_empty_state_text))
                errorIcon.set(R.drawable.ic_no_downloads)
                showErrorScreen.notifyChange()
            }
        }
    }

    /**
     * screenState is set to FAVORITE before the task starts, so the value the task reads and hands
     * to the main-thread step is FAVORITE unless it changed in between. A null hub is treated as
     * DEFAULT when favorites are fetched.
     */
    private fun setupFavoriteScreen() {
        currentFormat.set(PictureFormat())
        itemsAreLoading.set(true)
        screenState.set(ScreenStateEnum.FAVORITE)
        safeCall(OfflineSuspendTask {
            val screenStateEnum = screenState.get()
            val pagedPageMediaForFavorites = favoritesLogic.getPagedPageMediaForFavorites(hubState.get() ?: HubStateEnum.DEFAULT)
            withContext(Dispatchers.Main,
                    MediaChooserPresenterSetupFavoriteScreenClosure1x1(screenStateEnum, this@MediaChooserPresenter, pagedPageMediaForFavorites))
        })
    }

    /**
     * Any user interaction pushes the idle animation back by restarting the timer.
     */
    override fun onUserInteraction() {
        restartGenericAnimationTimer()
    }

    override fun restartUserIdleTimer() {
        restartGenericAnimationTimer()
    }

    /**
     * Both Handlers are built with the no-argument constructor, so they post to the Looper of the
     * thread that creates the presenter.
     */
    private val genericAnimationHandler = Handler()
    private val infoAnimationHandler = Handler()

    /**
     * Plays the generic animation for the current character and chains the info animation 7000 ms
     * later. With no character, neither runs.
     */
    private var genericAnimationRunnable = Runnable {
        currentCharacter.get()?.let {
            animationEventListener.playGenericAnimation(it)
            infoAnimationHandler.postDelayed(infoAnimationRunnable, 7000L)
        }
    }

    private var infoAnimationRunnable = Runnable {
        currentCharacter.get()?.let {
            animationEventListener.playInfoAnimation(it)
        }
    }

    /**
     * Clears the scheduler queue and both handlers before posting again, so only one chain is ever
     * pending. Example: interaction at 0 s gives generic at 3 s and info at 10 s; a new
     * interaction at 5 s cancels the info and reschedules generic for 8 s.
     */
    private fun restartGenericAnimationTimer() {
        animationScheduler.clearAnimationQueue()
        infoAnimationHandler.removeCallbacksAndMessages(null)
        genericAnimationHandler.removeCallbacksAndMessages(null)
        genericAnimationHandler.postDelayed(genericAnimationRunnable, 3000L)
    }

    /**
     * Unlike the restart, this leaves the animationScheduler queue untouched.
     */
    private fun stopGenericAnimationTimer() {
        genericAnimationHandler.removeCallbacksAndMessages(null)
        infoAnimationHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Both profile callbacks reload first and then clear the app-start flag, which load has
     * already cleared.
     */
    override fun onChildProfileUpdated() {
        load()
        isAppStartChildSelection = false
    }

    override fun onChildProfileReselected() {
        load()
        isAppStartChildSelection = false
    }

    override fun onPinScreenClosed() {
        setupTrackingScreen()
    }

    override fun onHideCollection() {
        setupTrackingScreen()
    }

    /**
     * Shows the dialog chosen by handleException and supplies its Boolean result.
     */
    val suspendingDialogsHandler = RetrySuspendingDialogsHandler()

    /**
     * Premium items inside a collection go to the same paywall flow as top-level items.
     */
    private val itemCollectionActions = object : ItemCollectionPresenter.ItemCollectionActions {
        override fun onPremiumItemClicked() {
            this@MediaChooserPresenter.onPremiumItemClicked()
        }
    }

    /**
     * With no profile, or a profile with an empty id, visibility falls back to the profile's
     * allowed types, and each missing value counts as allowed. Otherwise only allowed types are
     * passed to setVisibleHubs. A profile allowing a single type therefore shows no hub buttons at
     * all.
     */
    private fun hideHubsDueToChildRestrictions() {
        val currentChildProfile = childLogic.currentChildProfile
        if (currentChildProfile?.id.isNullOrEmpty()) {
            resetHubVisibility()
        } else {
            val allowedMediaTypes: AllowedMediaTypes? = currentChildProfile?.allowedMediaTypes
            setVisibleHubs(listOfNotNull(
                    if (allowedMediaTypes?.audiobooks == true) HubStateEnum.AUDIO else null,
                    if (allowedMediaTypes?.games == true) HubStateEnum.GAME else null,
                    if (allowedMediaTypes?.videos == true) HubStateEnum.VIDEO else null
            ))
        }
    }

    /**
     * Each button is visible unless the current child profile explicitly disallows that media
     * type.
     */
    private fun resetHubVisibility() {
        isMusicButtonVisible.set(childLogic.currentChildProfile?.allowedMediaTypes?.audiobooks ?: true)
        isGamesButtonVisible.set(childLogic.currentChildProfile?.allowedMediaTypes?.games ?: true)
        isVideoButtonVisible.set(childLogic.currentChildProfile?.allowedMediaTypes?.videos ?: true)
    }

    private fun hideAllHubs() {
        isGamesButtonVisible.set(false)
        isMusicButtonVisible.set(false)
        isVideoButtonVisible.set(false)
    }

    /**
     * Any change to downloaded items reloads the current screen.
     */
    private val downloadLogicListener = object : DownloadLogic.DownloadActions {
        override fun onDownloadedItemsChanged() {
            loadItems()
        }
    }

    /**
     * Inserts, removes and changes all recompute the empty and error state the same way.
     */
    private val updateEmptyState = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) {
            this@MediaChooserPresenter.updateEmptyState()
        }

        override fun onInserted(position: Int, count: Int) {
            this@MediaChooserPresenter.updateEmptyState()
        }

        override fun onRemoved(position: Int, count: Int) {
            this@MediaChooserPresenter.updateEmptyState()
        }
    }

    /**
     * A valid offline time restarts the usage time check and then reloads the chooser. An invalid
     * one shows the validation-failed dialog instead. Errors are only printed.
     */
    fun checkOfflineTimeAndContinue() {
        doInBackground(13004) {
            mainLogic.checkIfOfflineTimeIsValid()
        }
                .addOnSuccess { validTime: Boolean ->
                    if (validTime) {
                        mainPresenterDelegate.restartUsageTimeCheck()
                        reloadMediaChooser()
                    } else {
                        mainPresenterDelegate.fireOfflineValidationFailedDialog(MediaChooserPresenterCheckOfflineTimeAndContinueClosure2x1(this))
                    }
                }
                .addOnError { it.printStackTrace() }
                .execute()
    }

    fun onReconnectClicked() {
        events.showPinFragmentForOnlineMode()
        stopGenericAnimationTimer()
    }

    /**
     * After switching, isOffline, which offlineObserver copies from offlineMode, is checked. If it
     * is still true the task throws and stops, and the offline-time check is skipped.
     */
    fun handleCorrectPinSwitchToOnlineMode() = safeCall(GeneralTask {
        networkLogic.switchToOnlineMode()
        if (isOffline.get()) {
            throw Exception("Could not switch to online mode")
        }
        checkOfflineTimeAndContinue()
    })

    /**
     * An explicit asset position wins, then the asset's index in the list, then 0; an asset
     * missing from the list gives indexOf's -1. The page label prefers format, then favorites,
     * then the hub's page name. isCollection is true only for a non-empty collection id.
     */
    private fun getCurrentMediaMetaData(asset: PageMedia, assetPosition: Int?, collectionId: String?): TrackingMetaData {
        val position = assetPosition ?: pagedItems.get()?.indexOf(asset) ?: 0
        val mediaRowCount = resourceProvider.getIntegerRes(R.integer.mediaChooserRowCount)
        val mediaPosition = calculateMediaPosition(position, mediaRowCount)
        val hubState = this.hubState.get() ?: HubStateEnum.DEFAULT

        val iaName = when {
            isFormatShown.get() -> "character"
            isFavoriteShown.get() -> "favoriten"
            else -> hubState.mapToTrackingPageName()
        }

        return TrackingMetaData(
                page = iaName,
                isCollection = collectionId?.isNotEmpty() ?: false,
                contentPositionRow = mediaPosition?.first,
                contentPositionColumn = mediaPosition?.second
        )
    }

    /**
     * The callback runs only once consent is accepted; otherwise the main-thread step receives
     * this presenter instead. A null callback, as used at creation, only performs the check.
     */
    private fun checkConsentAndContinue(callback: (() -> Unit)? = null) {
        safeCall(CheckConsentSuspendTask {
            if (userLogic.isConsentAccepted()) {
                withContext(Dispatchers.Main, MediaChooserPresenterCheckConsentAndContinueClosure1x1(callback))
            } else {
                withContext(Dispatchers.Main, MediaChooserPresenterCheckConsentAndContinueClosure1x2(this@MediaChooserPresenter))
            }
        })
    }

    /**
     * The screen is tracked from the current character and screen state.
     */
    private fun setupTrackingScreen() {
        analyticsLogic.trackNavigationChange(pageName = getPageNameForTracking())
    }

    /**
     * Maps the character back to its hub's media type, so on the default screen FLORINA gives
     * "videos/index" and CYVIVAN gives "homepage/index".
     */
    private fun getPageNameForTracking(): String {
        return when (currentCharacter.get()) {
            CharacterEnum.CYVIVAN ->
                createPageNameForTracking(null)
            CharacterEnum.MONTI ->
                createPageNameForTracking(MediaTypeEnum.AUDIO)
            CharacterEnum.FLORINA ->
                createPageNameForTracking(MediaTypeEnum.VIDEO)
            CharacterEnum.CARLITO ->
                createPageNameForTracking(MediaTypeEnum.GAME)
            else ->
                createPageNameForTracking(null)
        }
    }

    /**
     * Plays the delete sound first, then removes the favorite on the app-wide scope rather than
     * through safeCall.
     */
    override fun removeMediaFromFavorites(pageMedia: PageMedia) {
        interfaceSoundLogic.playDeleteFavSound()
        CoroutineUtil.appScope.launch(block = MediaChooserPresenterRemoveMediaFromFavoritesClosure(pageMedia, this))
    }

    /**
     * While a format is shown, the name is "character/<format name>/<screen>", and a missing
     * format name is written as the text "null". Otherwise it is a fixed index name per media
     * type, with null meaning the homepage.
     */
    private fun createPageNameForTracking(
            type: MediaTypeEnum?
    ): String = if (isFormatShown.get()) {
        "character/${currentFormat.get()?.format?.name}/${type.mapToTrackingScreen()}"
    } else {
        when (type) {
            null -> "homepage/index"
            MediaTypeEnum.AUDIO -> "hoerspiele/index"
            MediaTypeEnum.VIDEO -> "videos/index"
            MediaTypeEnum.GAME -> "spiele/index"
        }
    }

    /**
     * A change from a content wall is tracked as navigation, with the 1-based position paired with
     * the media row count. A change from the footer is tracked as a format change, with its
     * position worked out from formatPosition and the format row count. A missing name becomes
     * "none".
     */
    private fun trackFormatNavigationChange(
            format: PictureFormat, changedFromContentWall: Boolean,
            contentPosition: Int?
    ) {
        val pageName = getPageNameForTracking()
        val formatName = format.format?.name
        if (changedFromContentWall) {
            analyticsLogic.trackNavigationChange(
                    pageName = pageName,
                    contentFindingMethod = "content stripe",
                    contentWorld = formatName ?: "none",
                    contentPosition = (contentPosition ?: 0) to resourceProvider.getIntegerRes(R.integer.mediaChooserRowCount)
            )
        } else {
            analyticsLogic.trackFormatChange(
                    pageName = formatName ?: "none",
                    contentWorld = formatName ?: "none",
                    contentFindingMethod = "Navigation Footer",
                    contentPosition = calculateFormatPosition(format.formatPosition, resourceProvider.getIntegerRes(R.integer.formatRowCount))
            )
        }
    }

    fun offlineModeActivated() {
        resetToDefault()
    }

    /**
     * The screen is reset only when switchToOfflineMode reports success.
     */
    fun switchToOffline() {
        if (networkLogic.switchToOfflineMode()) {
        offlineModeActivated()
        }
    }

    /**
     * Both walls are reached through the PIN screen under the same back-stack tag.
     */
    fun showPayWallScreen() {
        mainPresenterDelegate.navigateToFragmentAndAddToStack(PinFragment.newInstance(RedirectScreenEnum.PAY_WALL),
                "NAV_ID_PIN")
    }

    fun showGigyaWallScreen() {
        mainPresenterDelegate.navigateToFragmentAndAddToStack(PinFragment.newInstance(RedirectScreenEnum.GIGYA_WALL),
                "NAV_ID_PIN")
    }

    /**
     * Settings come from userLogic each time and are passed into startMedia.
     */
    fun getSettings() = userLogic.getSettings()
}
