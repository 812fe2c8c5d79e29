/*
 * Declares one query for whether the user has limited ad tracking; the call may fail with a Google
 * Play services error or an I/O error.
 */
package de.cyvivan.interactor.helper

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

interface IAdHelper {

    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    fun isLimitAdTrackingEnabled(context: Context): Boolean
}
