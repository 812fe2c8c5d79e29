/*
 * Inflates the data-bound layout, hands it the presenter and lays the character list out
 * horizontally. After that, the presenter drives the sheet through IBottomSheetEvents, either
 * expanding it fully or dismissing it. A cancel by the user (back or a tap outside) is reported to
 * the presenter's hideBottomSheet instead of being handled here.
 */
package de.cyvivan.medienhub.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.renvivex.rtl.medienhub.android.databinding.FragmentCharactersBottomSheetBinding
import de.cyvivan.medienhub.ui.presenters.CharactersPresenter
import de.cyvivan.medienhub.ui.presenters.events.IBottomSheetEvents
import de.cyvivan.videos.R

/**
 * The bottom sheet listing the characters (formats) a child can switch to, and the favourites.
 */
class CharactersBottomSheetFragment : AMVPBottomSheetDialogFragment<CharactersPresenter>(), IBottomSheetEvents {

    companion object {
        val TAG: String = CharactersBottomSheetFragment::class.java.simpleName

        /**
         * Takes no arguments; the presenter supplies all content.
         */
        fun newInstance() = CharactersBottomSheetFragment()
    }

    lateinit var binding: FragmentCharactersBottomSheetBinding

    override fun createPresenter() = CharactersPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so that the dialog uses the custom theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_characters_bottom_sheet, container, false)
        // The layout's binding expressions reach the presenter through this variable.
        binding.setPresenter(mPresenter)
        binding.rvCharacter.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        return binding.root
    }

    override fun expandBottomSheet() {
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onHideBottomSheet() {
        // Allowing state loss lets the sheet close even after its state was saved, for example
        // while the app is going to the background.
        dismissAllowingStateLoss()
    }

    /**
     * Runs only when the user cancels, not on dismissals from code, so the presenter learns of
     * these cancels here alone.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mPresenter?.hideBottomSheet()
    }
}
