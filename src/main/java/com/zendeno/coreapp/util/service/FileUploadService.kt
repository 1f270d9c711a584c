package com.zendeno.coreapp.util.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Service the PDF viewer creates before an answer upload. The upload itself runs through the
 * net.gotev upload service, so this service is not bound.
 */
class FileUploadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null
}
