/*
 * Shows a document in a WebView and decides which links stay inside it and which open in the
 * external browser. Links that leave the document wait behind a PIN screen unless the PIN already
 * counts as entered. How the fragment was opened sets that state. A successful PIN result then
 * launches the link stored in urlToLoadAfterPin. Back presses walk the WebView history before
 * leaving the fragment.
 */
package de.cyvivan.medienhub.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import de.renvivex.rtl.medienhub.android.databinding.FragmentDocumentsBinding
import de.cyvivan.medienhub.delegates.MainPresenterDelegate
import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.enums.OriginScreenEnum
import de.cyvivan.medienhub.enums.RedirectScreenEnum
import de.cyvivan.medienhub.ui.presenters.DocumentsPresenter
import de.cyvivan.videos.R

class DocumentsFragment : ANavigationFragment<DocumentsPresenter, FragmentDocumentsBinding>(),
        DocumentsPresenter.IDocumentEvents {
    companion object {
        /**
         * Both enums go into the arguments bundle, so they survive fragment re-creation;
         * createPresenter reads them back by the same keys.
         */
        fun newInstance(type: DocumentTypeEnum?, origin: OriginScreenEnum): DocumentsFragment {
            val args = Bundle()
            args.putSerializable("DOCUMENT_TYPE_KEY", type)
            args.putSerializable("ORIGIN_KEY", origin)
            val fragment = DocumentsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_documents
    override val presenterBindingId: Int
        get() = 27

    /**
     * Set to true by the origin screen or by a successful PIN result; once true, later external
     * links skip the PIN screen.
     */
    var pinEntered = false
        private set
    val mainPresenterDelegate = MainPresenterDelegate()
    /**
     * Holds the link that was intercepted last, so it can still be opened after the PIN screen
     * returns.
     */
    var urlToLoadAfterPin = ""

    override fun createPresenter(): DocumentsPresenter {
        val docType = arguments?.getSerializable("DOCUMENT_TYPE_KEY") as? DocumentTypeEnum
        // Opening from MAIN_PAGE requires the PIN, while PARENTS_AREA and DOWNLOADS_AREA count as
        // already verified; a missing or unknown origin leaves the flag unchanged.
        when(arguments?.getSerializable("ORIGIN_KEY") as? OriginScreenEnum) {
            OriginScreenEnum.MAIN_PAGE -> pinEntered = false
            OriginScreenEnum.PARENTS_AREA -> pinEntered = true
            OriginScreenEnum.DOWNLOADS_AREA -> pinEntered = true
            else -> {}
        }
        return DocumentsPresenter(docType, this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The document pages need JavaScript, hence the lint suppression above.
        binding?.wvImprint?.settings?.javaScriptEnabled = true
        binding?.wvImprint?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mPresenter.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // From Lollipop on, the request form hands its URL to the string overload, so both
                // entry points follow the same link rules.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return shouldOverrideUrlLoading(view, request?.url?.toString())
                }
                if (pinEntered) {
                    startExternalBrowser()
                    return true
                } else {
                    mainPresenterDelegate.navigateToFragmentAndAddToStack(PinFragment.newInstance(RedirectScreenEnum.URL).apply { setTargetFragment(this@DocumentsFragment, 13) }, "NAV_ID_PIN")
                    return true
                }
            }

            // External links open in the browser, but only after the pin has been entered
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null)
                    return false

                if (!url.startsWith("http") || url.contains("https://documents-host.example") || url == mPresenter.document.get()?.url)
                    return false

                urlToLoadAfterPin = url.toString()
                return if (pinEntered) {
                    startExternalBrowser()
                    true
                } else {
                    // The PIN fragment gets this fragment as its target with request code 13, so
                    // its result comes back through onActivityResult.
                    mainPresenterDelegate.navigateToFragmentAndAddToStack(PinFragment.newInstance(RedirectScreenEnum.URL).apply { setTargetFragment(this@DocumentsFragment, 13) }, "NAV_ID_PIN")
                    true
                }
            }
        }

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            13 -> {
                // Only result code 13 counts as a correct PIN; any other result leaves the link
                // unopened and the flag false.
                if (resultCode == 13) {
                    pinEntered = true
                    startExternalBrowser()
                }
            }
        }
    }

    fun startExternalBrowser() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoadAfterPin)))
    }

    override fun navigateBack() {
        // The page history inside the WebView is used up first; only then does back leave the
        // fragment.
        if (binding!!.wvImprint.canGoBack()) {
            binding!!.wvImprint.goBack()
        } else {
            mainPresenterDelegate.navigateBack()
        }
    }
}
