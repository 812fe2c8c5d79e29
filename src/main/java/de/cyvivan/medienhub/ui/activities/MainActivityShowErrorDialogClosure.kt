/*
 * Builds an error alert dialog from an ErrorDialogDetail and shows it, as a suspend function run
 * in a CoroutineScope. Each missing title, text or button text is replaced by a string resource
 * read through the activity's resourceProvider. The closable flag comes straight from the detail.
 * The button callback becomes the fragment's retryTask, and the fragment is then pushed onto the
 * back stack under the default alert dialog id.
 */
package de.cyvivan.medienhub.ui.activities

import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.ui.fragments.ErrorAlertDialogFragment
import de.cyvivan.medienhub.ui.model.error.ErrorDialogDetail
import de.cyvivan.videos.R
import kotlinx.coroutines.CoroutineScope

/**
 * Shows an error alert dialog built from the [ErrorDialogDetail], falling back to the
 * default authentication error texts where the detail has none.
 */
internal class MainActivityShowErrorDialogClosure(
    private val dialog: ErrorDialogDetail,
    private val activity: MainActivity,
    private val onButtonClick: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val delegate: MainPresenterDelegate = MainPresenterDelegate()
        // Each ?: falls back only on null, so an empty string from the detail is shown as it is.
        // For example, a detail with a title and a null text shows its own title above the default
        // authentication content.
        val fragment: ErrorAlertDialogFragment = ErrorAlertDialogFragment.newInstance(
            dialog.title
                ?: activity.resourceProvider.getString(R.string.error_gigya_authentication_header),
            dialog.text
                ?: activity.resourceProvider.getString(R.string.error_gigya_authentication_content),
            dialog.getExternalLinkBtnText()
                ?: activity.resourceProvider.getString(R.string.button_retry_text),
            dialog.hasClosable()
        )
        // Set before the navigation call, so the fragment already holds the callback when it is
        // handed over.
        fragment.retryTask = onButtonClick
        delegate.navigateToFragmentAndAddToStack(
            fragment,
            "NAV_ID_DEFAULT_ALERT_DIALOG"
        )
    }
}
