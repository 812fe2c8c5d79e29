/*
 * Shows a full-screen, transparent dialog that lists profile pictures in a two-row horizontal
 * grid, with a presenter built from the picture passed to newInstance. The host activity's window
 * is switched to full screen in onCreate and the dialog's own window in setupDialog. A dialog
 * sound plays once the view is set up, and the presenter closes the dialog through onClose.
 */
package de.cyvivan.medienhub.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogProfilePicturesBinding
import de.cyvivan.medienhub.enums.ProfilePictureEnum
import de.cyvivan.medienhub.events.IFragmentDialogEvents
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.ui.presenters.ProfilePictureDialogPresenter
import de.cyvivan.videos.R
import org.koin.android.ext.android.inject

class ProfilePictureDialogFragment : ANavigationDialogFragment<ProfilePictureDialogPresenter, FragmentDialogProfilePicturesBinding>(), IFragmentDialogEvents {

    companion object {
        fun newInstance(profilePicture: ProfilePictureEnum): ProfilePictureDialogFragment {
            val fragment = ProfilePictureDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("PICTURE_KEY", profilePicture)

            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId = R.layout.fragment_dialog_profile_pictures
    override val presenterBindingId = 27
    /**
     * The cast to a non-null ProfilePictureEnum throws if arguments or its PICTURE_KEY entry is
     * missing, so the fragment must be built through newInstance.
     */
    override fun createPresenter() = ProfilePictureDialogPresenter(this, arguments?.getSerializable("PICTURE_KEY") as ProfilePictureEnum)
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Acts on the host activity's window rather than the dialog's, which setupDialog handles.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Two spans with HORIZONTAL orientation lay the pictures out in two rows that scroll
        // sideways; it runs after the superclass call and is skipped when binding is null.
        binding?.rvProfilePictures?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the sound plays from the view's queue after creation rather than during it.
        binding?.cvProfilePictureContainer?.post { interfaceSoundLogic.playDialogSound() }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onClose() {
        dismiss()
    }
}
