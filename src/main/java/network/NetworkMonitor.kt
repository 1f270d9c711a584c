/*
 * Reports connectivity changes to a listener while it stays registered: construction registers a
 * broadcast receiver, each connectivity broadcast triggers a fresh isOnline check, and shutdown
 * unregisters the receiver.
 */
package network

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

@SuppressLint("MissingPermission")
class NetworkMonitor(private val context: Context, private val connectivityManager: ConnectivityManager, listener: ConnectivityMonitor.ConnectivityListener): ConnectivityMonitor {
    private val receiver: ConnectivityReceiver = ConnectivityReceiver(listener, this)

    init {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * A missing active network counts as offline, and a connecting one counts as online.
     */
    override fun isOnline(): Boolean = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true

    /**
     * Call only once; unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    override fun shutdown() = context.unregisterReceiver(receiver)

    class ConnectivityReceiver(private val listener: ConnectivityMonitor.ConnectivityListener, private val monitor: NetworkMonitor): BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent?) { if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) listener.onConnectivityChanged(monitor.isOnline()) }
    }
}
