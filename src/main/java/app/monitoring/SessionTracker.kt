/*
 * Contract for a monitoring service that takes session details and reports whether it collects and
 * what type it is.
 */
package app.monitoring

interface SessionTracker {
    enum class ServiceType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }

    data class SessionDetails(
        val sessionId: String
    )

    fun updateSession(sessionDetails: SessionDetails)

    val isCollecting: Boolean

    val serviceType: ServiceType
}
