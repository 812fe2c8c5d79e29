/*
 * Keeps the user's tracking choice in shared preferences and pushes it to the Adobe SDK as an
 * opt-in or opt-out privacy status.
 */
package de.cyvivan.medienhub.logic

import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import de.cyvivan.medienhub.utils.SharedPreferencesUtil

/**
 * Logik zur Tracking-Deaktivierung
 */
class TrackingLogic(private val sharedPreferencesUtil: SharedPreferencesUtil) {
    /**
     * Tracking aktiviert?
     */
    var hasUserTrackingEnabled: Boolean
        get() = sharedPreferencesUtil.isTrackingActive
        set(value) {
            // Stored first, because updateTrackerState reads the value back through the getter.
            sharedPreferencesUtil.isTrackingActive = value
            updateTrackerState()
        }

    /**
     * Lässt die AEP SDK Tracker starten oder stoppen
     */
    fun updateTrackerState() {
        // Reads the stored flag rather than a cached field, so any call reapplies whatever is
        // persisted.
        if (hasUserTrackingEnabled) {
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN)
        } else {
            MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_OUT)
        }
    }
}
