/*
 * Tracks the device's network type and pushes changes to weakly held listeners. The first
 * subscription registers a platform hook, which is a default-network callback on API 24+ or a
 * connectivity broadcast receiver below that, and removing the last listener unregisters it. Each
 * platform event asks NetworkLogic for the current type. Listeners are notified only when that
 * type differs from the last one reported, and listeners that were garbage-collected are pruned
 * along the way.
 */
package de.cyvivan.medienhub.networking

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.receiver.NetworkStateBroadcastReceiver
import java.lang.ref.WeakReference

class NetworkHelperImpl(private val context: Context, private val networkLogic: NetworkLogic) :
    NetworkHelper {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Weak references keep a listener that never unsubscribes from being held alive here; cleared
     * entries are removed during notification or unsubscribe.
     */
    private val listeners = mutableListOf<WeakReference<NetworkChangeListener>>()
    /**
     * Starts null, so the first platform event always notifies listeners.
     */
    private var lastNetworkType: NetworkType? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var networkStateReceiver: NetworkStateBroadcastReceiver? = null

    private fun onNetworkStateChanged() {
        val networkType = getNetworkType()
        // Repeated events reporting the same type, such as several capability changes on one
        // network, stop here without notifying anyone.
        if (lastNetworkType == networkType) {
            return
        }
        lastNetworkType = networkType
        val listenerIterator = listeners.listIterator()
        while (listenerIterator.hasNext()) {
            // A cleared reference makes get() null, so the entry is removed through the iterator,
            // which allows removal while looping.
            listenerIterator.next().run {
                get()?.onNetworkTypeChanged(
                    networkType = networkType
                ) ?: run {
                    clear()
                    listenerIterator.remove()
                }
            }
        }
    }

    override fun subscribe(networkChangeListener: NetworkChangeListener) {
        // Registers only on the empty-to-non-empty transition, so one platform hook serves all
        // listeners.
        if (listeners.isEmpty()) {
            registerNetworkStateCallBack()
        }
        listeners.add(WeakReference(networkChangeListener))
    }

    override fun unsubscribe(networkChangeListener: NetworkChangeListener) {
        val listIterator = listeners.listIterator()
        while (listIterator.hasNext()) {
            val next = listIterator.next()
            // Also sweeps out collected listeners, so the emptiness check below can unregister
            // once no live listener remains.
            if (next.get() == null || next.get() == networkChangeListener) {
                next.clear()
                listIterator.remove()
            }
        }

        if (listeners.isEmpty()) {
            unregisterNetworkStateCallback()
        }
    }

    fun getNetworkType(): NetworkType {
        return networkLogic.getNetworkType()
    }

    private fun registerNetworkStateCallBack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerConnectivityManagerCallback()
        } else {
            registerNetworkStateBroadcastReceiver()
        }
    }

    private fun unregisterNetworkStateCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback?.let {
                connectivityManager.unregisterNetworkCallback(it)
                networkCallback = null
            }
        } else {
            networkStateReceiver?.let {
                // Detaches the receiver's listener before unregistering it.
                it.removeListener()
                context.unregisterReceiver(it)
                networkStateReceiver = null
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun registerNetworkStateBroadcastReceiver() {
        networkStateReceiver = NetworkStateBroadcastReceiver().apply {
            setListener(::onNetworkStateChanged)
            context.registerReceiver(
                this,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    private fun registerConnectivityManagerCallback() {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                super.onLost(network)
                // While two or more networks remain known, a loss is ignored here, and state is
                // refreshed only through onCapabilitiesChanged.
                if (connectivityManager.allNetworks.size < 2) {
                    this@NetworkHelperImpl.onNetworkStateChanged()
                }
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                this@NetworkHelperImpl.onNetworkStateChanged()
            }
        }

        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // Kept so unregisterNetworkStateCallback can pass the same instance back to the
        // ConnectivityManager.
        this@NetworkHelperImpl.networkCallback = networkCallback
    }

}
