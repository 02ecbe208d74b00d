/*
 * Builds a JSON object with the app's data directory and its parent, putting JSON null when there
 * is no parent.
 */
package mdi.sdk

import android.content.Context
import org.json.JSONObject

internal object DataDirectoryInfo {
    fun buildDataDirJson(context: Context): JSONObject = JSONObject().apply {
        put("parentDir", context.dataDir.parent ?: JSONObject.NULL)
        put("dataDir", context.applicationInfo.dataDir)
    }
}
