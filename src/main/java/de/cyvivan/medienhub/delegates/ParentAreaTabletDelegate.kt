/*
 * Routes parent-area requests to IParentAreaMasterEvents listeners, so presenters can open the
 * child-profile, wall, download, search, account and settings screens or return to the child area.
 * Each method is a one-line pass-through, and the class keeps no state. The Navigation overrides
 * translate generic navigation calls into the master's start events.
 */
package de.cyvivan.medienhub.delegates

import android.content.Intent
import android.os.Bundle
import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.cyvivan.common.navigation.Navigation
import de.cyvivan.medienhub.enums.DownloadModeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.events.IParentAreaMasterEvents
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.Format

class ParentAreaTabletDelegate : MVPEventEmitter<IParentAreaMasterEvents>(), Navigation {

    fun startChildProfileScreen() {
        events.startChildProfileScreen()
    }

    fun startGigyaWallScreen(redirectScreen: RedirectScreenEnum) {
        events.startGigyaWallScreen(redirectScreen)
    }

    fun startPayWallScreen(redirectScreen: RedirectScreenEnum) {
        events.startPayWallScreen(redirectScreen)
    }

    fun startDownloadScreen() {
        events.startDownloadScreen()
    }

    fun startSearch() {
        events.startSearch()
    }

    fun startAccountScreen() {
        events.startAccountScreen()
    }

    /**
     * A null childProfile is passed through unchanged.
     */
    fun startChildProfileEditScreen(childProfile: ChildProfile?) {
        events.startChildProfileEditScreen(childProfile)
    }

    fun startGigyaThanks(redirectScreen: RedirectScreenEnum) {
        events.startGigyaThanks(redirectScreen)
    }

    fun startPayWallThanks(redirectScreen: RedirectScreenEnum) {
        events.startPayWallThanks(redirectScreen)
    }

    fun updateChildProfileInMaster() {
        events.updateChildProfileInMaster()
    }

    /**
     * Unlike in the main delegate, the title here must not be null.
     */
    fun startIntent(intent: Intent, intentTitle: String) {
        events.startIntent(intent, intentTitle)
    }

    /**
     * mediaTypeEnum defaults to null, so callers that leave it out still emit the three-argument
     * event. downloadModeEnum tells whether the format is already downloaded or still to download.
     */
    fun showDownloadFormatContentScreen(format: Format?, downloadModeEnum: DownloadModeEnum, mediaTypeEnum: MediaTypeEnum? = null) {
        events.showDownloadFormatContentScreen(format, downloadModeEnum, mediaTypeEnum)
    }

    fun startSettingsScreen() {
        events.startSettingsScreen()
    }

    fun returnToChildArea() {
        events.returnToChildArea()
    }

    /**
     * The login arguments, which may be null, reach startLoginScreen unchanged.
     */
    override fun navigateToLogin(args: Bundle?) {
        events.startLoginScreen(args)
    }

    override fun navigateToRegistration() {
        events.startRegistration()
    }

    override fun navigateToPasswordRecovery() {
        events.startPasswordRecovery()
    }

    override fun navigateToChangePassword() {
        events.startChangePassword()
    }

    /**
     * Emits the same startAccountScreen event as the public startAccountScreen method, so both
     * paths lead to one screen event.
     */
    override fun navigateToAccountInfo() {
        events.startAccountScreen()
    }

    override fun navigateBack() {
        events.navigateBack()
    }

    override fun navigateBackUntilParentArea() {
        events.navigateBackUntilParentArea()
    }

    override fun navigateBackUntilRoot() {
        events.navigateBackUntilRoot()
    }

}
