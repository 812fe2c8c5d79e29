/*
 * A navigation dialog fragment whose presenter receives the format IDs passed to newInstance. The
 * IDs travel through the arguments bundle, so they are read back when the base class asks for the
 * presenter. A sound plays whenever the dialog is created, and the close event dismisses it.
 */
package de.cyvivan.medienhub.ui.fragments

import android.app.Dialog
import android.os.Bundle
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogFavoriteSeriesBinding
import de.cyvivan.medienhub.events.IFragmentDialogEvents
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.presenters.ChildProfileFavoriteSeriesPresenter
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

class ChildProfileFavoriteSeriesDialogFragment : ANavigationDialogFragment<ChildProfileFavoriteSeriesPresenter, FragmentDialogFavoriteSeriesBinding>(), IFragmentDialogEvents {

    private val interfaceSoundLogic by inject<InterfaceSoundLogic>()

    companion object {
        private const val FORMAT_IDS = "FORMAT_IDS"

        fun newInstance(firstFormatId: ArrayList<String>): ChildProfileFavoriteSeriesDialogFragment {
            val df = ChildProfileFavoriteSeriesDialogFragment()
            val b = Bundle()
            b.putStringArrayList(FORMAT_IDS, firstFormatId)
            df.arguments = b
            return df
        }
    }

    override fun createPresenter(): ChildProfileFavoriteSeriesPresenter {
        // This is null when the fragment was created without newInstance, and the presenter then
        // receives null.
        val formatsIds = arguments?.getStringArrayList(FORMAT_IDS)
        return ChildProfileFavoriteSeriesPresenter(this, formatsIds)
    }

    override val layoutId = R.layout.fragment_dialog_favorite_series

    override val presenterBindingId = 27

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sound plays before the base dialog is built. It plays again whenever the dialog is
        // recreated, for example after a configuration change.
        interfaceSoundLogic.playDialogSound()
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onClose() {
        dismiss()
    }
}
