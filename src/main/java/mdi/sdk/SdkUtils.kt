/*
 * Small helpers shared across the package: trimmed map insertion, map-to-JSON conversion, string
 * joining and a permission check for the running process.
 */
package mdi.sdk

import android.content.Context
import android.content.pm.PackageManager

import org.json.JSONArray

internal object SdkUtils {

    /**
     * Writes made through this method are serialized on the SdkUtils object. Characters up to ' '
     * are stripped from both ends, so key " os\n" with value " 12 " stores "os" -> "12". A blank
     * key is dropped, a null value is stored as "null", and errors are swallowed.
     */
    @Synchronized
    fun putTrimmed(key: String, value: Any?, map: MutableMap<String, String>) {
        try {
            val trimmedKey = key.trim { it <= ' ' }
            val trimmedValue = value.toString().trim { it <= ' ' }
            if (trimmedKey.isEmpty()) {
                return
            }
            map[trimmedKey] = trimmedValue
        } catch (e: Throwable) {
        }
    }

    /**
     * Each entry becomes a two-element array, so mapOf("a" to 1) gives [["a",1]] and an empty map
     * gives [].
     */
    fun Map<*, *>.toJsonArray(): JSONArray {
        val jsonArray = JSONArray()
        for ((key, value) in this) {
            val sub = JSONArray()
            sub.put(key)
            sub.put(value)
            jsonArray.put(sub)
        }
        return jsonArray
    }

    /**
     * The separator goes only between items: ["a","b"] with "," gives "a,b", and an empty list
     * gives an empty string.
     */
    fun join(separator: String, list: List<String>): String {
        val stringBuilder = StringBuilder()
        for (i in list.indices) {
            stringBuilder.append(list[i])
            if (i != list.size - 1) {
                stringBuilder.append(separator)
            }
        }
        return stringBuilder.toString()
    }

    fun hasPermission(context: Context?, permissionName: String): Boolean {
        if (context == null) {
            return false
        }

        // The permission is checked for this process's own pid and uid; a null context simply
        // returns false.
        val pid = android.os.Process.myPid()
        val uid = android.os.Process.myUid()

        return context.checkPermission(permissionName, pid, uid) == PackageManager.PERMISSION_GRANTED
    }
}
