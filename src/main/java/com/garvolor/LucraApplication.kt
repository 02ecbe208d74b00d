/*
 * Application subclass that gives Coil its app-wide image loader and starts the Facebook SDK in
 * onCreate without letting a failure there stop startup.
 */
package com.garvolor

import android.app.Application
import android.util.Log
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.vellazo.apphost.LucraCoilImageLoader

class LucraApplication : Application(), ImageLoaderFactory {
    /**
     * Coil uses this factory to build its singleton loader.
     */
    override fun newImageLoader(): ImageLoader = LucraCoilImageLoader.get(this)

    override fun onCreate() {
        super.onCreate()
        // Any Exception from init or activation is only logged as a warning.
        try {
            FacebookSdk.sdkInitialize(applicationContext)
            AppEventsLogger.activateApp(this)
        } catch (e: Exception) {
            Log.w("SkillShot", "Facebook SDK init skipped: ${e.message}")
        }
    }
}
