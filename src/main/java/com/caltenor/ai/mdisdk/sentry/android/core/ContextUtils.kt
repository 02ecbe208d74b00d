/*
 * Turns a package's long version code into its decimal string.
 */
package com.caltenor.ai.mdisdk.sentry.android.core

import android.content.pm.PackageInfo

object ContextUtils {
    @JvmStatic
    fun getVersionCode(packageInfo: PackageInfo): String {
        return packageInfo.longVersionCode.toString()
    }
}
