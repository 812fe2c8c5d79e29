/*
 * Base for payment providers that need the foreground activity: each registers itself for activity
 * lifecycle callbacks on construction, tracks the latest started or resumed activity, and stores a
 * purchase-update listener for subclasses to call.
 */
package de.af.hh.core.payment

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import de.cyvivan.interactor.lifecycle.ActivityLifecycleCallback
import java.util.concurrent.CancellationException

abstract class PaymentProvider(
    application: Application
) : ActivityLifecycleCallback {

    protected var currentActivity: Activity? = null
        private set

    protected var purchaseUpdateListener: (() -> Unit)? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The listener is stored only once the owner's lifecycle reaches the resumed state, and a
     * later call replaces the earlier listener.
     */
    fun observePurchaseUpdates(lifecycleScope: LifecycleCoroutineScope, listener: () -> Unit) {
        lifecycleScope.launchWhenResumed {
            try {
                purchaseUpdateListener = listener
            } catch (exception: CancellationException) {
                purchaseUpdateListener = null
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        this.currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        this.currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)

        // Cleared only when the stopped activity is the tracked one: when A opens B, B starts
        // before A stops, so B stays current.
        if (activity == this.currentActivity) {
            this.currentActivity = null
        }
    }

}
