package de.cyvivan.medienhub.utils.bindings

import android.webkit.WebView
import androidx.databinding.BindingAdapter

/**
 * [setWebViewData] If the data is not set it will configure WebView to show the response from an url instead of the given data
 */
@BindingAdapter("webData", "webUrl",requireAll = false)
fun setWebViewData(webView: WebView, offlineData: String?, url: String?) {
    // Empty offline data counts as missing; with no url either, the WebView keeps showing its
    // current content.
    if (offlineData.isNullOrEmpty()) {
        if(!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        }
    }else {
        // A null base URL leaves relative links in the HTML with nothing to resolve against.
        webView.loadDataWithBaseURL(null, offlineData, "text/html", "UTF-8", null)
    }
}
