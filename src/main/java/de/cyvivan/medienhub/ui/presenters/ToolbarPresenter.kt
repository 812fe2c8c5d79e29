/*
 * Holds the bindable state of a toolbar: title, premium flag, visibility of back, search, save and
 * a labelled button, and close visibility. It forwards click events to handlers that the owning
 * screen installs through the setters. Every handler and the sound logic are nullable, so a click
 * with nothing set does nothing.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.logic.InterfaceSoundLogic

class ToolbarPresenter(
    val isPremium: ObservableBoolean = ObservableBoolean()
) : BaseObservable() {

    val title = ObservableString()
    val isBackArrowVisible = ObservableBoolean(false)
    val isSearchVisible = ObservableBoolean(false)
    val isSaveVisible = ObservableBoolean(false)

    val buttonText = ObservableString()
    val buttonVisible = ObservableBoolean(false)

    var isCloseVisible: Boolean = true
    
    private var navigateBack: (() -> Unit)? = null
    private var clickedOnButtonHandler : (() -> Unit)? = null
    private var save : (() -> Unit)? = null

    private var interfaceSoundLogic: InterfaceSoundLogic? = null

    fun setNavigateBack(navigateBack: (() -> Unit)?) {
        this.navigateBack = navigateBack
    }

    fun setClickedOnButtonHandler(clickedOnButtonHandler: (() -> Unit)?) {
        this.clickedOnButtonHandler = clickedOnButtonHandler
    }

    fun setSave(save: (() -> Unit)?) {
        this.save = save
    }

    fun setInterfaceSoundLogic(interfaceSoundLogic: InterfaceSoundLogic?) {
        this.interfaceSoundLogic = interfaceSoundLogic
    }

    fun onClickOnNavigateBack() {
        this.navigateBack?.invoke()
        this.interfaceSoundLogic?.playBackSound()
    }

    /**
     * Close behaves the same as back: it runs the back handler first and then plays the back
     * sound.
     */
    fun onClickOnClose() {
        this.navigateBack?.invoke()
        this.interfaceSoundLogic?.playBackSound()
    }

    /**
     * Evaluates to null when no handler has been set.
     */
    fun clickedOnButton() = this.clickedOnButtonHandler?.invoke()

    fun onSaveClick() = this.save?.invoke()

}
