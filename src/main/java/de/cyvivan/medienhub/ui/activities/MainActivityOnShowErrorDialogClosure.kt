package de.cyvivan.medienhub.ui.activities

import android.content.Intent
import android.net.Uri
import de.cyvivan.medienhub.ui.model.error.ErrorDialogDetail

/**
 * Function to open the external link which is supplied by the [ErrorDialogDetail]
 */
internal class MainActivityOnShowErrorDialogClosure(
    private val errorDialogDetail: ErrorDialogDetail,
    private val activity: MainActivity
): () -> Unit {

    override fun invoke(){
        errorDialogDetail.getExternalLinkData()?.let {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(it)
                )
            )
        }
    }
}
