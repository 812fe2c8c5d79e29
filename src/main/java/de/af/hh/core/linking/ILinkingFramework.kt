/*
 * Contract for a pluggable deep-link handler, discovered by LinkingFrameworkHelper through
 * ServiceLoader.
 */
package de.af.hh.core.linking

import android.app.Activity
import android.content.Intent

interface ILinkingFramework {

    fun handleDeepLinkIntent(activity: Activity, intent: Intent, callback: () -> Unit)
}
