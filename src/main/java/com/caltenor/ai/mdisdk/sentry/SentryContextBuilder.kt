/*
 * Gathers app, device and OS details into a Contexts object for error reports; each call to a()
 * reads them afresh from the Context, the Build constants and system properties, with nothing
 * cached between calls.
 */
package com.caltenor.ai.mdisdk.sentry

import android.content.Context
import android.os.Build
import com.caltenor.ai.mdisdk.sentry.android.core.ContextUtils
import com.caltenor.ai.mdisdk.sentry.core.protocol.App
import com.caltenor.ai.mdisdk.sentry.core.protocol.Contexts
import com.caltenor.ai.mdisdk.sentry.core.protocol.Device
import com.caltenor.ai.mdisdk.sentry.core.protocol.OperatingSystem

/** Builds the app, device and os contexts sent with each error report. */
internal class SentryContextBuilder(private val context: Context) {
    fun a(): Contexts = Contexts().apply {
        setApp(App().apply {
            appIdentifier = context.packageName
            appName = context.applicationInfo.loadLabel(context.packageManager).toString()
            // getPackageInfo can throw when the package is not found; any failure leaves
            // appVersion and appBuild null, while the identifier and name set above stay filled.
            try {
                val info = context.packageManager.getPackageInfo(context.packageName, 0)
                appVersion = info.versionName
                appBuild = ContextUtils.getVersionCode(info)
            } catch (_: Throwable) {
            }
        })
        setDevice(Device().apply {
            manufacturer = Build.MANUFACTURER
            brand = Build.BRAND
            model = Build.MODEL
            // The first space-separated word of the model, e.g. "Pixel 7" gives "Pixel"; a null
            // model gives null.
            family = Build.MODEL?.split(" ")?.firstOrNull()
            archs = Build.SUPPORTED_ABIS?.toList()
        })
        setOperatingSystem(OperatingSystem().apply {
            name = "Android"
            version = Build.VERSION.RELEASE
            build = Build.DISPLAY
            kernelVersion = System.getProperty("os.version")
        })
    }
}
