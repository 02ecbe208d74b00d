/*
 * Checks for Frida with several independent probes and ORs their outcomes: which lookups, the Unix
 * socket table, ps, netstat, a local connection to port 27042, fixed binary paths and a native
 * check. Each probe writes a true or false string into detectionResults. That map stays on the
 * instance between calls, and runCommandCheck and checkNativeFrida also read it as a cache.
 * Failures inside a probe are swallowed and count as no detection. The netstat probe and
 * checkNativeFrida both lock on the instance.
 */
package mdi.sdk

import android.net.TrafficStats
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Scanner

internal class FridaDetector {
    /**
     * Holds the quoted paths found by the path probe; it is never cleared, so each detectFrida
     * call appends its hits again.
     */
    val foundBinaries = ArrayList<String>()
    /**
     * Maps each probe name to its result string, and also serves as the cache for the which and
     * native probes.
     */
    val detectionResults = HashMap<String, String>()

    /**
     * Run checks and cache results
     */
    fun detectFrida(): Boolean {
        // The non-short-circuit or runs both lookups; if the first finds a match, the second
        // returns true from the cached isFridaInstalled.
        var result = runCommandCheck(whichFridaCommand) or runCommandCheck(whichFridaServerCommand)

        var processFileFound = false
        try {
            Scanner(File("/proc/net/unix")).use { scanner ->
                while (scanner.hasNextLine() && !processFileFound) {
                    val line = scanner.nextLine()
                    for (index in fridaProcessNames.indices) {
                        // "frida" is a substring of "frida-server", so the first entry decides
                        // every match here and in the other scans.
                        if (line.contains(fridaProcessNames[index])) {
                            detectionResults["isFridaProcessFileFound"] = "true"
                            processFileFound = true
                            break
                        }
                    }
                }
            }
        } catch (ignore: Throwable) {
        }
        // A read failure leaves the flag unset, so the false entry is written here to keep the key
        // present.
        if (!processFileFound) {
            detectionResults["isFridaProcessFileFound"] = "false"
        }
        result = result or processFileFound

        var processRunning = false
        try {
            val process = Runtime.getRuntime().exec("ps")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            try {
                var line: String? = null
                while (!processRunning && (reader.readLine().also { line = it }) != null) {
                    for (index in fridaProcessNames.indices) {
                        if (line?.contains(fridaProcessNames[index]) == true) {
                            detectionResults["isFridaProcessRunning"] = "true"
                            processRunning = true
                            break
                        }
                    }
                }
            } finally {
                reader.close()
                process.destroy()
            }
        } catch (ignore: Throwable) {
        }
        if (!processRunning) {
            detectionResults["isFridaProcessRunning"] = "false"
        }
        result = result or processRunning

        var portInNetstat = false
        synchronized(this) {
            try {
                val process = Runtime.getRuntime().exec("netstat -ltp")
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                try {
                    var line: String? = null
                    while (!portInNetstat && (reader.readLine().also { line = it }) != null) {
                        for (index in fridaProcessNames.indices) {
                            // A line also counts if it contains 27042 anywhere, not only as a
                            // port.
                            if (line?.contains(fridaProcessNames[index]) == true || line?.contains("27042") == true) {
                                detectionResults["isFridaPortInNetstatList"] = "true"
                                portInNetstat = true
                                break
                            }
                        }
                    }
                } finally {
                    reader.close()
                    process.destroy()
                }
            } catch (ignore: Throwable) {
            }
            if (!portInNetstat) {
                detectionResults["isFridaPortInNetstatList"] = "false"
            }
        }
        result = result or portInNetstat

        val portActive = try {
            // Tags this thread's socket traffic for network statistics; the tag stays set on the
            // thread afterwards.
            TrafficStats.setThreadStatsTag(115)
            val socket = Socket()
            // Uses a 30 ms timeout; a refused or timed-out connection throws and is recorded as
            // false.
            socket.connect(InetSocketAddress("127.0.0.1", 27042), 30)
            socket.close()
            detectionResults["isFridaPortActive"] = "true"
            true
        } catch (t: Throwable) {
            detectionResults["isFridaPortActive"] = "false"
            false
        }
        result = result or portActive

        var checkBinaries = true
        val paths = RootPaths.binaryPaths
        // Each name is tested as File(path, name) but stored as the path and name joined directly,
        // in quotes.
        val foundFiles = paths
            .flatMap { path -> fridaProcessNames.filter { process -> File(path, process).exists() }.map { path + it } }
            .map { "\"${it}\"" }
        if (foundFiles.isNotEmpty()) {
            foundBinaries.addAll(foundFiles)
            // Stored as the list's toString, for example ["/p/frida"], and it includes entries
            // from earlier calls too.
            detectionResults["fridaBinaryInKnownPaths"] = foundBinaries.toString()
        } else {
            detectionResults["fridaBinaryInKnownPaths"] = "[]"
            checkBinaries = false
        }
        result = result || checkBinaries

        // Runs even if an earlier probe already matched, because it is a separate statement.
        val isBinaryPresentNative = checkNativeFrida()
        result = result || isBinaryPresentNative

        return result
    }

    @Synchronized
    fun checkNativeFrida(): Boolean {
        // Only a positive native result is cached under pa210; a negative one reruns the native
        // call next time.
        val cached = this.detectionResults["pa210"]

        if (cached != null) {
            return true
        } else {
            // Without the loaded native library, this probe always reports false.
            if (com.caltenor.ai.mdisdk.utils.SardineNativeMethods.libraryLoaded) {
                try {
                    val result = com.caltenor.ai.mdisdk.utils.SardineNativeMethods.detectFrida()

                    if (result != null && result.filePath.isNotEmpty()) {
                        // For example, filePath /x with wordCount 2 is stored as /x|2.
                        detectionResults["pa210"] = "${result.filePath}|${result.wordCount}"
                        return true
                    } else {
                        return false
                    }
                } catch (e: Exception) {
                    return false
                }
            } else {
                return false
            }
        }
    }

    /**
     * Execute a command and return whether any Frida-related process name appears in output.
     */
    fun runCommandCheck(command: Array<String>): Boolean {
        // A stored true skips the command; a stored false runs it again.
        if (this.detectionResults.containsKey("isFridaInstalled") && this.detectionResults["isFridaInstalled"] == "true") {
            return true;
        }
        try {
            val process = Runtime.getRuntime().exec(command)
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            try {
                var line: String? = null
                while (reader.readLine().also { line = it } != null) {
                    for (index in fridaProcessNames.indices) {
                        if (line?.contains(fridaProcessNames[index]) == true) {
                            detectionResults["isFridaInstalled"] = "true"
                            // Keeps the whole matching output line, not just the path part.
                            detectionResults["fridaInstallationPath"] = line.toString()
                            return true
                        }
                    }
                }
            } finally {
                reader.close()
                process.destroy()
            }
        } catch (ignore: Throwable) {
        }
        // Reached when nothing matches or when running or reading the command fails.
        detectionResults["isFridaInstalled"] = "false"
        detectionResults["fridaInstallationPath"] = ""
        return false
    }

    companion object {
        val whichFridaCommand = arrayOf(
            "which",
            "frida",
        )

        val whichFridaServerCommand = arrayOf(
            "which",
            "frida-server",
        )

        /**
         * Used as substrings in every output scan and as file names in the path probe.
         */
        val fridaProcessNames = arrayOf(
            "frida",
            "frida-server",
        )
    }
}
