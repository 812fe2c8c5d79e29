/*
 * Drives a thank-you wall screen. It fills observable fields with default texts and colors, then
 * starts two background operations: one picks the button text from the login state, the other
 * loads backend wall content that replaces the defaults. The bound view reads these fields and
 * calls the click handlers. Those handlers route back to the parent area, to a download screen or
 * to a login wall, choosing tablet or phone navigation from a boolean resource. The constructor's
 * redirect target decides where "continue" leads and is passed on to the login wall.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.delegates.ParentAreaTabletDelegate
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.enums.WallTypeEnum
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.fragments.GigyaWallFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadContainerFragment
import de.cyvivan.medienhub.ui.model.WallItem
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.extensions.addAllTo
import de.cyvivan.videos.R
import org.koin.core.inject

class PayWallThanksPresenter(private val redirectScreen: RedirectScreenEnum) : ABasePresenter() {

    private val resourceProvider: ResourceProvider by inject()
    private val userLogic: UserLogic by inject()
    private val dataLogic: DataLogic by inject()

    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private val navigationDelegate = MainPresenterDelegate()
    private val parentAreaTabletDelegate = ParentAreaTabletDelegate()
    val isLoggedIn: ObservableBoolean = ObservableBoolean(false)
    val bulletPoints = ObservableArrayList<WallItem>()
    val header = ObservableField<WallItem>()
    val subHeader = ObservableField<WallItem>()
    val payTextItem = ObservableField<WallItem>()
    val button = ObservableField<WallItem>()
    val imageUrl = ObservableString("")
    val contentLoaded = ObservableBoolean(false)
    val isLoadingContent = ObservableBoolean(false)
    val hasButton = ObservableBoolean(true)
    val backendButtonColor = ObservableInt()
    /**
     * The toolbar shows only a back arrow, which routes to onNavigateBack; its button is hidden
     * and its click handler does nothing.
     */
    val toolbarPresenter: ToolbarPresenter = ToolbarPresenter().apply {
        // Standard konfiguration der Toolbar
        isSearchVisible.set(false)
        buttonVisible.set(false)
        isBackArrowVisible.set(true)
        setNavigateBack { onNavigateBack() }
        setClickedOnButtonHandler { }
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        toolbarPresenter.apply { this.setInterfaceSoundLogic(this@PayWallThanksPresenter.interfaceSoundLogic) }
        // Default- Setzungen
        toolbarPresenter.title.set(resourceProvider.getString(R.string.pay_wall_title))
        // These defaults stay visible until the content load succeeds, and afterwards wherever the
        // backend title is blank.
        header.set(
            WallItem(
                resourceProvider.getString(R.string.pay_wall_thanks_thanks),
                resourceProvider.getColor(R.color.red1)
            )
        )
        subHeader.set(
            WallItem(
                resourceProvider.getString(R.string.pay_wall_thanks_subscribed),
                resourceProvider.getColor(R.color.red1)
            )
        )
        // The three default bullet points are green. A successful content load clears them, so an
        // empty backend list leaves no bullet points at all.
        DEFAULT_BULLET_POINTS.map { WallItem(resourceProvider.getString(it), resourceProvider.getColor(R.color.green0)) }.addAllTo(bulletPoints)
        // schauen, ob der User eingeloggt ist
        val operation = doInBackground(10000) {
            userLogic.isLoggedIn
        }
        // Both button texts use blue1. The content operation may also write button, and the two
        // operations are started independently, so the last completed write wins.
        operation.addOnSuccess { userLoggedIn ->
            isLoggedIn.set(userLoggedIn)
            if (userLoggedIn) {
                button.set(
                    WallItem(
                        resourceProvider.getString(R.string.pay_wall_thanks_lets_go),
                        resourceProvider.getColor(R.color.blue1)
                    )
                )
            } else {
                button.set(
                    WallItem(
                        resourceProvider.getString(R.string.pay_wall_thanks_more),
                        resourceProvider.getColor(R.color.blue1)
                    )
                )
            }
        }
        operation.addOnError { it.printStackTrace() }
        operation.execute()
        // den dazugehörigen Content für die PayWall laden
        val opContent = doInBackground(10001) {
            // The loading flag is raised inside the background block, so it turns true only once
            // the operation actually runs.
            isLoadingContent.set(true)
            // The login state is read again here rather than taken from the first operation, so
            // the wall type follows the state at load time.
            dataLogic.buildWallContent(if (userLogic.isLoggedIn) WallTypeEnum.thanksBuyAbo_HasAccount else WallTypeEnum.thanksBuyAbo_NoAccount)
        }
        opContent.addOnSuccess { wall ->
            isLoadingContent.set(false)
            bulletPoints.clear()
            bulletPoints.addAll(wall.bulletPoints.toMutableList())
            // A blank backend title keeps the current value. For example, a header title of ""
            // leaves the default thanks text in place.
            header.set(if (wall.header.title.isNotBlank()) wall.header else header.get())
            subHeader.set(if(wall.subHeader.title.isNotBlank()) wall.subHeader else subHeader.get())
            payTextItem.set(if (wall.payText.title.isNotBlank()) wall.payText else payTextItem.get())
            // A blank button title does not restore the default button. It hides the button
            // through hasButton instead.
            if (wall.button.title.isNotBlank()) {
                button.set(wall.button)
            } else {
                hasButton.set(false)
            }
            imageUrl.set(wall.imageUrl)
            // The backend button color is stored even when the button is hidden.
            backendButtonColor.set(wall.button.color)
            contentLoaded.set(true)
        }
        // Even on failure, contentLoaded becomes true, so the view stops waiting and shows the
        // defaults.
        opContent.addOnError {
            isLoadingContent.set(false)
            it.printStackTrace()
            contentLoaded.set(true)
        }
        opContent.execute()
    }

    fun onNavigateBack() {
        navigationDelegate.navigateBackUntilParentArea()
    }

    fun onContinueClicked() {
        // PARENT_AREA and every value not listed here both lead back to the parent area. Only
        // DOWNLOAD opens a new screen.
        when (redirectScreen) {
            RedirectScreenEnum.PARENT_AREA -> navigationDelegate.navigateBackUntilParentArea()
            RedirectScreenEnum.DOWNLOAD -> {
                // Sonderfall, wegen der unterschiedlichen Screens
                context?.resources?.getBoolean(R.bool.isTablet).let {
                    if (it == true) {
                        parentAreaTabletDelegate.startDownloadScreen()
                    } else {
                        navigationDelegate.navigateToFragmentAndAddToStack(DownloadContainerFragment(), "NAV_ID_DOWNLOAD_CONTAINER")
                    }
                }
            }
            else -> navigationDelegate.navigateBackUntilParentArea()
        }
    }

    fun onLoginClicked() {
        // The same tablet check applies here. Both routes forward redirectScreen, so the login
        // wall can send the user on to the same target.
        context?.resources?.getBoolean(R.bool.isTablet).let {
            if (it == true) {
                parentAreaTabletDelegate.startGigyaWallScreen(redirectScreen)
            } else {
                navigationDelegate.navigateToFragmentAndAddToStack(GigyaWallFragment.newInstance(redirectScreen), "NAV_ID_GIGYA_WALL")
            }
        }
    }

    companion object {
        /**
         * These string resources are turned into green WallItems in onPresenterCreated.
         */
        private val DEFAULT_BULLET_POINTS = listOf(
            R.string.pay_wall_thanks_default_bullet_point_1,
            R.string.pay_wall_thanks_default_bullet_point_2,
            R.string.pay_wall_thanks_default_bullet_point_3
        )
    }
}
