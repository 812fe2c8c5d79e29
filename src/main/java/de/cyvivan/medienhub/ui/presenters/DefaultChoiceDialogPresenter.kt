/*
 * Backs a two-button choice dialog shown under an embedded ToolbarPresenter whose back navigation
 * closes the dialog. Each button first reports the choice to IDefaultChoiceEvents and then asks
 * IDialogEvents to close, so listeners see the choice before the close. The toolbar's title and
 * sound logic are applied only in onPresenterCreated.
 */
package de.cyvivan.medienhub.ui.presenters

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.presenters.events.IDefaultChoiceEvents
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents

import org.koin.core.KoinComponent
import org.koin.core.inject

class DefaultChoiceDialogPresenter(
    private val choiceEvents: IDefaultChoiceEvents,
    private val dialogEvents: IDialogEvents,
    private val toolbarText: String?,
    negativeBtnText: String?,
    positiveBtnText: String?,
    contentText: String?,
    val isButtonRed: Boolean?
) : ABasePresenter(), KoinComponent {

    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    @Suppress("MemberVisibilityCanBePrivate")
    val toolbarPresenter: ToolbarPresenter = ToolbarPresenter().apply {
        isBackArrowVisible.set(false)
        isPremium.set(false)
        isSearchVisible.set(false)

        setNavigateBack(this@DefaultChoiceDialogPresenter::closeDialog)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val content = ObservableString(contentText)
    val negativeBtnText = ObservableString(negativeBtnText)
    val positiveBtnText = ObservableString(positiveBtnText)

    private fun closeDialog() {
        dialogEvents.onCloseDialog()
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        // This is the first access of the lazy interfaceSoundLogic, so Koin resolves it here.
        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)
        toolbarPresenter.title.set(toolbarText)
    }

    fun onNegativeBtnClick() {
        choiceEvents.onNegativeBtnClicked()
        closeDialog()
    }

    fun onPositiveBtnClick() {
        choiceEvents.onPositiveBtnClicked()
        closeDialog()
    }
}
