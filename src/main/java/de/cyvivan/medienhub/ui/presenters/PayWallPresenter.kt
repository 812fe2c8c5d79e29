/*
 * Backs a pay wall screen through data-bound observable fields. On creation it fills them with
 * default strings and colors, then replaces them with wall content that dataLogic loads in the
 * background. The toolbar button starts restoreSubscriptions, a coroutine that refreshes the token
 * or requests an empty login, rereads the subscription state and hands it to a main-thread
 * closure. isLoadingSubscription is shared state that the coroutine and the closures in this
 * package all write. Navigation to the thanks page or to a login alert goes through the delegates,
 * and the host answers document and status requests through IPayWallEvents.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.orhanobut.logger.Logger
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.entity.payment.SubscriptionType
import de.cyvivan.interactor.helper.IPaymentProvide
import de.cyvivan.interactor.repository.AuthRepository
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.enums.WallTypeEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.fragments.DefaultAlertDialogFragment
import de.cyvivan.medienhub.ui.fragments.LegacyLoginFragment
import de.cyvivan.medienhub.ui.fragments.PayWallThanksFragment
import de.cyvivan.medienhub.ui.model.Wall
import de.cyvivan.medienhub.ui.model.WallItem
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.coroutines.RetrySuspendingDialogsHandler
import de.cyvivan.medienhub.utils.extensions.addAllTo
import de.cyvivan.videos.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * redirectScreen is passed unchanged to the thanks screen, and events is implemented by the
 * hosting view to show document dialogs and refresh subscription status.
 */
class PayWallPresenter(private val redirectScreen: RedirectScreenEnum, private val events: IPayWallEvents) : ABasePresenter(), KoinComponent {
    /**
     * Holds the last restore job so that restoreSubscriptions ignores new requests while that job
     * is still active.
     */
    private var restoreSubscriptionsJob: Job? = null

    internal val mainPresenterDelegate = MainPresenterDelegate()
    private val parentAreaTabletDelegate: ParentAreaTabletDelegate = ParentAreaTabletDelegate()
    private val paymentProvider: IPaymentProvide by inject()
    private val authRepository: AuthRepository by inject()
    private val resourceProvider: ResourceProvider by inject()
    internal val userLogic: UserLogic by inject()
    private val dataLogic: DataLogic by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val analyticsLogic: AnalyticsLogic by inject()

    private val loginPresenter: LegacyLoginPresenter by inject()

    /**
     * These fields are bound by the view, and header, button and payTextItem keep their defaults
     * unless the backend supplies a non-blank title.
     */
    val bulletPoints = ObservableArrayList<WallItem>()
    val header = ObservableField<WallItem>()
    val button = ObservableField<WallItem>()
    val payTextItem = ObservableField<WallItem>()
    val payWallAboInfo = ObservableString()
    val imageUrl = ObservableString("")
    val contentLoaded = ObservableBoolean(false)
    val isLoadingContent = ObservableBoolean(false)
    val isLoadingSubscription = ObservableBoolean(false)
    /**
     * Set only after a successful content load, from the backend button's color even when that
     * button's title is blank.
     */
    val backendButtonColor = ObservableInt()

    // Presenter
    val toolbarPresenter = ToolbarPresenter().apply {
        // Search is hidden, the back arrow navigates back, and the single toolbar button restores
        // subscriptions.
        isSearchVisible.set(false)
        buttonVisible.set(true)
        isBackArrowVisible.set(true)
        setNavigateBack { this@PayWallPresenter.onNavigateBack() }
        setClickedOnButtonHandler { this@PayWallPresenter.onRestoreSubscriptions() }
    }

    /**
     * Added to the restore coroutine's context, so it only sees exceptions that escape that
     * coroutine's own try blocks.
     */
    private val loadSubscriptionExceptionHandler: CoroutineExceptionHandler =
        PayWallPresenterSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    val suspendingDialogsHandler = RetrySuspendingDialogsHandler()

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        // Default bullet points, all colored green, stay visible until backend content replaces
        // the whole list.
        DEFAULT_BULLET_POINTS.map {
            WallItem(resourceProvider.getString(it), resourceProvider.getColor(R.color.green0))
        }.addAllTo(bulletPoints)

        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)
        toolbarPresenter.title.set(resourceProvider.getString(R.string.pay_wall_title))
        toolbarPresenter.buttonText.set(resourceProvider.getString(R.string.pay_wall_toolbar_button_text))

        header.set(WallItem(
            resourceProvider.getString(R.string.pay_wall_default_headline),
            resourceProvider.getColor(R.color.red1)
        ))
        button.set(WallItem(
            resourceProvider.getString(R.string.pay_wall_default_bottom_button_text),
            resourceProvider.getColor(R.color.red1)
        ))
        payTextItem.set(WallItem(
            resourceProvider.getString(R.string.pay_wall_default_hint),
            resourceProvider.getColor(R.color.red1)
        ))
        payWallAboInfo.set(resourceProvider.getString(R.string.pay_wall_abo_info_android))

        // Tracked each time the presenter is created.
        analyticsLogic.trackNavigationChange("allgemein/anfrage/premium_mitglied")
        // The wall type follows the subscription state: a subscribed user gets paywall_HasAccount
        // and anyone else gets paywall_NoAccount.
        doInBackground<Wall>(8000) {
            isLoadingContent.set(true)
            return@doInBackground dataLogic.buildWallContent(if (userLogic.isSubscribed) WallTypeEnum.paywall_HasAccount else WallTypeEnum.paywall_NoAccount)
        }.apply {
            addOnSuccess {
                isLoadingContent.set(false)
                // A blank title keeps the default: a backend header titled "  " leaves
                // pay_wall_default_headline on screen.
                if (it.header.title.isNotBlank()) {
                    header.set(it.header)
                }
                if (it.button.title.isNotBlank()) {
                    button.set(it.button)
                }
                if (it.payText.title.isNotBlank()) {
                    payTextItem.set(it.payText)
                }
                // The image URL and bullet points are taken without a blank check, so an empty
                // backend list clears the three default bullets.
                imageUrl.set(it.imageUrl)
                backendButtonColor.set(it.button.color)

                bulletPoints.clear()
                bulletPoints.addAll(it.bulletPoints)
                contentLoaded.set(true)
            }

            // On failure the defaults stay, and contentLoaded still becomes true so the screen
            // shows them.
            addOnError {
                isLoadingContent.set(false)
                it.printStackTrace()
                contentLoaded.set(true)
            }
        }.execute()
    }

    fun onNavigateBack() = mainPresenterDelegate.navigateBack()

    fun onSubscribeClicked() {
        subscribe()
    }

    fun onPrivacyClicked() = events.showDocumentDialog(DocumentModel.DocumentType.DataPrivacy)
    fun onTermsClicked() = events.showDocumentDialog(DocumentModel.DocumentType.Terms)
    private fun onRestoreSubscriptions() = restoreSubscriptions()

    /**
     * Always asks the payment provider for the MONTHLY subscription, and no result is handled
     * here.
     */
    private fun subscribe() {
        paymentProvider.requestPaymentFlow(SubscriptionType.MONTHLY)
    }

    fun restoreSubscriptions() {
        val activeJob = restoreSubscriptionsJob
        // A finished or never-started job lets a new one begin, and a running job turns repeated
        // toolbar taps into no-ops.
        if (activeJob?.isActive == true) return

        // Launched in GlobalScope on Dispatchers.Default, so the job is not bound to any presenter
        // scope.
        restoreSubscriptionsJob = GlobalScope.launch(Dispatchers.Default + loadSubscriptionExceptionHandler) {
            try {
                isLoadingSubscription.set(true)

                // User is already subscribed, so there is nothing to do
                if (userLogic.isSubscribed) {
                    isLoadingSubscription.set(false)
                    return@launch
                }

                // User is not subscribed: refresh the token if logged in, otherwise request an empty login
                if (userLogic.isLoggedIn) {
                    authRepository.refreshToken()
                } else {
                    authRepository.requestEmptyLogin()
                }
            } catch (e: Exception) {
                // A failure in the auth calls ends the job here after clearing the loading flag,
                // so the later steps never run.
                Logger.d(e)
                isLoadingSubscription.set(false)
                return@launch
            }

            try {
                // The subscription state is read again after the auth call, and formats are reset
                // only when the user is now subscribed.
                val isSubscribed = userLogic.isSubscribed
                if (isSubscribed) {
                    dataLogic.resetAllFormats()
                }

                // Switches to the main thread and passes the presenter and the fresh isSubscribed
                // value to the closure object used as the block.
                withContext(
                    Dispatchers.Main,
                    PayWallPresenterRestoreSubscriptionsClosure1x1(this@PayWallPresenter, isSubscribed)
                )
            } catch (e: Exception) {
                // Errors from the reset or the main-thread step are logged, and the loading flag
                // is cleared.
                Logger.d(e)
                isLoadingSubscription.set(false)
            }
        }
    }

    internal fun navigateToThankYouPage() {
        // A null context counts as a phone and takes the fragment-stack path.
        if (context?.resources?.getBoolean(R.bool.isTablet) == true) {
            // On tablets the master pane is told to update before the thanks screen opens through
            // the parent-area delegate.
            events.updateSubscriptionStatusInMaster()
            parentAreaTabletDelegate.startPayWallThanks(redirectScreen)
        } else {
            mainPresenterDelegate.navigateToFragmentAndAddToStack(
                PayWallThanksFragment.newInstance(redirectScreen),
                "NAV_ID_PAY_WALL_THANKS"
            )
        }
    }

    /**
     * Shows an authentication error alert whose button pushes the legacy login fragment with a
     * PARENT_AREA redirect.
     */
    internal fun showLogoutDialog() {
        val header = resourceProvider.getString(R.string.error_gigya_authentication_header)
        val content = resourceProvider.getString(R.string.error_gigya_authentication_content)
        mainPresenterDelegate.navigateToFragmentAndAddToStack(
            fragment = DefaultAlertDialogFragment.newInstance(
                warningText = header,
                contentText = content,
                defaultBtnText = resourceProvider.getString(R.string.navigate_to_login)
            ).apply {
                setGeneralButtonTask {
                    this@PayWallPresenter.mainPresenterDelegate.navigateToFragmentAndAddToStack(
                        LegacyLoginFragment.newInstance(RedirectScreenEnum.PARENT_AREA),
                        "NAV_ID_GIGYA_LOGIN"
                    )
                }
            },
            fragmentTag = "NAV_ID_DEFAULT_ALERT_DIALOG"
        )
    }

    /**
     * Implemented by the hosting view, because showing dialogs and updating the master pane need
     * that view.
     */
    interface IPayWallEvents {
        fun showDocumentDialog(
            documentType: DocumentModel.DocumentType
        )

        fun updateSubscriptionStatusInMaster()
    }

    companion object {
        /**
         * String resource ids that onPresenterCreated turns into green WallItems.
         */
        private val DEFAULT_BULLET_POINTS = listOf(
            R.string.pay_wall_default_bullet_point_1,
            R.string.pay_wall_default_bullet_point_2,
            R.string.pay_wall_default_bullet_point_3
        )
    }
}
