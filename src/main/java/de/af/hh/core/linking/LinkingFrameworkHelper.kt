/*
 * Loads the first registered linking framework when constructed and passes deep-link intents to
 * it, doing nothing when none is registered.
 */
package de.af.hh.core.linking

import android.app.Activity
import android.content.Intent
import com.orhanobut.logger.Logger
import de.cyvivan.interactor.helper.IDynamicLinkHelper
import java.util.ServiceLoader

class LinkingFrameworkHelper : IDynamicLinkHelper {

    private var linkingFramework: ILinkingFramework? = null

    init {
        loadFramework()
    }

    private fun loadFramework() {
        val framework = ServiceLoader
            .load(ILinkingFramework::class.java)
            .toList()
            .firstOrNull()

        if (framework == null) {
            Logger.e("No LinkingFramework available. Make sure to add a framework")
        }

        linkingFramework = framework
    }

    /**
     * With no framework the call is dropped and the callback is never invoked, so callers cannot
     * rely on it running.
     */
    fun handleDeepLinkIntent(activity: Activity, intent: Intent, callback: () -> Unit) {
        linkingFramework?.handleDeepLinkIntent(activity, intent, callback)
    }
}
