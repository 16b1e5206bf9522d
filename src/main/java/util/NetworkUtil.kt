/*
 * register wraps a listener in a NetworkCallback and keeps the pair in callbacks, so unregister
 * can find the same callback to hand back to the system. Registering one listener twice keeps only
 * the second callback in the map.
 */
package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.AppContext

/**
 * Connectivity state and a listener told whether Wi-Fi is available whenever the default
 * network changes.
 */
object NetworkUtil {

    fun interface NetworkChangeListener {
        fun onChange(wifiAvailable: Boolean)
    }

    private val callbacks = HashMap<NetworkChangeListener, ConnectivityManager.NetworkCallback>()

    private fun manager() = AppContext.getInstance().getContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isNetworkAvailable(): Boolean {
        // No active network gives null capabilities and so false, as does a network without
        // INTERNET.
        val caps = manager().run { getNetworkCapabilities(activeNetwork) }
        return caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    fun register(listener: NetworkChangeListener) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
                // Only Wi-Fi counts, so a mobile network reports false; this fires again whenever
                // the capabilities change.
                listener.onChange(caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            }

            override fun onLost(network: Network) {
                listener.onChange(false)
            }
        }
        callbacks[listener] = callback
        manager().registerDefaultNetworkCallback(callback)
    }

    fun unregister(listener: NetworkChangeListener) {
        callbacks.remove(listener)?.let { manager().unregisterNetworkCallback(it) }
    }
}
