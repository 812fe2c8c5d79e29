/*
 * Extends MVPEvents with the navigation commands a presenter can ask its host to perform. These
 * include opening the account, download, login, password, profile, search and settings screens,
 * stepping back one level, to the parent area or to the root, and returning to the child area. The
 * four wall and thank-you starters each take a RedirectScreenEnum.
 */
package de.cyvivan.medienhub.events

import android.content.Intent
import android.os.Bundle
import de.renvivex.mvplib.presenter.MVPEvents
import de.cyvivan.medienhub.enums.DownloadModeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.Format

interface IParentAreaMasterEvents : MVPEvents {

    fun startAccountScreen()

    fun startDownloadScreen()

    fun startRegistration()

    fun startChangePassword()

    fun startPasswordRecovery()

    fun navigateBack()

    fun navigateBackUntilParentArea()

    fun navigateBackUntilRoot()

    fun returnToChildArea()

    fun startLoginScreen(args: Bundle?)

    /**
     * originScreen is a nullable MediaTypeEnum, not an OriginScreenEnum, and format may be null.
     */
    fun showDownloadFormatContentScreen(format: Format?, mode: DownloadModeEnum, originScreen: MediaTypeEnum?)

    fun startGigyaThanks(redirectScreen: RedirectScreenEnum)

    fun startGigyaWallScreen(redirectScreen: RedirectScreenEnum)

    fun startPayWallScreen(redirectScreen: RedirectScreenEnum)

    fun startPayWallThanks(redirectScreen: RedirectScreenEnum)

    fun startChildProfileEditScreen(childProfile: ChildProfile?)

    /**
     * The title goes with the intent and is passed to the implementer unchanged.
     */
    fun startIntent(intent: Intent, title: String)

    fun startChildProfileScreen()

    fun updateChildProfileInMaster()

    fun startSearch()

    fun startSettingsScreen()

}
