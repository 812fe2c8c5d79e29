/*
 * Looks up an ad framework implementation when constructed and forwards the limit-ad-tracking
 * query to it, so callers of the helper interface get an answer whether or not one is registered.
 */
package de.af.hh.core.ads

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.orhanobut.logger.Logger
import de.cyvivan.interactor.helper.IAdHelper
import java.io.IOException
import java.util.ServiceLoader

class AdFrameworkHelper : IAdHelper {

    private var adsFramework: IAdFramework? = null

    init {
        loadFramework()
    }

    /**
     * ServiceLoader yields the registered implementations; only the first is kept, and a missing
     * one is logged rather than thrown.
     */
    private fun loadFramework() {
        val framework = ServiceLoader
            .load(IAdFramework::class.java)
            .toList()
            .firstOrNull()

        if (framework == null) {
            Logger.e("No AdsFramework available. Make sure to provide a framework")
        }

        adsFramework = framework
    }

    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    override fun isLimitAdTrackingEnabled(context: Context): Boolean {
        // With no framework this answers false; with one, its declared exceptions pass straight
        // through to the caller.
        return adsFramework?.isLimitAdTrackingEnabled(context) ?: false
    }
}
