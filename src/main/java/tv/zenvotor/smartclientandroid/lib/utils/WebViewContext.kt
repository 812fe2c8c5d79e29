package tv.zenvotor.smartclientandroid.lib.utils

import android.content.Context

/**
 * The context to create a web view with, see [fixContextForLollipopWebViewBug].
 */
fun Context.getFixContextForLollipopWebViewBug(): Context = fixContextForLollipopWebViewBug
