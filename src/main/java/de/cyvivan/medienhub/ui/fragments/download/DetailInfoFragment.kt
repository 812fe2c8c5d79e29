/*
 * A dialog fragment that passes one DetailInfo from its arguments to its presenter and closes when
 * the presenter asks it to.
 */
package de.cyvivan.medienhub.ui.fragments.download

import android.os.Bundle
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogDetailInfoBinding
import de.cyvivan.medienhub.ui.fragments.ANavigationDialogFragment
import de.cyvivan.medienhub.ui.model.DetailInfo
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.DetailInfoPresenter
import de.cyvivan.medienhub.ui.presenters.events.IDialogEvents
import de.cyvivan.videos.R

/**
 * The dialog with the details of a media: its name, type and description.
 */
class DetailInfoFragment : ANavigationDialogFragment<DetailInfoPresenter, FragmentDialogDetailInfoBinding>(), IDialogEvents {

    companion object {
        private const val ARGUMENT_MEDIA = "ARGUMENT_MEDIA"

        /**
         * The DetailInfo travels as a parcelable argument, so it survives the fragment being
         * recreated.
         */
        fun newInstance(media: DetailInfo) = DetailInfoFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGUMENT_MEDIA, media)
            }
        }
    }

    override val layoutId = R.layout.fragment_dialog_detail_info

    override val presenterBindingId = 27

    /**
     * The presenter gets null when the arguments or the entry are missing.
     */
    override fun createPresenter() = DetailInfoPresenter(arguments?.getParcelable(ARGUMENT_MEDIA), this)

    override fun onCloseDialog() {
        // Allowing state loss lets the dialog close even after the host's state has been saved.
        dismissAllowingStateLoss()
    }
}
