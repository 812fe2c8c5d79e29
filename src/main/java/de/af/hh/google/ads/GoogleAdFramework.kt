/*
 * Reports the limit-ad-tracking flag by fetching advertising ID info from Google Play services for
 * the given context.
 */
package de.af.hh.google.ads

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import de.af.hh.core.ads.IAdFramework

class GoogleAdFramework: IAdFramework {
    override fun isLimitAdTrackingEnabled(context: Context): Boolean {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
    }

}
