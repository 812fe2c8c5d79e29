/*
 * Backs an error dialog with a header, a body, a retry button label and a flag for showing the
 * close button. The fields are filled from the constructor when the presenter is created. A
 * missing header or retry label falls back to a string resource. Retry notifies the retry listener
 * and then closes the dialog, while close only notifies the dialog listener.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.medienhub.ui.presenters.events.IRetryDialogEvents
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class ErrorAlertDialogPresenter(
    private val headerText: String? = null,
    private val contentText: String? = null,
    private val retryBtn: String? = null,
    private val retryEvents: IRetryDialogEvents,
    private val dialogEvents: IDialogEvents,
    private val isDialogClosable: Boolean
) : ABasePresenter(), KoinComponent {

    private val resourceProvider: ResourceProvider by inject()

    val header = ObservableString()
    val content = ObservableString()
    val retryBtnText = ObservableString()
    val isCloseButtonVisible = ObservableBoolean()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        initDialog()
    }

    private fun initDialog(){
        // Only the header and the retry label have resource defaults, so a null contentText leaves
        // content null.
        val header = headerText ?: resourceProvider.getString(R.string.retry_offline_validation_header)
        this.header.set(header)
        this.content.set(contentText)
        this.retryBtnText.set(retryBtn ?: resourceProvider.getString(R.string.button_reconnect_text))
        isCloseButtonVisible.set(isDialogClosable)
    }

    fun retry(){
        // The retry event fires before the close event, so the listener sees the retry while the
        // dialog is still open.
        retryEvents.onRetryClicked()
        this.close()
    }

    fun close(){
        dialogEvents.onCloseDialog()
    }
}
