package de.cyvivan.medienhub.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Requests permissions and hands the answer to the callback of the request, once the
 * activity forwards its permission result through [runCallback].
 */
object PermissionManager {

    private val callbacks = mutableMapOf<Int, (Boolean) -> Unit>()
    private var nextRequestCode = 100

    fun verifyPermissions(activity: Activity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        val requestCode = synchronized(this) { nextRequestCode++ }
        callbacks[requestCode] = callback
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
    }

    fun runCallback(requestCode: Int, hasPermission: Boolean) {
        callbacks.remove(requestCode)?.invoke(hasPermission)
    }
}
