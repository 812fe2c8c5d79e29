/*
 * Runs a screen that shows one document of the given type. On creation it records a navigation
 * event and sets the toolbar title for that type. It then loads the document in the background and
 * publishes it through observable fields, filling either the offline content or the URL. When
 * onPageFinished is called with a non-null view and URL for the privacy type, it pushes the user's
 * tracking setting into the loaded page by JavaScript. Back presses in the toolbar are forwarded
 * to events.
 */
package de.cyvivan.medienhub.ui.presenters

import android.webkit.WebView
import androidx.databinding.ObservableField
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.medienhub.enums.DocumentTypeEnum
import de.cyvivan.medienhub.logic.AnalyticsLogic
import de.cyvivan.medienhub.logic.DocumentLogic
import de.cyvivan.medienhub.logic.InterfaceSoundLogic
import de.cyvivan.medienhub.logic.TrackingLogic
import de.cyvivan.medienhub.ui.model.websites.Document
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.videos.R
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.koin.core.inject

class DocumentsPresenter(
    val type: DocumentTypeEnum?,
    private val events: IDocumentEvents
) : ABasePresenter(), KoinComponent {

    private val resourceProvider: ResourceProvider by inject()
    private val interfaceSoundLogic: InterfaceSoundLogic by inject()
    internal val documentLogic: DocumentLogic by inject()
    private val trackingLogic: TrackingLogic by inject()
    private val analyticsLogic: AnalyticsLogic by inject()

    /**
     * The toolbar hides search and its button and shows the back arrow, whose action routes to
     * onNavigateBack.
     */
    val toolbarPresenter = ToolbarPresenter().apply {
        isSearchVisible.set(false)
        buttonVisible.set(false)
        isBackArrowVisible.set(true)
        setNavigateBack(::onNavigateBack)
    }

    val content = ObservableString()
    val url = ObservableString()
    val document = ObservableField<Document>()

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        // Any other type, including a null type, records no navigation and leaves the title unset.
        when (type){
            DocumentTypeEnum.DATA_PRIVACY -> {
                analyticsLogic.trackNavigationChange("allgemein/datenschutz")
                toolbarPresenter.title.set(resourceProvider.getString(R.string.parent_privacy))
            }
            DocumentTypeEnum.IMPRINT -> {
                analyticsLogic.trackNavigationChange("allgemein/impressum")
                toolbarPresenter.title.set(resourceProvider.getString(R.string.parent_imprint))
            }
            DocumentTypeEnum.TERMS -> {
                analyticsLogic.trackNavigationChange("allgemein/agb")
                toolbarPresenter.title.set(resourceProvider.getString(R.string.agb))
            }
            DocumentTypeEnum.FAQ -> {
                analyticsLogic.trackNavigationChange("allgemein/hilfe")
                toolbarPresenter.title.set(resourceProvider.getString(R.string.parent_help_faq))
            }
            else -> {

            }
        }

        toolbarPresenter.setInterfaceSoundLogic(interfaceSoundLogic)

        // Loads the document for the current type; offline content is preferred over the URL
        val operation = doInBackground(22000) {
            // runBlocking turns the suspend getDocument call into a blocking call inside the
            // background task. With a null type the block yields null, so the success handler
            // receives null.
            runBlocking {
                type?.let {
                    documentLogic.getDocument(type)
                }
            }
        }
        operation.addOnSuccess {
            document.set(it)
            // This value is null when the document or its offline content is null, and the == true
            // check counts null as false. An empty offline content also falls back to the URL, so
            // each load sets only one of content or url.
            val hasOfflineContent = it?.offlineContent?.isNotEmpty()
            if (hasOfflineContent == true) {
                content.set(it?.offlineContent)
            } else {
                url.set(it?.url)
            }
        }
        operation.addOnError{
            it.printStackTrace()
        }
        // Both handlers are attached before execute starts the operation.
        operation.execute()
    }

    fun onNavigateBack() {
        events.navigateBack()
    }

    /**
     * Does nothing unless both arguments are non-null and the type is the privacy document. The
     * script's result is discarded because the callback is null.
     */
    fun onPageFinished(webView: WebView?, url: String?) {
        if (url != null) {
            if (webView != null) {
                if(type == DocumentTypeEnum.DATA_PRIVACY){
                    // The Boolean is written into the script as a literal, for example
                    // updateMessage(true);.
                    val trackingBool = trackingLogic.hasUserTrackingEnabled
                    //setzt den Javascript Callback ab, welcher im WebView steht.
                    webView.evaluateJavascript("updateMessage($trackingBool);", null)
                }
            }
        }
    }

    interface IDocumentEvents {
        fun navigateBack()
    }
}
