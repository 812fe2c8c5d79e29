/*
 * Shows a dialog whose presenter reports user actions through the presenterActions object. Closing
 * dismisses the dialog, while more info dismisses it and then runs the task given to
 * setMoreInfoAction, if one was set. A dialog sound is posted to the container view once the view
 * exists.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.View
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogPreGigyaWallBinding
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

class PreGigyaWallDialogFragment :
    ANavigationDialogFragment<PreGigyaWallPresenter, FragmentDialogPreGigyaWallBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_dialog_pre_gigya_wall
    override val presenterBindingId: Int
        get() = 27
    private val presenterActions = object : PreGigyaWallPresenter.PreGigyaWallPresenterActions {

        override fun closeDialog() {
            dismiss()
        }

        override fun onMoreInfoClicked() {
            dismiss()
            // The isInitialized check makes the task optional; without setMoreInfoAction the
            // dialog only closes and nothing else runs.
            if (::moreInfoAction.isInitialized) moreInfoAction.block()
        }
    }
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private lateinit var moreInfoAction: Task.GeneralTask

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cvPreGigyaContainer?.post { interfaceSoundLogic.playDialogSound() }
    }
    override fun createPresenter(): PreGigyaWallPresenter {
        return PreGigyaWallPresenter(presenterActions)
    }

    /**
     * Call this before the user can tap more info; a later call replaces the earlier task.
     */
    fun setMoreInfoAction(task: Task.GeneralTask) {
        moreInfoAction = task
    }
}
