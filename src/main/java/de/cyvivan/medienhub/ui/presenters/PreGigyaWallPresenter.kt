/*
 * Presenter for the dialog shown before the Gigya wall, which forwards its two user actions to the
 * hosting view through the actions callback.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import org.koin.core.inject

class PreGigyaWallPresenter(private val actions: PreGigyaWallPresenterActions) : ABasePresenter() {

    init {
        MainPresenterDelegate()
    }

    /**
     * Resolved through Koin only on first access, which here is the first onClose call.
     */
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    interface PreGigyaWallPresenterActions {
        fun onMoreInfoClicked()
        fun closeDialog()
    }

    /**
     * The back sound plays before the dialog is asked to close.
     */
    fun onClose() {
        interfaceSoundLogic.playBackSound()
        actions.closeDialog()
    }

    fun onMoreInfoClicked() {
        actions.onMoreInfoClicked()
    }
}
