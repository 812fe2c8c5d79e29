/*
 * Presenter for the thank-you screen shown after a login or registration, exposing observable
 * fields for a data-bound view. At creation it fills the header, sub-header and bullet points with
 * local default strings. It then starts two background operations: one picks the button from the
 * subscription state, the other loads wall content and replaces the defaults wherever the loaded
 * values carry text. Both operations write `button`, so when the loaded button title has text,
 * whichever operation finishes last decides it. The navigation handlers branch on the tablet
 * resource flag and on `redirectScreen`.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.enums.WallTypeEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.ChildProfileLogic
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.fragments.ChildProfileFragment
import de.cyvivan.medienhub.ui.fragments.PayWallFragment
import de.cyvivan.medienhub.ui.model.WallItem
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.extensions.addAllTo
import de.cyvivan.videos.R
import org.koin.core.inject

/**
 * `redirectScreen` decides where `onNextClick` leads, and `onMoreClick` passes it on to the pay
 * wall.
 */
class GigyaThanksPresenter(
    private val redirectScreen: RedirectScreenEnum
) : ABasePresenter() {

    companion object {
        /**
         * Shown until backend content arrives; `setupDefaultContent` turns each entry into a green
         * `WallItem`.
         */
        private val DEFAULT_BULLET_POINTS = listOf(
            R.string.gigya_thanks_default_bullet_point_1,
            R.string.gigya_thanks_default_bullet_point_2,
            R.string.gigya_thanks_default_bullet_point_3
        )
    }

    private val navigationDelegate: MainPresenterDelegate = MainPresenterDelegate()
    private val parentAreaTabletDelegate: ParentAreaTabletDelegate = ParentAreaTabletDelegate()

    /**
     * Koin lazy delegates, resolved on first access rather than at construction.
     */
    private val userLogic: UserLogic by inject()
    private val dataLogic: DataLogic by inject()
    private val resourceProvider: ResourceProvider by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val analyticsLogic: AnalyticsLogic by inject()
    private val childLogic: ChildProfileLogic by inject()


    val hasSubscription = ObservableBoolean(false)
    val buttonExists = ObservableBoolean(false)
    val bulletPoints = ObservableArrayList<WallItem>()
    val header = ObservableField<WallItem>()
    val subHeader = ObservableField<WallItem>()
    val payTextItem = ObservableField<WallItem>()
    val button = ObservableField<WallItem>()
    val imageUrl = ObservableString("")
    /**
     * Set to true on both success and error, so the view can leave its loading state even when the
     * load fails.
     */
    val contentLoaded = ObservableBoolean(false)
    val isLoadingContent = ObservableBoolean(false)
    /**
     * Only the back arrow is visible, and a back press goes through `onNavigateBack`; the toolbar
     * button click does nothing.
     */
    val toolbarPresenter = ToolbarPresenter().apply {
        isSearchVisible.set(false)
        buttonVisible.set(false)
        isBackArrowVisible.set(true)
        setNavigateBack { onNavigateBack() }
        setClickedOnButtonHandler { }
    }


    override fun onPresenterCreated() {
        super.onPresenterCreated()

        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)

        // Defaults are set synchronously first, so the screen has text before either background
        // operation completes.
        setupDefaultContent()
        setupButtonsBasedOnSubscription()
        setupBackendContent()

        trackLogin()
    }

    private fun trackLogin() {
        // Without a current child profile, no login event is tracked.
        val currentProfileId = childLogic.currentChildProfile?.id ?: return
        analyticsLogic.trackLogin(
            currentProfileId,
            "allgemein/login/loggedin",
            "success"
        )
    }


    private fun setupDefaultContent() {
        toolbarPresenter.title.set(resourceProvider.getString(R.string.gigya_wall_title))
        header.set(
            WallItem(
                resourceProvider.getString(R.string.gigya_thanks_thanks),
                resourceProvider.getColor(R.color.blue1)
            )
        )
        subHeader.set(
            WallItem(
                resourceProvider.getString(R.string.gigya_thanks_registered),
                resourceProvider.getColor(R.color.blue1)
            )
        )
        // `bulletPoints` starts empty, so these three defaults are its only items until a
        // successful backend load clears them.
        DEFAULT_BULLET_POINTS.map {
            WallItem(
                resourceProvider.getString(it),
                resourceProvider.getColor(R.color.green0),
            )
        }
            .addAllTo(bulletPoints)
    }

    private fun setupBackendContent() {
        val operation = doInBackground(2001) {
            isLoadingContent.set(true)

            // The wall type requested from `dataLogic` depends on whether the user is subscribed.
            val wte =
                if (userLogic.isSubscribed) WallTypeEnum.thanksRegister_HasAbo else WallTypeEnum.thanksRegister_NoAbo

            dataLogic.buildWallContent(wte)

        }
        operation.addOnSuccess {
            isLoadingContent.set(false)
            // The loaded bullets replace the defaults wholesale; an empty backend list leaves the
            // list empty.
            bulletPoints.apply {
                clear()
                addAll(it.bulletPoints)
            }
            // A null or blank title keeps the default header; the same rule applies to the
            // sub-header and pay text below.
            if (!it.header.title.isNullOrBlank()) {
                header.set(it.header)
            }

            if (!it.subHeader.title.isNullOrBlank()) {
                subHeader.set(it.subHeader)
            }

            if (!it.payText.title.isNullOrBlank()) {
                payTextItem.set(it.payText)
            }

            // Overrides the subscription-based button only when the loaded title has visible text.
            if (!it.button.title.isBlank()) {
                button.set(it.button)
            }

            imageUrl.set(it.imageUrl)

            contentLoaded.set(true)
            // Compares with the empty string only, so a title of just spaces sets `buttonExists`
            // to true without replacing `button`.
            buttonExists.set(it.button.title != "")
        }
        // On failure the default content stays in place and only the loading flags change.
        operation.addOnError {
            isLoadingContent.set(false)
            contentLoaded.set(true)
            it.printStackTrace()
        }
        operation.execute()
    }

    private fun setupButtonsBasedOnSubscription() {
        val operation = doInBackground(2000) {
            userLogic.isSubscribed
        }
        operation.addOnSuccess { subscribed ->
            hasSubscription.set(subscribed)
            // Subscribed users get a green "let's go" button; everyone else gets a red "more"
            // button that matches `onMoreClick`.
            if (subscribed) {
                button.set(
                    WallItem(
                        resourceProvider.getString(R.string.gigya_thanks_lets_go),
                        resourceProvider.getColor(R.color.green2)
                    )
                )
            } else {
                button.set(
                    WallItem(
                        resourceProvider.getString(R.string.gigya_thanks_more),
                        resourceProvider.getColor(R.color.red1)
                    )
                )
            }
        }
        operation.addOnError {
            it.printStackTrace()
        }
        operation.execute()
    }

    fun onNavigateBack() {
        // A null context is treated as a phone, because the comparison with `true` fails.
        if (context?.resources?.getBoolean(R.bool.isTablet) == true) {
            parentAreaTabletDelegate.navigateBack()
        } else {
            navigationDelegate.navigateBackUntilParentArea()
        }
    }

    fun onNextClick() {
        // `PROFILE` opens the child profile screen; `PARENT_AREA` and every other value go back to
        // the parent area.
        when (redirectScreen) {
            RedirectScreenEnum.PARENT_AREA -> {
                navigationDelegate.navigateBackUntilParentArea()
            }
            RedirectScreenEnum.PROFILE -> {
                if (context?.resources?.getBoolean(R.bool.isTablet) == true) {
                    parentAreaTabletDelegate.startChildProfileScreen()
                } else {
                    navigationDelegate.navigateToFragmentAndAddToStack(
                        ChildProfileFragment(),
                        "NAV_ID_PROFILE"
                    )
                }
            }
            else -> {
                navigationDelegate.navigateBackUntilParentArea()
            }
        }
    }

    fun onMoreClick() {
        // The same tablet check as in `onNavigateBack` decides between the tablet delegate and a
        // fragment pushed onto the back stack.
        if (context?.resources?.getBoolean(R.bool.isTablet) == true) {
            parentAreaTabletDelegate.startPayWallScreen(redirectScreen)
        } else {
            navigationDelegate.navigateToFragmentAndAddToStack(
                PayWallFragment.newInstance(redirectScreen),
                "NAV_ID_PAY_WALL"
            )
        }
    }
}
