/*
 * Turns ConnectivityManager events into ConnectionState values for UI code. observe takes a
 * context and a lifecycle from the owner. A non-fragment owner must itself be a Context. It
 * reports the current state at once, then registers a default-network callback whose events are
 * reposted to the main looper. When that lifecycle reaches ON_DESTROY, it unregisters the
 * callback. Each event is classified afresh by stateOf from the active network.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports the device's connectivity to a listener on the main thread: once at once, then on every
 * change of the default network, until the owner (a fragment's view) is destroyed.
 */
object NetworkObserver {
    /** Below this downstream bandwidth a connected network counts as SLOW. */
    const val SLOW_KBPS = 150

    fun observe(owner: LifecycleOwner, listener: (ConnectionState) -> Unit) {
        // A fragment's callback lives as long as its view; onCreateView may run again later.
        val context: Context = if (owner is Fragment) owner.requireContext() else owner as Context
        // Android allows viewLifecycleOwner only while the fragment has a view, so observe must
        // run between onCreateView and onDestroyView.
        val lifecycleOwner = if (owner is Fragment) owner.viewLifecycleOwner else owner
        val manager = context.applicationContext.getSystemService(ConnectivityManager::class.java)!!
        val handler = Handler(Looper.getMainLooper())
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = post()
            override fun onLost(network: Network) = post()
            override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) = post()
            fun post() {
                // Network callbacks arrive on a ConnectivityManager thread; posting moves both the
                // state check and the listener call onto the main thread.
                handler.post { listener(stateOf(manager)) }
            }
        }
        // This first report runs on the caller's thread before registration, so the callback may
        // repeat the same state shortly after.
        listener(stateOf(manager))
        manager.registerDefaultNetworkCallback(callback)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) manager.unregisterNetworkCallback(callback)
        })
    }

    @Suppress("DEPRECATION")
    fun stateOf(manager: ConnectivityManager): ConnectionState {
        val info = manager.activeNetworkInfo
        if (info == null || !info.isConnected) return ConnectionState.NO_INTERNET
        val caps = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        val kbps = caps?.linkDownstreamBandwidthKbps ?: 0
        // A kbps of 0 means there are no capabilities or no estimate, and it counts as CONNECTED.
        // For example, 100 gives SLOW, while 150 or more gives CONNECTED.
        return if (kbps in 1 until SLOW_KBPS) ConnectionState.SLOW else ConnectionState.CONNECTED
    }
}
