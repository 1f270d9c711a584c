package network

/**
 * A connectivity source: isOnline() reads the current state, shutdown() stops the monitoring.
 */
interface ConnectivityMonitor {

    fun isOnline(): Boolean

    fun shutdown()

    /**
     * Told the fresh isOnline() reading each time connectivity changes.
     */
    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }
}
