/*
 * Code that sets the listener and code that reads it meet through getInstance without passing
 * references. The slot starts null, and updateEventListener or the property setter replace it;
 * passing null clears it.
 */
package app.download2

import com.welmelix.widevine.model.WelmeLixEventListener

/**
 * Process-wide holder of a single WelmeLix event listener. getInstance creates it on first use.
 */
class DrmEventManager {
    companion object {
        @JvmStatic
        private var instance: DrmEventManager? = null

        fun getInstance(): DrmEventManager {
            var tempInstance = instance
            if (tempInstance == null) {
                synchronized(this) {
                    tempInstance = instance
                    if (tempInstance == null) {
                        tempInstance = DrmEventManager()
                        instance = tempInstance
                    }
                }
            }
            return tempInstance!!
        }
    }

    /**
     * Readers must handle null until someone sets it.
     */
    var eventListener: WelmeLixEventListener? = null
    fun updateEventListener(eventListener: WelmeLixEventListener?) {
        this.eventListener = eventListener
    }
}
