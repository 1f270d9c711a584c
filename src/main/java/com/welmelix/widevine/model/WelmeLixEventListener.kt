package com.welmelix.widevine.model

/**
 * Listener for the WelmeLix DRM events, held process-wide by app.download2.DrmEventManager.
 */
interface WelmeLixEventListener
