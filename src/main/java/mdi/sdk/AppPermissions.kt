/*
 * Splits the permissions this app requests in its manifest into granted and denied lists. Package
 * info is read once at construction; each getter then asks the package manager for the status of
 * every requested permission and reports any exception.
 */
package mdi.sdk

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.caltenor.ai.mdisdk.MobileIntelligence

internal class AppPermissions(val context: Context) {
    /**
     * API 33 (TIRAMISU) and later take the PackageInfoFlags overload; older levels use the
     * int-flag one, and GET_PERMISSIONS is what makes requestedPermissions filled in.
     */
    private val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong()))
    } else {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
    }

    fun getDeniedPermissions(): List<String> {
        try {
            val deniedList = mutableListOf<String>()
            // An app that requests no permissions has null here, which gives an empty list.
            val requestedPermissions = packageInfo.requestedPermissions ?: return emptyList()

            for (permission in requestedPermissions) {
                val permissionStatus = context.packageManager.checkPermission(permission, context.packageName)
                // Any status other than PERMISSION_GRANTED is counted as denied.
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permission)
                }
            }

            return deniedList
        } catch (e: Exception) {
            // The error is reported and an empty list returned, so callers see the same result as
            // for an app with no permissions.
            MobileIntelligence.reportError(e)
            return emptyList()
        }
    }

    fun getGrantedPermissions(): List<String> {
        try {
            val grantedList = mutableListOf<String>()
            val requestedPermissions = packageInfo.requestedPermissions ?: return emptyList()

            for (permission in requestedPermissions) {
                val permissionStatus = context.packageManager.checkPermission(permission, context.packageName)
                if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                    grantedList.add(permission)
                }
            }

            return grantedList
        } catch (e: Exception) {
            MobileIntelligence.reportError(e)
            return emptyList()
        }
    }
}
