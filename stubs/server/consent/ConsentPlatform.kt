/*
 * Stand-in for the SourcePoint consent management platform, a service that can't be had here.
 * It shows the consent message (and the privacy manager) as a plain dialog and returns the
 * choice the user makes: a consent string that encodes it, and whether tracking and crash
 * reports are allowed.
 */
package server.consent

import android.app.Activity
import android.app.AlertDialog
import android.util.Base64

class ConsentPlatform(private val activity: Activity) {

    class Choice(val consentString: String, val trackingAllowed: Boolean, val crashReportsAllowed: Boolean)

    private var dialog: AlertDialog? = null

    fun showMessage(title: String, onChoice: (Choice) -> Unit, onError: (Throwable) -> Unit) {
        try {
            dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("Tracking and crash reports")
                .setCancelable(false)
                .setPositiveButton("Accept all") { _, _ -> onChoice(choice(true)) }
                .setNegativeButton("Reject all") { _, _ -> onChoice(choice(false)) }
                .show()
        } catch (e: RuntimeException) {
            onError(e)
        }
    }

    fun dispose() {
        dialog?.dismiss()
        dialog = null
    }

    private fun choice(accepted: Boolean): Choice {
        val purposes = if (accepted) "tracking=1;crash=1" else "tracking=0;crash=0"
        return Choice(Base64.encodeToString(purposes.toByteArray(), Base64.NO_WRAP), accepted, accepted)
    }
}
