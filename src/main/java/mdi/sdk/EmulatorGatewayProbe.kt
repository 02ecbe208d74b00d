/*
 * Looks for an emulator-style network setup by scanning netcfg output for a line that names one of
 * three interfaces together with the address 10.0.2.1. The single method returns true with the
 * matching line. It returns false with an empty string when the command fails, prints nothing or
 * has no matching line.
 */
package mdi.sdk

import android.text.TextUtils
import java.io.File

internal object EmulatorGatewayProbe {
    private val whiteListInterfaces: Array<String> = arrayOf("wlan0", "tunl0", "eth0")
    private const val EMULATOR_IP_ADDRESS = "10.0.2.1"

    /**
     * Runs `/system/bin/netcfg`, splits lines; trailing empty lines are dropped.
     */
    fun findEmulatorGatewayInterface(): Pair<Boolean, String> {
        try {
            val output = StringBuilder()
            val commandParts = arrayListOf("/system/bin/netcfg")

            try {
                val processBuilder = ProcessBuilder(commandParts[0])
                processBuilder.directory(File("/system/bin/"))
                // Error output is merged into the same stream, so any error text is scanned like
                // normal output.
                processBuilder.redirectErrorStream(true)
                val process = processBuilder.start()
                val `is` = process.inputStream
                try {
                    val buf = ByteArray(1024)
                    var len: Int
                    while (`is`.read(buf).also { len = it } != -1) {
                        val str = String(buf, 0, len, charset = Charsets.UTF_8)
                        output.append(str)
                    }
                } finally {
                    `is`.close()
                    process.destroy()
                }
            } catch (_: Throwable) {
            }

            val netcfgStr = output.toString()
            if (!TextUtils.isEmpty(netcfgStr)) {
                val parts = netcfgStr.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                for (part in parts) {
                    // Matching is by substring: a line qualifies if it contains any of the three
                    // interface names and also the address, and the first such line wins.
                    if ((part.contains(whiteListInterfaces[0]) || part.contains(whiteListInterfaces[1]) || part.contains(
                            whiteListInterfaces[2]
                        ))
                        && part.contains(EMULATOR_IP_ADDRESS)
                    ) {
                        return Pair(true, part)
                    }
                }
            }
        } catch (_: Throwable) {
        }

        // Also reached when the command could not run, because that failure is swallowed and
        // leaves the output empty.
        return Pair(false, "")
    }
}
