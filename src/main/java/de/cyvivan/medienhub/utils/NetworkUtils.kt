/*
 * Reports whether the device is connected, and as what, from ConnectivityManager's active network
 * info.
 */
package de.cyvivan.medienhub.utils

import android.content.Context
import android.net.ConnectivityManager
import de.cyvivan.medienhub.networking.NetworkType

/**
 * Answers whether and how the device is connected, from the active network.
 */
class NetworkUtils(private val context: Context) {

    /**
     * Looked up again on every access instead of being cached.
     */
    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isNetworkConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun isWiFiConnected(): Boolean = getNetworkType() == NetworkType.WIFI

    fun isCellularConnected(): Boolean = getNetworkType() == NetworkType.CELLULAR

    fun getNetworkType(): NetworkType {
        val networkInfo = connectivityManager.activeNetworkInfo
        return when {
            networkInfo == null || !networkInfo.isConnected -> NetworkType.NONE
            // Ethernet counts as WIFI; any other connected type, such as Bluetooth or a VPN, falls
            // through to CELLULAR.
            networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_ETHERNET -> NetworkType.WIFI
            else -> NetworkType.CELLULAR
        }
    }
}
