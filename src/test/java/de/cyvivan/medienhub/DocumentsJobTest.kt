/*
 * Checks the three legal documents linked from the footer of the parents' PIN gate. Each entry
 * pairs a footer view id and a document type with a sentence that the document must contain. For
 * each entry, the wall opens the gate and the footer link is clicked. The DocumentsFragment of
 * that type must then hand the sentence to its WebView, and a main-frame link to the documents'
 * host must load inside that WebView. Each round ends by going back, so all three rounds run in
 * the same activity.
 */
package de.cyvivan.medienhub

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import de.cyvivan.medienhub.JobSteps.fragments
import de.cyvivan.medienhub.app.BaseApplication
import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.ui.fragments.DocumentsFragment
import de.cyvivan.medienhub.ui.fragments.PinFragment
import de.cyvivan.videos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DocumentsJobTest {

    @get:Rule
    val host = JobHost()

    @Test
    fun eachDocumentOfTheFooterOpensWithItsText() {
        val activity = AppHost.launchToWall()

        listOf(
            R.id.tv_imprint to DocumentTypeEnum.IMPRINT to "Medienhub, Musterstrasse 1, 50667 Koeln.",
            R.id.tv_privacy to DocumentTypeEnum.DATA_PRIVACY to "Wir speichern nur, was die App braucht.",
            R.id.tv_agb to DocumentTypeEnum.TERMS to "Die Inhalte sind fuer den privaten Gebrauch."
        ).forEach { (link, text) ->
            val (id, type) = link
            // the footer of the parents' gate
            AppHost.wall(activity)!!.mPresenter.onParentAreaClicked()
            // The gate can be shown either as a dialog or as an embedded view, and either one
            // counts as open.
            AppHost.settle(10_000) { fragments(activity, PinFragment::class.java).any { it.dialog?.isShowing == true || it.view != null } }
            // last takes the most recently added open gate when more than one PinFragment is
            // present.
            val pin = fragments(activity, PinFragment::class.java).last { it.dialog?.isShowing == true || it.view != null }
            // A gate shown as a dialog has no fragment view, so its footer is searched in the
            // dialog window's decor view.
            val footer = pin.view ?: pin.requireDialog().window!!.decorView
            // the gate's footer offers no problem report (only the parent area's does)
            assertEquals(View.GONE, footer.findViewById<View>(R.id.tv_report_problem)!!.visibility)
            footer.findViewById<View>(id)!!.performClick()
            AppHost.settle(10_000) { fragments(activity, DocumentsFragment::class.java).any { it.mPresenter.type == type } }
            val document = fragments(activity, DocumentsFragment::class.java).last { it.mPresenter.type == type }
            // Waits until the presenter's content holds the sentence before reading what the
            // WebView was given.
            AppHost.settle(10_000) { document.mPresenter.content.get()?.contains(text) == true }

            val webView = document.requireView().findViewById<WebView>(R.id.wv_imprint)
            // Robolectric records the last loadDataWithBaseURL call; without one, the empty string
            // fails the check below.
            val shown = shadowOf(webView).lastLoadDataWithBaseURL?.data.orEmpty()
            assertTrue("$type shows: $shown", shown.contains(text))
            // a link to the documents' own pages opens in the document, not behind the gate
            val link = object : WebResourceRequest {
                override fun getUrl() = Uri.parse("https://documents-host.example/impressum")
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // false means the client does not take over the URL, so the WebView loads the page
            // itself.
            assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
            // Going back and settling briefly closes the document before the next round opens the
            // gate again.
            document.mPresenter.onNavigateBack()
            AppHost.settle(500)
        }
    }
}
