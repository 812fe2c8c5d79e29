/*
 * Contract that AdFrameworkHelper discovers through ServiceLoader; implementations report whether
 * ad tracking is limited and may throw the declared Play services or I/O exceptions.
 */
package de.af.hh.core.ads

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

interface IAdFramework {

    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    fun isLimitAdTrackingEnabled(context: Context): Boolean
}
