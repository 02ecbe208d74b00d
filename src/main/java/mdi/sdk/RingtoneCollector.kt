/*
 * Looks up the title of the default ringtone and stores it, trimmed, in
 * DeviceInfoCollector.infoMap under the key ringtone.
 */
package mdi.sdk

import android.content.Context
import android.media.RingtoneManager
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence

internal class RingtoneCollector(val context: Context) {
    suspend fun collect() {
        try {
            val ringtone = RingtoneManager.getRingtone(
                context,
                RingtoneManager.getActualDefaultRingtoneUri(
                    context.applicationContext, RingtoneManager.TYPE_RINGTONE
                )
            )
            val ringtoneName = ringtone.getTitle(context)
            // Holds the DeviceInfoCollector lock while writing its infoMap.
            synchronized(DeviceInfoCollector) {
                SdkUtils.putTrimmed("ringtone", ringtoneName, DeviceInfoCollector.infoMap)
            }
        } catch (ignored: SecurityException) {
            // A SecurityException that mentions WRITE_SETTINGS is dropped silently, while other
            // messages are reported. Neither case stores a ringtone value.
            if (ignored.message != null && !ignored.message!!.contains("WRITE_SETTINGS")) {
                MobileIntelligence.reportError(ignored)
            }
        } catch (e: Throwable) {
            // Any other failure is reported and still produces a ringtone entry through
            // reportValue.
            MobileIntelligence.reportError(e)
            DeviceInfoCollector.reportValue("", "ringtone")
        }
    }
}
