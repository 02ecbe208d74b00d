/*
 * Collects CPU signals in three steps: it reads /proc/cpuinfo into a JSON array of tidied lines,
 * reads cpu0's current frequency through a cat subprocess, and records the processor count. The
 * clock speed is written straight into DeviceInfoCollector.infoMap under a lock on
 * DeviceInfoCollector. The other two values go through reportValue.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence
import org.json.JSONArray
import java.io.File
import java.util.Scanner

/**
 * Records the lines of /proc/cpuinfo, the current clock speed of cpu0 and the number of
 * available processors.
 */
internal suspend fun CpuInfoCollector() {
    // Filled line by line and reported at the end even if a later step throws, so it may be
    // partial or empty.
    val cpuInfo = JSONArray()
    try {
        Scanner(File("/proc/cpuinfo")).use { scanner ->
            while (scanner.hasNextLine()) {
                val line = scanner.nextLine()
                // Removes one whitespace character before the last " :" on the line. For example,
                // "processor<tab>: 0" becomes "processor: 0", while a line with two tabs before
                // the colon keeps one tab.
                val cleanLine =
                    line.replace("^(.*)(\\s:)(.*)$".toRegex()) { matchResult ->
                        "${matchResult.groupValues[1]}:${matchResult.groupValues[3]}"
                    }
                if (cleanLine.isEmpty()) {
                    continue
                }
                cpuInfo.put(cleanLine)
            }

            val cat = "/system/bin/cat"
            val cpuMaxFreqPath = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"
            val process = ProcessBuilder(cat, cpuMaxFreqPath)
                .start()

            val input = process.inputStream
            val builder = StringBuilder()
            try {
                var inputScanner = Scanner(input)
                inputScanner.use {
                    while (inputScanner.hasNextLine()) {
                        builder.append(inputScanner.nextLine())
                    }
                }
            } finally {
                process.outputStream.close()
                process.errorStream.close()
                process.destroy()
            }

            // Empty or non-numeric output gives null, and in that case no clock speed is stored.
            val cpuClockSpeed = builder.toString().trim().toIntOrNull()
            if (cpuClockSpeed != null) {
                synchronized(DeviceInfoCollector) {
                    SdkUtils.putTrimmed("cpuClockSpeed", cpuClockSpeed, DeviceInfoCollector.infoMap)
                }
            }

            DeviceInfoCollector.reportValue(
                Runtime.getRuntime().availableProcessors(),
                "availableProcessors"
            )
        }
    } catch (error: Throwable) {
        // Any failure skips the remaining steps, so clock speed and processor count are then not
        // reported.
        MobileIntelligence.reportError(error)
    }

    DeviceInfoCollector.reportValue(cpuInfo, "cpuInfo")
}
