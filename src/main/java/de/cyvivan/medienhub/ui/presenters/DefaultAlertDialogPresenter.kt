/*
 * Backs a single-button alert dialog with warning, body and button text; the button icon is loaded
 * through the presenter's context once it is created. Button clicks go to
 * IDefaultAlertDialogEvents and closing goes to IDialogEvents as separate paths.
 */
package de.cyvivan.medienhub.ui.presenters

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.ui.presenters.events.IDefaultAlertDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents

class DefaultAlertDialogPresenter(
    warning: String?,
    generalBtnText: String?,
    contentText: String?,
    val isDialogClosable: Boolean = true,
    private val dialogEvents: IDialogEvents,
    private val alertEvents: IDefaultAlertDialogEvents,
    private val buttonDrawableRes: Int? = null
) : ABasePresenter() {
    val warning = ObservableString(warning)
    val contentText = ObservableString(contentText)
    val generalBtnText = ObservableString(generalBtnText)
    /**
     * Uses isNullOrEmpty, so null or "" hides the button but " " keeps it visible.
     */
    val isGeneralVisible = ObservableBoolean(generalBtnText.isNullOrEmpty().not())
    val buttonDrawable = ObservableField<Drawable>()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        initDialog()
    }

    private fun initDialog() {
        // Without a context no icon is loaded and buttonDrawable stays empty.
        val ctx = context ?: return
        buttonDrawableRes?.let { buttonDrawable.set(ContextCompat.getDrawable(ctx, it)) }
    }

    fun onGeneralButtonClicked() {
        alertEvents.onGeneralButtonClick()
    }

    fun onClose() {
        dialogEvents.onCloseDialog()
    }
}
