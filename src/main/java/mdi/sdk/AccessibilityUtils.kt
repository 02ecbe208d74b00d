/*
 * Reads which accessibility services are enabled on the device in two separate ways and reduces
 * each entry to its package name. One path parses the colon-separated secure setting string. The
 * other asks AccessibilityManager for its enabled service list. The two share no state, and each
 * returns a new list that may be empty.
 */
package mdi.sdk

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.view.accessibility.AccessibilityManager

public object AccessibilityUtils {
    // Package part of each enabled service listed in secure settings.
    @JvmStatic
    fun getServicePackagesFromSettings(context: Context): kotlin.collections.ArrayList<kotlin.String> {
        val result: ArrayList<String> = ArrayList<String>()
        val accessibilityEnabled: Int
        val contentResolver = context.getApplicationContext().getContentResolver()
        try {
            // If the ACCESSIBILITY_ENABLED setting is missing, getInt throws
            // SettingNotFoundException; that case is treated as no services and the empty list is
            // returned.
            accessibilityEnabled = Settings.Secure.getInt(contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED)
        } catch (e: Settings.SettingNotFoundException) {
            return result
        }
        // Only the value 1 leads to parsing; 0 or any other value returns the empty list even if
        // the services string is set.
        if (1 == accessibilityEnabled) {
            val settingValue = Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            if (settingValue != null && settingValue.isNotEmpty()) {
                val splitter = TextUtils.SimpleStringSplitter(':')
                splitter.setString(settingValue)
                while (splitter.hasNext()) {
                    val activityId = splitter.next()
                    // Each entry has the form package/class, so "com.a/.Svc" splits to ["com.a",
                    // ".Svc"] and index 0 is kept. An entry of just "/" splits to nothing once
                    // trailing empties are dropped, so the size check skips it. Duplicate packages
                    // are kept.
                    val serviceIds: Array<String> = activityId.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (serviceIds.size > 0) {
                        result.add(serviceIds[0])
                    }
                }
            }
        }
        return result
    }

    // Packages of the services reported as enabled by AccessibilityManager.
    @JvmStatic
    fun getEnabledServicePackages(context: Context): kotlin.collections.ArrayList<kotlin.String> {
        val result: ArrayList<String> = ArrayList<String>()
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        if (am == null) {
            return result
        }
        // FEEDBACK_ALL_MASK asks for services of every feedback type, so a package with several
        // enabled services appears once per service.
        for (service in am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            result.add(service.resolveInfo.serviceInfo.packageName)
        }
        return result
    }
}
