/*
 * Presenter for the pay-wall dialog, handing its close and more-info actions to the view's
 * callback interface. Only closing plays the back sound.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import org.koin.core.inject

class PrePayWallPresenter(private val actions: PrePayWallDialogPresenterActions) : ABasePresenter() {

    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    interface PrePayWallDialogPresenterActions {
        fun onMoreInfoClicked()
        fun dismissDialog()
    }

    /**
     * Sound first, then dismissal, so the feedback starts while the dialog is still shown.
     */
    fun onClose() {
        interfaceSoundLogic.playBackSound()
        actions.dismissDialog()
    }

    fun onMoreInfoClicked() {
        actions.onMoreInfoClicked()
    }
}
