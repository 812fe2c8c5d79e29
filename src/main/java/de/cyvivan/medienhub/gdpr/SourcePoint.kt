package de.cyvivan.medienhub.gdpr

import android.app.Activity
import de.cyvivan.medienhub.logic.ConsentLogic
import de.cyvivan.medienhub.logic.TrackingLogic
import server.consent.ConsentPlatform

/**
 * Asks the consent platform for the user's consent: the consent message on the first start,
 * the privacy manager on request. The choice goes to [ConsentLogic] and [TrackingLogic]; the
 * crash-report choice and the end of the message go back to the [SpActionEvents] activity.
 */
class SourcePoint(
    private val activity: Activity,
    private val consentLogic: ConsentLogic,
    private val trackingLogic: TrackingLogic
) {

    interface SpActionEvents {
        fun onSpViewFinished()
        fun onSpError()
        fun onCrashReportEnabled(enabled: Boolean)
    }

    private val events = activity as SpActionEvents
    private val platform = ConsentPlatform(activity)

    fun loadMessage() {
        if (consentLogic.euconsent.isNotEmpty()) {
            events.onSpViewFinished()
            return
        }
        show("Datenschutz")
    }

    fun loadPrivacyManager() {
        show("Privatsphäre-Einstellungen")
    }

    fun disposeConsent() {
        platform.dispose()
    }

    private fun show(title: String) {
        platform.showMessage(title, { choice ->
            consentLogic.euconsent = choice.consentString
            trackingLogic.hasUserTrackingEnabled = choice.trackingAllowed
            events.onCrashReportEnabled(choice.crashReportsAllowed)
            events.onSpViewFinished()
        }, {
            events.onSpError()
        })
    }
}
