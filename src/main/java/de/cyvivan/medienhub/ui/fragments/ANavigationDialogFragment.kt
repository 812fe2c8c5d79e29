/*
 * Full-screen variant of the data-binding dialog fragment. It sets the fullscreen flag on the
 * hosting activity's window during onCreate and on the dialog window during setupDialog. It also
 * drops the dialog title and gives the dialog a transparent background.
 */
package de.cyvivan.medienhub.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import de.cyvivan.medienhub.ui.presenters.ABasePresenter
import de.cyvivan.videos.R

abstract class ANavigationDialogFragment<TPresenter : ABasePresenter, TBinding : ViewDataBinding> : ADataBindMVPDialogFragment<TPresenter, TBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.run {
            // Passing the same value as both flags and mask turns the fullscreen bit on and leaves
            // every other window flag unchanged.
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    /**
     * setupDialog is marked as restricted library API, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        dialog.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // requestFeature is only honoured before content is set on the window, so it runs here
            // during dialog setup.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.color.transparent)
        }

    }

}
