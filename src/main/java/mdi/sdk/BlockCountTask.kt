/*
 * Measures the total size in bytes of the external storage volume (block size times block count)
 * and reports it to DeviceInfoCollector under "blockCount", skipping the measurement when
 * isInstantApp2 returns true.
 */
package mdi.sdk

import android.content.Context
import android.os.Environment
import android.os.StatFs

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence

class BlockCountTask(private val context: Context) {
    suspend fun run() {
        val dc = DeviceInfoCollector
        // -1 is what gets reported when the measurement is skipped or StatFs throws.
        var blockCount: Long = -1
        try {
            if (!dc.isInstantApp2(context)) {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                val blockSize = stat.blockSize.toLong()
                val noOfBlocks = stat.blockCount.toLong()
                blockCount = blockSize * noOfBlocks
            }
        } catch (th: Throwable) {
            MobileIntelligence.reportError(th)
        }
        dc.report(blockCount, "blockCount")
    }
}
