/*
 * Shows a dialog that is its own presenter's action handler, so the presenter calls dismissDialog
 * and onMoreInfoClicked on this fragment directly. More info closes the dialog first and then runs
 * the task from setMoreInfoAction, if one was set. A dialog sound is posted to the container view
 * once the view exists.
 */
package de.cyvivan.medienhub.ui.fragments

import android.os.Bundle
import android.view.View
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogPrePayWallBinding
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.model.Task
import de.cyvivan.medienhub.ui.presenters.PrePayWallPresenter
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

class PrePayWallDialogFragment :
    ANavigationDialogFragment<PrePayWallPresenter, FragmentDialogPrePayWallBinding>(),
    PrePayWallPresenter.PrePayWallDialogPresenterActions {
    override val layoutId: Int
        get() = R.layout.fragment_dialog_pre_pay_wall
    override val presenterBindingId: Int
        get() = 27
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    private lateinit var moreInfoAction: Task.GeneralTask

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cvPrePayContainer?.post { interfaceSoundLogic.playDialogSound() }
    }

    override fun createPresenter() = PrePayWallPresenter(this)

    override fun dismissDialog() {
        dismiss()
    }

    override fun onMoreInfoClicked() {
        dismissDialog()
        // This is skipped when setMoreInfoAction was never called, so the dialog only closes.
        if (::moreInfoAction.isInitialized) moreInfoAction.block()
    }

    fun setMoreInfoAction(task: Task.GeneralTask) {
        moreInfoAction = task
    }
}
