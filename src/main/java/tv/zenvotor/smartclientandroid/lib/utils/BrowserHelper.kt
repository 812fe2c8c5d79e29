/*
 * Opens a URL in an activity that handles ACTION_VIEW, logging the URL and switching to
 * Dispatchers.Main through withContextEx before startActivity.
 */
package tv.zenvotor.smartclientandroid.lib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import dev.ixbelio.utils.coroutines.builder.withContextEx
import dev.ixbelio.utils.log.log
import kotlinx.coroutines.Dispatchers

class BrowserHelper(private val context: Context) {

    suspend fun openUrl(clickThroughUrl: String) {
        withContextEx(Unit, Dispatchers.Main) {
            log.i("open browser for $clickThroughUrl")
            context.run {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(clickThroughUrl)))
            }
        }
    }
}
