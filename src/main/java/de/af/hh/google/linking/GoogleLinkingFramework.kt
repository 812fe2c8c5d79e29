/*
 * Checks an incoming intent for a Firebase Dynamic Link and runs the callback only when one is
 * found.
 */
package de.af.hh.google.linking

import android.app.Activity
import android.content.Intent

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import de.af.hh.core.linking.ILinkingFramework

class GoogleLinkingFramework: ILinkingFramework {
    override fun handleDeepLinkIntent(activity:Activity, intent: Intent, callback: () -> Unit) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                // Result may be null if no link is found

                if (pendingDynamicLinkData != null) {
                    // The callback gets no link data, and a failed lookup calls nothing, since
                    // only a success listener is attached.
                    callback()
                }
            }
    }
}
