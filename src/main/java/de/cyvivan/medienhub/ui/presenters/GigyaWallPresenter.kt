/*
 * Shows a wall screen that starts with default header, button and bullet points from resources,
 * then replaces them with content built in the background. Which content is built depends on
 * whether the user is subscribed. The toolbar's back arrow closes the screen through the main
 * presenter delegate. The toolbar button and onRegisterClicked each raise a view event when the
 * user is logged out, and log the user out otherwise.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.enums.WallTypeEnum
import de.cyvivan.medienhub.events.IGigyaWallPresenterEvents
import de.cyvivan.medienhub.logic.DataLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.ui.model.Wall
import de.cyvivan.medienhub.ui.model.WallItem
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.extensions.addAllTo
import de.cyvivan.videos.R

import kotlinx.coroutines.runBlocking
import org.koin.core.inject

class GigyaWallPresenter(private val gigyaWallEvents: IGigyaWallPresenterEvents,
                         redirectScreen: RedirectScreenEnum) : ABasePresenter() {
    private val mainPresenterDelegate = MainPresenterDelegate()
    /**
     * Koin resolves these dependencies on first access, so they are ready by the time
     * onPresenterCreated runs.
     */
    private val userLogic: UserLogic by inject()
    private val dataLogic: DataLogic by inject()
    private val resourceProvider: ResourceProvider by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    val header = ObservableField<WallItem>()
    val bulletPoints: ObservableArrayList<WallItem> =  ObservableArrayList<WallItem>()
    val button = ObservableField<WallItem>()

    //Datenbindung notwendig
    val isLoadingContent: ObservableBoolean = ObservableBoolean(false)
    val isLoadingLogin = ObservableBoolean(false)
    val imageUrl = ObservableString("")
    /**
     * Set to true after both success and error, so the view always leaves its loading state; after
     * an error the defaults stay on screen.
     */
    val contentLoaded = ObservableBoolean(false)

    //init
    val toolbarPresenter: ToolbarPresenter = ToolbarPresenter().apply {
        isSearchVisible.set(false)
        buttonVisible.set(true)
        isBackArrowVisible.set(true)
        // The back arrow and the toolbar button are the only routes into onClose and onLoginClick
        // from the toolbar.
        setNavigateBack { onClose() }
        setClickedOnButtonHandler { onLoginClick() }
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        // Four default bullet points, all in green, shown until the loaded wall content replaces
        // them.
        DEFAULT_BULLET_POINTS.map {
            WallItem(resourceProvider.getString(it),
                resourceProvider.getColor(R.color.green0))
        }.addAllTo(bulletPoints)
        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)
        toolbarPresenter.title.set(resourceProvider.getString(R.string.gigya_wall_title))
        toolbarPresenter.buttonText.set(resourceProvider.getString(R.string.gigya_wall_toolbar_button_text))
        header.set(WallItem(resourceProvider.getString(R.string.gigya_wall_default_headline), resourceProvider.getColor(R.color.blue1)))
        button.set(WallItem(resourceProvider.getString(R.string.gigya_wall_default_bottom_button_text), resourceProvider.getColor(R.color.blue1)))

        // Defaults are set first, so the screen has content while the wall is built off the
        // calling thread under its operation id.
        doInBackground(GigyaWallPresenter.Companion.BUILD_CONTENT_OPERATION) {
            isLoadingContent.set(true)
            // A subscribed user gets the gigyaWall_HasAbo content; everyone else gets
            // gigyaWall_NoAbo.
            val wallTypeEnum = if (userLogic.isSubscribed) WallTypeEnum.gigyaWall_HasAbo else WallTypeEnum.gigyaWall_NoAbo
            dataLogic.buildWallContent(wallTypeEnum)
        }.addOnSuccess { result: Wall ->
            isLoadingContent.set(false)
            imageUrl.set((result.imageUrl))
            header.set(result.header)
            button.set(result.button)
            // Clearing first makes the loaded bullet points replace the defaults instead of being
            // added after them.
            bulletPoints.clear()
            bulletPoints.addAll(result.bulletPoints)
            contentLoaded.set(true)
        }.addOnError {
            // The error is only printed; header, button, image and bullet points keep whatever
            // values they already had.
            isLoadingContent.set(false)
            it.printStackTrace()
            contentLoaded.set(true)
        }.execute()
    }

    fun onClose(){
        mainPresenterDelegate.navigateBack()
    }

    private fun onLoginClick() {
        doInBackground(GigyaWallPresenter.Companion.LOGOUT_USER_OPERATION) {
            // A logged-out user is handed to the view through onLoginClicked. Otherwise
            // runBlocking holds the background task until the suspending logout finishes.
            if(!userLogic.isLoggedIn){
                gigyaWallEvents.onLoginClicked()
            }else{
                runBlocking {
                    userLogic.logoutUser()
                }
            }
        }.addOnError { it.printStackTrace() }.execute()
    }

    fun onRegisterClicked() {
        // Same branching as onLoginClick, but logged-out users raise onRegistrationClicked and the
        // work runs under its own operation id.
        doInBackground(GigyaWallPresenter.Companion.REGISTER_USER_OPERATION) {
            if(!userLogic.isLoggedIn){
                gigyaWallEvents.onRegistrationClicked()
            }else{
                runBlocking {
                    userLogic.logoutUser()
                }
            }
        }.addOnError { it.printStackTrace() }.execute()
    }


    companion object {
        /**
         * Each background operation in this presenter uses its own distinct id.
         */
        private const val BUILD_CONTENT_OPERATION = 3002
        private const val LOGOUT_USER_OPERATION = 3003
        private const val REGISTER_USER_OPERATION = 3001
        private val DEFAULT_BULLET_POINTS = listOf(
            R.string.gigya_wall_default_bullet_point_1,
            R.string.gigya_wall_default_bullet_point_2,
            R.string.gigya_wall_default_bullet_point_3,
            R.string.gigya_wall_default_bullet_point_4
        )
    }
}
