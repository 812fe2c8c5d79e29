/*
 * Relays navigation requests from the parent area master screen to a container supplied through
 * the constructor. Each method of IParentAreaMasterEvents is forwarded to the same-named method on
 * IParentAreaTabletContainerEvents with its arguments unchanged, so this presenter makes no
 * decisions of its own and the container decides how each screen is opened.
 */
package de.cyvivan.medienhub.ui.presenters.tablet

import android.content.Intent
import android.os.Bundle

import de.cyvivan.medienhub.enums.DownloadModeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.events.IParentAreaMasterEvents
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.presenters.ABasePresenter

/**
 * Keeps no state besides the events reference; a method added to IParentAreaMasterEvents needs a
 * forwarding override here and a counterpart in the nested interface.
 */
class ParentsAreaTabletContainerPresenter(
    private val events: IParentAreaTabletContainerEvents
) : ABasePresenter(), IParentAreaMasterEvents {

    override fun startChildProfileScreen() {
        events.startChildProfileScreen()
    }
    /**
     * redirectScreen is never inspected here and reaches the container as it is.
     */
    override fun startGigyaWallScreen(redirectScreen: RedirectScreenEnum) {
        events.startGigyaWallScreen(redirectScreen)
    }
    override fun startPayWallScreen(redirectScreen: RedirectScreenEnum) {
        events.startPayWallScreen(redirectScreen)
    }
    override fun startDownloadScreen() {
        events.startDownloadScreen()
    }
    override fun startSearch() {
        events.startSearch()
    }
    override fun startAccountScreen() {
        events.startAccountScreen()
    }
    /**
     * A null childProfile is forwarded as null; any handling of that case is left to the
     * container.
     */
    override fun startChildProfileEditScreen(childProfile: ChildProfile?) {
        events.startChildProfileEditScreen(childProfile)
    }
    /**
     * args may be null and is passed on unchanged.
     */
    override fun startLoginScreen(args: Bundle?) {
        events.startLoginScreen(args)
    }
    override fun startRegistration() {
        events.startRegistration()
    }
    override fun startPasswordRecovery() {
        events.startPasswordRecovery()
    }
    override fun startChangePassword() {
        events.startChangePassword()
    }
    override fun startGigyaThanks(redirectScreen: RedirectScreenEnum) {
        events.startGigyaThanks(redirectScreen)
    }
    override fun startPayWallThanks(redirectScreen: RedirectScreenEnum) {
        events.startPayWallThanks(redirectScreen)
    }
    override fun updateChildProfileInMaster() {
        events.updateChildProfileInMaster()
    }
    /**
     * Each back variant maps to its own container method, and none falls back to another.
     */
    override fun navigateBack() {
        events.navigateBack()
    }
    override fun navigateBackUntilParentArea() {
        events.navigateBackUntilParentArea()
    }
    override fun navigateBackUntilRoot() {
        events.navigateBackUntilRoot()
    }
    /**
     * format and mediaTypeEnum may be null while downloadModeEnum is always required; all three
     * are passed in the same order.
     */
    override fun showDownloadFormatContentScreen(
        format: Format?,
        downloadModeEnum: DownloadModeEnum,
        mediaTypeEnum: MediaTypeEnum?
    ) {
        events.showDownloadFormatContentScreen(format, downloadModeEnum, mediaTypeEnum)
    }
    /**
     * The intent is handed on together with its title and is not started by this presenter.
     */
    override fun startIntent(intent: Intent, intentTitle: String) {
        events.startIntent(intent, intentTitle)
    }
    override fun startSettingsScreen() {
        events.startSettingsScreen()
    }
    override fun returnToChildArea() {
        events.returnToChildArea()
    }


    /**
     * Implemented by the host of the tablet parent area; its methods match the forwarders above in
     * names and signatures.
     */
    interface IParentAreaTabletContainerEvents {
        fun startChildProfileScreen()
        fun startGigyaWallScreen(redirectScreen: RedirectScreenEnum)
        fun startPayWallScreen(redirectScreen: RedirectScreenEnum)
        fun startDownloadScreen()
        fun startSearch()
        fun startAccountScreen()
        fun startChildProfileEditScreen(childProfile: ChildProfile?)
        fun startLoginScreen(args: Bundle?)
        fun startRegistration()
        fun startPasswordRecovery()
        fun navigateBack()
        fun navigateBackUntilParentArea()
        fun navigateBackUntilRoot()
        fun showDownloadFormatContentScreen(
            format: Format?,
            downloadModeEnum: DownloadModeEnum,
            mediaTypeEnum: MediaTypeEnum?
        )
        fun startIntent(intent: Intent, intentTitle: String)
        fun startSettingsScreen()
        fun startChangePassword()
        fun startGigyaThanks(redirectScreen: RedirectScreenEnum)
        fun startPayWallThanks(redirectScreen: RedirectScreenEnum)
        fun updateChildProfileInMaster()
        fun returnToChildArea()
    }
}
