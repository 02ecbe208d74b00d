/*
 * A bound service whose requests run on its own background thread. onCreate starts a HandlerThread
 * and wraps a RootStatusHandler on that thread's looper in a Messenger. Each onBind hands out that
 * Messenger's binder, and onDestroy stops the thread.
 */
package com.caltenor.ai.mdisdk

import android.app.Service
import android.content.Intent
import android.os.HandlerThread
import android.os.IBinder
import android.os.Messenger

import mdi.sdk.RootStatusHandler

class SyncService : Service() {
    private lateinit var handlerThread: HandlerThread
    private lateinit var messenger: Messenger

    override fun onBind(intent: Intent?): IBinder {
        return messenger.binder
    }

    override fun onCreate() {
        super.onCreate()
        handlerThread = HandlerThread("SdkSync")
        handlerThread.start()
        messenger = Messenger(RootStatusHandler(this, handlerThread.looper))
    }

    override fun onDestroy() {
        // quitSafely lets messages that are already due finish before the looper stops.
        handlerThread.quitSafely()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
