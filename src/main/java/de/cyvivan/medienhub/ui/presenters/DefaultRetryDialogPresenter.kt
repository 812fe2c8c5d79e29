/*
 * Backs a retry dialog whose observable header, body, button text, icon and close-button
 * visibility stay empty until onPresenterCreated runs initDialog. Missing header and button texts
 * fall back to string resources looked up through the injected ResourceProvider. A retry reports
 * to IRetryDialogEvents and then closes through IDialogEvents.
 */
package de.cyvivan.medienhub.ui.presenters

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IRetryDialogEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R

import org.koin.core.KoinComponent
import org.koin.core.inject

class DefaultRetryDialogPresenter(
    private val headerText: String? = null,
    private val contentText: String? = null,
    private val retryBtn: String? = null,
    private val buttonDrawableRes: Int? = null,
    private val retryEvents: IRetryDialogEvents,
    private val dialogEvents: IDialogEvents,
    private val isDialogClosable: Boolean
) : ABasePresenter(), KoinComponent {
    private val resourceProvider: ResourceProvider by inject()

    val header = ObservableString()
    val content = ObservableString()
    val retryBtnText = ObservableString()
    val buttonDrawable = ObservableField<Drawable>()
    val isCloseButtonVisible = ObservableBoolean()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        initDialog()
    }

    private fun initDialog() {
        // Null texts fall back to resources; a non-null empty string is kept as it is.
        header.set(headerText ?: resourceProvider.getString(R.string.retry_offline_validation_header))
        // The body text has no fallback, so null leaves it empty.
        content.set(contentText)
        retryBtnText.set(retryBtn ?: resourceProvider.getString(R.string.button_reconnect_text))
        // The icon is set only when both a context and a resource id exist.
        context?.let { ctx ->
            buttonDrawableRes?.let { buttonDrawable.set(ContextCompat.getDrawable(ctx, it)) }
        }
        isCloseButtonVisible.set(isDialogClosable)
    }

    fun retry() {
        retryEvents.onRetryClicked()
        close()
    }

    fun close() {
        dialogEvents.onCloseDialog()
    }
}
