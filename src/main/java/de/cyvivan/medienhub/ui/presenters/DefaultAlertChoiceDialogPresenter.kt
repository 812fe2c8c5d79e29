/*
 * Holds the observable state of a two-button alert dialog. The title, body and button labels are
 * wrapped in ObservableString at construction. Optional button icons are resolved from resource
 * ids once the presenter is created. Clicks are forwarded to the supplied IDefaultChoiceEvents,
 * and nothing here closes the dialog.
 */
package de.cyvivan.medienhub.ui.presenters

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.ui.presenters.events.IDefaultChoiceEvents
import de.cyvivan.medienhub.utils.ResourceProvider

import org.koin.core.KoinComponent
import org.koin.core.inject

class DefaultAlertChoiceDialogPresenter(
    dialogTitle: String?,
    dialogContent: String,
    positiveBtnText: String,
    negativeBtnText: String,
    private val choiceEvents: IDefaultChoiceEvents,
    private val negativeButtonDrawableRes: Int? = null,
    private val positiveButtonDrawableRes: Int? = null
) : ABasePresenter(), KoinComponent {
    /**
     * False for null, empty or whitespace-only titles, so "  " hides the title; it is fixed at
     * construction and never updated.
     */
    val showTitle = dialogTitle.isNullOrBlank().not()
    val title = ObservableString(dialogTitle)
    val content = ObservableString(dialogContent)
    val positiveBtnText = ObservableString(positiveBtnText)
    val negativeBtnText = ObservableString(negativeBtnText)
    /**
     * Koin resolves this on first access, which happens in initDialog and only when an icon
     * resource id was passed.
     */
    private val resourceProvider: ResourceProvider by inject()
    var negativeButtonDrawable = ObservableField<Drawable>()
        private set
    var positiveButtonDrawable = ObservableField<Drawable>()
        private set

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        initDialog()
    }

    private fun initDialog() {
        negativeButtonDrawableRes?.let { negativeButtonDrawable.set(resourceProvider.getDrawable(it)) }
        positiveButtonDrawableRes?.let { positiveButtonDrawable.set(resourceProvider.getDrawable(it)) }
    }

    fun onNegativeButtonClicked() {
        choiceEvents.onNegativeBtnClicked()
    }

    fun onPositiveButtonClicked() {
        choiceEvents.onPositiveBtnClicked()
    }
}
