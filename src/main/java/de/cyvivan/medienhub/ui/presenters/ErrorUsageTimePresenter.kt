/*
 * Forwards two dialog actions and holds no state: a parent-area click goes to the usage-error
 * listener, and close goes to the general dialog listener.
 */
package de.cyvivan.medienhub.ui.presenters

import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IErrorUsageDialogEvents

class ErrorUsageTimePresenter(
    private val dialogEvents: IDialogEvents,
    private val errorDialogEvents: IErrorUsageDialogEvents
) : ABasePresenter(){

    fun onToParentAreaClicked(){
        errorDialogEvents.onParentAreaClicked()
    }

    fun onClose(){
        dialogEvents.onCloseDialog()
    }
}
