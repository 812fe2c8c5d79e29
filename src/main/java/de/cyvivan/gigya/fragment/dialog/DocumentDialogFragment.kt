/*
 * Shows a document full-screen in a dialog, with a close button. newInstance puts the document
 * type into the arguments as a parcelable Model. onViewCreated reads it, asks the view model to
 * load the document and sets the title. Observers on the view model's LiveData render the result
 * in a web view or offer a retry dialog when loading fails.
 */
package de.cyvivan.gigya.fragment.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import de.cyvivan.common.extensions.createGeneralErrorDialog
import de.cyvivan.common.extensions.createGeneralErrorDialogViewModel
import de.cyvivan.common.extensions.dismissAndShow
import de.cyvivan.entity.gigya.document.DocumentModel
import de.cyvivan.gigya.R
import de.cyvivan.gigya.databinding.FragmentDialogDocumentBinding
import de.cyvivan.videos.presentation.dialog.DocumentsDialogViewModel
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the old view;
     * every use goes through safe calls.
     */
    private var binding: FragmentDialogDocumentBinding? = null
    internal val viewModel: DocumentsDialogViewModel by viewModel()

    override fun getTheme() = R.style.DocumentDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; DialogFragment places the returned root into its dialog.
        binding = FragmentDialogDocumentBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the model are missing, nothing is loaded, no title is set and the
        // close button gets no listener.
        arguments?.getParcelable<Model>(MODEL_TAG)?.let { model ->
            loadContent(model)
            setTitle(model)
            setListeners()
            observeErrors(model)
        }
    }

    private fun setTitle(model: Model) {
        binding?.title?.text = requireContext().getString(
            when (model.documentType) {
                DocumentModel.DocumentType.DataPrivacy -> R.string.parent_privacy
                DocumentModel.DocumentType.Terms -> R.string.agb
                DocumentModel.DocumentType.FAQ -> R.string.parent_help_faq
                DocumentModel.DocumentType.Imprint -> R.string.parent_imprint
            }
        )
    }

    private fun setListeners() {
        binding?.closeButton?.setOnClickListener { dismiss() }
    }

    private fun loadContent(model: Model) {
        viewModel.loadDocument(model.documentType)
        viewModel.document.observe(viewLifecycleOwner) { document ->
            binding?.webview?.apply {
                val htmlString = document.htmlString
                // A null htmlString means the document is loaded from its URL; otherwise the
                // inline HTML is rendered directly, and the null encoding means it is not treated
                // as base64.
                if (htmlString == null) {
                    loadUrl(document.url)
                } else {
                    loadData(
                        htmlString,
                        "text/html; charset=UTF-8",
                        null
                    )
                }
            }
        }
    }

    private fun observeErrors(model: Model) {
        viewModel.documentLoadDidError.observe(viewLifecycleOwner) { didError ->
            if (didError) {
                createGeneralErrorDialog(
                    this,
                    createGeneralErrorDialogViewModel(),
                    onRetry = { viewModel.loadDocument(model.documentType) }
                ).dismissAndShow(parentFragmentManager, "InfoDialogFragment")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it stretches the dialog to
        // fill the screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Parcelable so the model can travel in the arguments bundle and survive fragment recreation.
     */
    @Parcelize
    data class Model(
        val documentType: DocumentModel.DocumentType
    ) : Parcelable

    companion object {
        private const val MODEL_TAG = "MODEL_TAG"

        /**
         * Passing the model through arguments rather than the constructor keeps it available when
         * the system recreates the dialog.
         */
        fun newInstance(model: Model): DocumentDialogFragment {
            return DocumentDialogFragment().apply {
                arguments = bundleOf(MODEL_TAG to model)
            }
        }
    }
}
