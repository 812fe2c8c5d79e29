/*
 * Shows a media collection as a full-screen bottom sheet that opens expanded, with a presenter
 * built from the collection id, label and media types stored in the argument bundle. The fragment
 * passes itself to the presenter twice and implements its actions: the no-internet dialogs,
 * expanding the sheet, and forwarding item clicks or favorite removals to the target fragment
 * through onActivityResult. The sheet can close through the close handler, a cancel, a collapse or
 * hide gesture, or a plain dismiss, and these paths meet in onHideBottomSheet or the dismiss
 * listener. The shared shouldNotifyListener flag decides whether onHideCollectionSheet is still
 * sent when the dialog is finally dismissed.
 */
package de.cyvivan.medienhub.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import de.renvivex.rtl.medienhub.android.databinding.FragmentCollectionBottomSheetBinding
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.presenters.CollectionBottomSheetPresenter
import de.cyvivan.medienhub.ui.presenters.delegates.UserInteractionEventsDelegate
import de.cyvivan.medienhub.ui.presenters.events.IBottomSheetEvents
import de.cyvivan.medienhub.utils.createNoInternetDialog
import de.cyvivan.medienhub.utils.createNoInternetOfflineDialog
import de.cyvivan.videos.R

/**
 * Fragment for the actual Collection UI layer
 */
class CollectionBottomSheetFragment : AMVPBottomSheetDialogFragment<CollectionBottomSheetPresenter>(),
    DialogInterface.OnShowListener,
    IBottomSheetEvents,
    CollectionBottomSheetPresenter.CollectionBottomSheetActions {

    companion object {
        val TAG: String = CollectionBottomSheetFragment::class.java.simpleName

        fun newInstance(
            collectionId: String,
            collectionLabel: String,
            mediaTypes: List<String>
        ): CollectionBottomSheetFragment {
            val fragment = CollectionBottomSheetFragment()
            val bundle = Bundle()
            // These key strings must match the ones read back in createPresenter.
            bundle.putString("COLLECTION_ID_KEY", collectionId)
            bundle.putString("COLLECTION_LABEL", collectionLabel)
            bundle.putStringArray("COLLECTION_MEDIA_TYPES", mediaTypes.toTypedArray())
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentCollectionBottomSheetBinding
    private val userInteractionDelegate = UserInteractionEventsDelegate()

    override fun createPresenter(): CollectionBottomSheetPresenter {
        // The id is mandatory, so a fragment created without newInstance throws here; a missing
        // label stays null and missing media types fall back to all three types.
        val collectionId = arguments?.getString("COLLECTION_ID_KEY")!!
        val collectionLabel = arguments?.getString("COLLECTION_LABEL")
        val collectionMediaTypes = arguments?.getStringArray("COLLECTION_MEDIA_TYPES")?.toList() ?: listOf("audio", "video", "game")
        return CollectionBottomSheetPresenter(this, collectionId, collectionLabel, collectionMediaTypes, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
        // This sets the flag on the host activity's window, so it outlives this sheet.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentCollectionBottomSheetBinding>(
            inflater,
            R.layout.fragment_collection_bottom_sheet,
            container,
            false
        )
        // The binding gets the presenter so layout expressions can call it; mPresenter must exist
        // before onCreateView.
        binding.presenter = mPresenter
        binding.rvMediaLayer.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        return binding.root
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_collection_bottom_sheet, null)
        dialog.setContentView(contentView)
        // Registering the show listener is what lets onShow configure the sheet behavior once the
        // dialog is on screen.
        dialog.setOnShowListener(this)

        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onShow(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        // If the standard bottom sheet container is not found, the sheet keeps its default
        // behavior and no callback or dismiss listener is installed.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = true
        behavior.addBottomSheetCallback(bottomSheetCallback)
        dialog.setOnDismissListener {
            // A dismiss that did not pass through onHideBottomSheet, such as the one after
            // switching offline, still notifies the delegate.
            if (shouldNotifyListener) userInteractionDelegate.onHideCollectionSheet()
        }
    }

    /**
     * Starts true and is only ever cleared, by onHideBottomSheet, which stops the dismiss listener
     * from notifying the delegate.
     */
    private var shouldNotifyListener = true

    /**
     * Handler for the close clicked event.
     */
    override fun onHideBottomSheet() {
        // The flag is cleared before dismiss because dismiss fires the dismiss listener, which
        // reads it.
        shouldNotifyListener = false
        this.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel closes through the same path, so the delegate is not notified on a cancel.
        onHideBottomSheet()
    }

    override fun expandBottomSheet() {
        (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Shows the No Internet Connection available dialog.
     */
    override fun showNoInternetDialog() {
        val dialog = createNoInternetDialog(this) {
            reloadCollectionTask()
        }
        // dismissAndShow is given a fixed tag, and the retry action reloads the collection through
        // the presenter.
        dialog.dismissAndShow(requireFragmentManager(), "NAV_ID_DEFAULT_RETRY_DIALOG1001")
    }

    /**
     * Shows the No Internet dialog with the option to switch to offline mode.
     */
    override fun showNoInternetOfflineDialog() {
        val dialog = createNoInternetOfflineDialog(
            this,
            {
                // The first action retries loading; the second switches the presenter to offline
                // mode and closes this sheet.
                reloadCollectionTask()
            },
            {
                mPresenter?.switchToOffline()
                dismiss()
            }
        )
        dialog.dismissAndShow(requireFragmentManager(), "DEFAULT_ALERT_CHOICE_DIALOG_NAV_ID18")
    }

    /**
     * Does nothing when the presenter is null.
     */
    private fun reloadCollectionTask() = mPresenter?.loadCollection()

    private fun removeBottomSheetCallback() {
        // Uses the safe call on dialog because this can run while the dialog is already going
        // away.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
            BottomSheetBehavior.from(this).removeBottomSheetCallback(bottomSheetCallback)
        }
    }

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                    newState == BottomSheetBehavior.STATE_COLLAPSED
                ) {
                    // The notify happens before onHideBottomSheet because that call clears the
                    // flag; in the reverse order the delegate would never hear about a swipe-down.
                    if (shouldNotifyListener) userInteractionDelegate.onHideCollectionSheet()
                    onHideBottomSheet()
                    // Removing the callback keeps later state changes during the dismiss from
                    // running this block again.
                    removeBottomSheetCallback()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun onCollectionMediaItemClicked(pageMedia: PageMedia, mediaCollectionId: String, assetPosition: Int) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("intent_args.collection_media", pageMedia)
        bundle.putString("intent_args.collection_id", mediaCollectionId)
        bundle.putInt("intent_args.collection_media_asset_position", assetPosition)
        intent.putExtras(bundle)
        // Request code 19 with result code 1 marks a clicked item, and the extras carry the media,
        // the collection id and the asset position.
        targetFragment?.onActivityResult(19, 1, intent)
    }

    override fun removeMediaFromFavorites(pageMedia: PageMedia) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("intent_args.collection_media", pageMedia)
        intent.putExtras(bundle)
        // Shares request code 19 with item clicks, and result code 2 marks a removal from
        // favorites.
        targetFragment?.onActivityResult(19, 2, intent)
    }

}
