package de.cyvivan.medienhub.ui.presenters

import android.widget.Toast

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.fragments.ChildProfileFragment
import de.cyvivan.medienhub.ui.fragments.DocumentsFragment
import de.cyvivan.medienhub.ui.fragments.GigyaLegacyConsentFragment
import de.cyvivan.medienhub.ui.fragments.GigyaThanksFragment
import de.cyvivan.medienhub.ui.fragments.GigyaWallFragment
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.PayWallFragment
import de.cyvivan.medienhub.ui.fragments.PayWallThanksFragment
import de.cyvivan.medienhub.ui.fragments.SearchFragment
import de.cyvivan.medienhub.ui.fragments.SubscriptionFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadContainerFragment
import de.cyvivan.medienhub.ui.fragments.tablet.ParentsAreaTabletContainerFragment
import de.cyvivan.medienhub.ui.presenters.delegates.UserInteractionEventsDelegate
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IPinDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IPinEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.extensions.random
import de.cyvivan.videos.R

import org.koin.core.inject

class PinPresenter(
        private val redirectScreen: RedirectScreenEnum,
        private val dialogEvents: IDialogEvents,
        private val pinEvents: IPinEvents,
        private val showToolbarControls: Boolean
) : ABasePresenter(), IPinDialogEvents {
    private val resourceProvider: ResourceProvider by inject()
    private var hint1: Int = 0
    private var hint2: Int = 0
    private var hint3: Int = 0
    private var hint4: Int = 0
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val analyticsLogic: AnalyticsLogic by inject()

    companion object {
        private val skipValidation: Boolean = false
    }

    val pinNumber1: ObservableString = ObservableString()
    val pinNumber2: ObservableString = ObservableString()
    val pinNumber3: ObservableString = ObservableString()
    val pinNumber4: ObservableString = ObservableString()
    val hintNumber1: ObservableString = ObservableString()
    val hintNumber2: ObservableString = ObservableString()
    val hintNumber3: ObservableString = ObservableString()
    val hintNumber4: ObservableString = ObservableString()
    val isFirstFieldEnabled: ObservableBoolean = ObservableBoolean(true)
    val isSecondFieldEnabled: ObservableBoolean = ObservableBoolean(false)
    val isThirdFieldEnabled: ObservableBoolean = ObservableBoolean(false)
    val isFourthFieldEnabled: ObservableBoolean = ObservableBoolean(false)
    val isFooterShown: ObservableBoolean = ObservableBoolean(
            redirectScreen != RedirectScreenEnum.URL)
    val errorMessage: ObservableString = ObservableString()
    val isErrorMessageVisible: ObservableBoolean = ObservableBoolean(false)

    val toolbarPresenter: ToolbarPresenter

    init {
        this.toolbarPresenter = ToolbarPresenter().apply {
            this.isBackArrowVisible.set(false)
            this.isPremium.set(false)
            this.isCloseVisible = showToolbarControls
            this.isSearchVisible.set(showToolbarControls)
            this.setClickedOnButtonHandler {
                startSearch()
            }
            this.setNavigateBack {
                userInteractionDelegate.onPinScreenClosed()
                closeDialog()
            }
        }
    }

    private val navigationDelegate = MainPresenterDelegate()
    private val userInteractionDelegate = UserInteractionEventsDelegate()

    private fun closeDialog() {
        userInteractionDelegate.restartUserIdleTimer()
        dialogEvents.onCloseDialog()
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        this.toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)
        toolbarPresenter.title.set(resourceProvider.getString(R.string.pin_title))

        if (skipValidation) {
            this.closeDialog()
            this.continueToNextScreen()
        }
        hint1 = (0 until 10).random()
        hint2 = (0 until 10).random()
        hint3 = (0 until 10).random()
        hint4 = (0 until 10).random()
        hintNumber1.set(turnSingleDigitToNumeral(hint1))
        hintNumber2.set(turnSingleDigitToNumeral(hint2))
        hintNumber3.set(turnSingleDigitToNumeral(hint3))
        hintNumber4.set(turnSingleDigitToNumeral(hint4))
        errorMessage.set(resourceProvider.getString(R.string.pin_incorrect_inputs))
        isErrorMessageVisible.set(false)
        analyticsLogic.trackNavigationChange("elternbereich/sicherheit")
    }

    private fun startSearch() {
        navigationDelegate.navigateToFragmentAndAddToStack(
                SearchFragment.newInstance(OriginScreenEnum.MAIN_PAGE),
                "SEARCH_NAV_ID"
        )
        closeDialog()
    }

    fun onNumpadClicked(numPadValue: Int) {
        // fill only the first empty field and enable the one after it
        for (field in listOf(pinNumber1, pinNumber2, pinNumber3, pinNumber4)) {
            if (field.get().isNullOrBlank()) {
                field.set(numPadValue.toString())
                val elementCount = listOf(pinNumber1, pinNumber2, pinNumber3, pinNumber4)
                val indexOf = elementCount.indexOf(field)
                listOf(
                        isFirstFieldEnabled, isSecondFieldEnabled, isThirdFieldEnabled,
                        isFourthFieldEnabled
                ).forEach { it.set(false) }
                if (indexOf != elementCount.lastIndex) {
                    listOf(
                            isFirstFieldEnabled,
                            isSecondFieldEnabled,
                            isThirdFieldEnabled,
                            isFourthFieldEnabled
                    )[indexOf + 1].set(true)
                }
                break
            }
        }
        if (allInputsAreCorrect()) {
            closeDialog()
            pinEvents.onPinCorrect()
            continueToNextScreen()
        } else {
            checkForErrorMessage()
        }
    }

    private fun checkForErrorMessage() {
        isErrorMessageVisible.set(
                listOf(pinNumber1, pinNumber2, pinNumber3, pinNumber4).all { it.get().isNullOrBlank()
                        .not() })
    }

    fun onDeleteClicked() {
        // clear only the last filled field and enable it
        for (field in listOf(pinNumber4, pinNumber3, pinNumber2, pinNumber1)) {
            if (field.get().isNullOrBlank()) {
                continue
            } else {
                field.set("")
                val elementCount = listOf(pinNumber4, pinNumber3, pinNumber2, pinNumber1)
                val indexOf = elementCount.indexOf(field)
                listOf(
                        isFirstFieldEnabled,
                        isSecondFieldEnabled,
                        isThirdFieldEnabled,
                        isFourthFieldEnabled
                ).forEach { it.set(false) }
                listOf(
                        isFourthFieldEnabled,
                        isThirdFieldEnabled,
                        isSecondFieldEnabled,
                        isFirstFieldEnabled
                )[indexOf].set(true)
                break
            }
        }
        checkForErrorMessage()
    }

    private fun continueToNextScreen() {
        // input values incorrect
        if (!skipValidation && !allInputsAreCorrect()) {
            Toast.makeText(
                    context,
                    resourceProvider.getString(R.string.pin_incorrect_inputs),
                    Toast.LENGTH_LONG
            )
                    .show()
            return
        }
        // go to next screen depending on what triggered the pin request
        when (redirectScreen) {
            RedirectScreenEnum.DOWNLOAD -> {
                navigationDelegate.navigateToFragmentAndAddToStack(
                        DownloadContainerFragment(),
                        "NAV_ID_DOWNLOAD_CONTAINER"
                )
            }
            RedirectScreenEnum.PAY_WALL -> {
                val isTablet = context?.resources?.getBoolean(R.bool.isTablet) ?: false
                if (isTablet) {
                    navigationDelegate.navigateToFragmentAndAddToStack(
                            ParentsAreaTabletContainerFragment.newInstance(
                                    false,
                                    false, true
                            ),
                            "PARENTS_AREA_TABLET_CONTAINER_NAV_ID"
                    )
                } else {
                    navigationDelegate.navigateToFragmentAndAddToStack(
                            PayWallFragment.newInstance(RedirectScreenEnum.MEDIA_CHOOSER),
                            "NAV_ID_PAY_WALL"
                    )
                }
            }
            RedirectScreenEnum.GIGYA_WALL -> {
                val isTablet = context?.resources?.getBoolean(R.bool.isTablet) ?: false
                if (isTablet) {
                    navigationDelegate.navigateToFragmentAndAddToStack(
                            ParentsAreaTabletContainerFragment.newInstance(
                                    false,
                                    true
                            ),
                            "PARENTS_AREA_TABLET_CONTAINER_NAV_ID"
                    )
                } else {
                    navigationDelegate.navigateToFragmentAndAddToStack(
                            GigyaWallFragment.newInstance(RedirectScreenEnum.MEDIA_CHOOSER),
                            "NAV_ID_GIGYA_WALL"
                    )
                }
            }
            RedirectScreenEnum.PROFILE -> {
                navigationDelegate.navigateToFragmentAndAddToStack(
                        ChildProfileFragment(),
                        "NAV_ID_PROFILE"
                )
            }
            RedirectScreenEnum.SUBSCRIPTION -> {
                navigationDelegate.navigateToFragmentAndAddToStack(
                        SubscriptionFragment(),
                        "NAV_ID_SUBSCRIPTION"
                )
            }
            RedirectScreenEnum.GIGYA_THANK_YOU -> {
                navigationDelegate.navigateToFragmentAndAddToStack(
                        GigyaThanksFragment.newInstance(RedirectScreenEnum.MEDIA_CHOOSER),
                        "NAV_ID_GIGYA_THANKS"
                )
            }
            RedirectScreenEnum.PAY_WALL_THANK_YOU -> {
                navigationDelegate.navigateToFragmentAndAddToStack(
                        PayWallThanksFragment.newInstance(RedirectScreenEnum.MEDIA_CHOOSER),
                        "NAV_ID_PAY_WALL_THANKS"
                )
            }
            RedirectScreenEnum.PARENT_AREA -> {
                val isTablet = context?.resources?.getBoolean(R.bool.isTablet) ?: false
                if (isTablet) {
                    navigationDelegate.navigateToFragmentAndAddToStack(
                            ParentsAreaTabletContainerFragment(),
                            "PARENTS_AREA_TABLET_CONTAINER_NAV_ID"
                    )
                } else {
                    navigationDelegate.navigateToFragmentAndAddToStack(
                            ParentAreaFragment(),
                            "NAV_ID_PARENT_AREA"
                    )
                }
            }
            RedirectScreenEnum.MEDIA_CHOOSER -> {
                closeDialog()
            }
            RedirectScreenEnum.URL -> {
                pinEvents.navigateToUrl()
            }
            RedirectScreenEnum.LOGIN -> {
                val isTablet = context?.resources?.getBoolean(R.bool.isTablet) ?: false
                if (isTablet) {
                    navigationDelegate.navigateToFragmentAndAddToStack(
                            ParentsAreaTabletContainerFragment.newInstance(
                                    true
                            ),
                            "PARENTS_AREA_TABLET_CONTAINER_NAV_ID"
                    )
                } else {
                    navigationDelegate.navigateToLogin()
                }
            }
            RedirectScreenEnum.CONSENT -> {
                navigationDelegate.navigateToFragmentAndAddToStack(
                        GigyaLegacyConsentFragment(),
                        "GigyaLegacyConsentFragmentTag"
                )
            }
            RedirectScreenEnum.SWITCH_TO_ONLINE_MODE -> {
                pinEvents.switchToOnlineMode()
            }
            else -> {
            }
        }
    }

    private fun allInputsAreCorrect(): Boolean {
        return hint1.toString() == pinNumber1.get() &&
                hint2.toString() == pinNumber2.get() &&
                hint3.toString() == pinNumber3.get() &&
                hint4.toString() == pinNumber4.get()
    }

    private fun turnSingleDigitToNumeral(digit: Int): String {
        return when (digit) {
            0 -> resourceProvider.getString(R.string.pin_zero)
            1 -> resourceProvider.getString(R.string.pin_one)
            2 -> resourceProvider.getString(R.string.pin_two)
            3 -> resourceProvider.getString(R.string.pin_three)
            4 -> resourceProvider.getString(R.string.pin_four)
            5 -> resourceProvider.getString(R.string.pin_five)
            6 -> resourceProvider.getString(R.string.pin_six)
            7 -> resourceProvider.getString(R.string.pin_seven)
            8 -> resourceProvider.getString(R.string.pin_eight)
            9 -> resourceProvider.getString(R.string.pin_nine)
            else -> ""
        }
    }

    override fun closeOpenedPinDialog() {
        dialogEvents.onCloseDialog()
    }

    fun onDocumentLinkClicked(documentType: DocumentTypeEnum) {
        navigationDelegate.navigateToFragmentAndAddToStack(
                DocumentsFragment.newInstance(
                        documentType,
                        OriginScreenEnum.MAIN_PAGE
                ),
                "NAV_ID_IMPRINT"
        )
    }
}
