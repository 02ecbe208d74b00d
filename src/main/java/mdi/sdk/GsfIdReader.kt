/*
 * Queries the Google services content provider for android_id and converts the decimal value it
 * holds into hexadecimal. It stores the result in DeviceInfoCollector's infoMap as gsfId. Nothing
 * is stored when there is no row, no value or an error.
 */
package mdi.sdk

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence

class GsfIdReader(val context: Context) {

    suspend fun run() {

        DeviceInfoCollector.apply {
            val uri: Uri = Uri.parse("content://com.google.android.gsf.gservices")
            val strArr = arrayOf("android_id")
            var cursor: Cursor? = null
            try {
                // The projection is null, so all columns come back, and android_id is passed as
                // the selection argument.
                cursor = context.contentResolver.query(uri, null, null, strArr, null)
                if (cursor != null) {
                    // The value sits in the second column of the first row
                    if (cursor.moveToFirst() && cursor.columnCount >= 2) {
                        val string = cursor.getString(1)
                        if (string != null) {
                            // Stored as a decimal number, reported in hex
                            val lowerCase = string.toLong().toString(16)
                            // Inside apply, this refers to DeviceInfoCollector, so the write to
                            // infoMap is serialized on that object's lock.
                            synchronized(this, {
                                SdkUtils.putTrimmed(
                                    "gsfId",
                                    lowerCase,
                                    infoMap
                                )
                            })
                        }
                    }
                }
            } catch (e: SecurityException) {
                // A denied provider permission ends the method quietly, without an error report.
                return
            } catch (e: Throwable) {
                MobileIntelligence.reportError(e)
                return
            } finally {
                // The finally block runs after either early return, so the cursor is closed on
                // every path.
                if (cursor != null) {
                    cursor.close()
                }
            }
        }
    }
}
