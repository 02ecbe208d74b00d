package mdi.sdk

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import com.caltenor.ai.mdisdk.SyncService
import com.caltenor.ai.mdisdk.utils.SardineNativeMethods
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.lang.reflect.Method
import java.util.Scanner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs root, hooking and Xposed/Zygisk detection checks and collects their
 * findings in [results].
 */
class RootDetector(val context: Context) {

    /**
     * Accumulates individual detection check results keyed by check name.
     *
     * Each value is a diagnostic detail string (typically a list of findings
     * formatted via [List.toString]). Entries are collected during check execution
     * and included in the final output via [buildReportMap].
     *
     * Populated incrementally by the `check*()` methods in this class. In the final
     * output, `rootNativeLibrariesFound`, `buildTags`, `jitCacheMappingCount` and
     * `suEscalationGranted` are emitted as plain [String]s; all other entries are
     * parsed into [org.json.JSONArray]s.
     */
    val results: HashMap<String, String> = hashMapOf()

    /** Complete list of root binaries found on the filesystem (populated by [checkSuBinaryWhich] and [hasRootBinary]). */
    val installedRootBinaries: ArrayList<String> = arrayListOf()

    /**
     * Detects Android Runtime method hooking by passing methods of this class, looked
     * up by name, to [SardineNativeMethods.checkMethodIntegrity] together with the
     * whitelisted app and framework paths.
     *
     * @return `true` if any checked method is reported as hooked
     */
    fun checkArtMethodHooks(): Boolean {
        if (!SardineNativeMethods.libraryLoaded) return false
        // This whitelist is passed with every method to the native integrity check.
        val whitelistedPaths: Array<String> = arrayOf(
            context.packageName,
            "libart.so", "libartbase.so",
            "/apex/com.android.art/",
            "/apex/com.android.runtime/",
            "/system/framework/", "/system/lib64/", "/system/lib/"
        )
        val methods: Array<String> = arrayOf(
            "checkPackagesInstalled", "hasRootBinary",
            "checkDangerousProperties", "checkWritableSystemPaths",
            "checkSuBinaryWhich", "checkRootNativeLibraries",
            "checkZygiskInjection", "checkXposedClasses",
            "checkXposedMaps"
        )
        val hookedMethods: ArrayList<String> = arrayListOf()
        // Methods are found by name among this class's declared methods. A name with no match is
        // skipped, and with overloads only the first match is checked.
        val declaredMethods: Array<Method> = RootDetector::class.java.declaredMethods
        for (name: String in methods) {
            // Any Throwable from the lookup or the native call skips that method only.
            try {
                val method: Method? = declaredMethods
                    .find { it.name == name }
                if (method != null) {
                    SardineNativeMethods.setLogDebugMessages(false)
                    if (SardineNativeMethods.checkMethodIntegrity(method, whitelistedPaths))
                        hookedMethods.add(name)
                }
            } catch (e: Throwable) {}
        }
        results["artMethodHookingDetected"] = hookedMethods.toString()
        return hookedMethods.isNotEmpty()
    }

    /**
     * Checks system properties that indicate a debuggable or insecure build.
     */
    fun checkDangerousProperties(): Boolean {
        val foundProps: ArrayList<String> = arrayListOf()
        val dangerousProps: HashMap<String, String> = hashMapOf(
            "ro.debuggable" to "1",
            "ro.secure" to "0"
        )

        val lines: Array<String>? = try {
            // The "\\A" delimiter reads the whole output as one token. Empty output throws
            // NoSuchElementException, which is handled as no data.
            val p: Process = Runtime.getRuntime().exec("getprop")
            try {
                p.inputStream
                    ?.let { Scanner(it).use { s -> s.useDelimiter("\\A").next() } }
                    ?.split("\n")
                    ?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()
            } finally {
                p.destroy()
            }
        } catch (e: IOException) {
            null
        } catch (e: NoSuchElementException) {
            null
        }

        // If getprop cannot run or prints nothing, the check returns false and leaves
        // dangerousPropertiesAreSet unset.
        if (lines == null) return false

        var result: Boolean = false
        for (line: String in lines) {
            for (key: String in dangerousProps.keys) {
                // This is substring matching, so the line "[ro.debuggable]: [1]" matches. A key is
                // added once per matching line, so several matching lines repeat it.
                if (line.contains(key) && line.contains("[${dangerousProps[key]}]")) {
                    foundProps.add(key)
                    result = true
                }
            }
        }
        results["dangerousPropertiesAreSet"] = foundProps.toString()
        return result
    }

    /**
     * Checks whether any of the known system mount points is mounted read-write,
     * based on the output of `mount`.
     */
    fun checkWritableSystemPaths(): Boolean {
        val paths: ArrayList<String> = arrayListOf()
        val mountInfo: Array<String>? = try {
            val p: Process = Runtime.getRuntime().exec("mount")
            try {
                p.inputStream
                    ?.let { Scanner(it).use { s -> s.useDelimiter("\\A").next() } }
                    ?.split("\n")
                    ?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()
            } finally {
                p.destroy()
            }
        } catch (e: IOException) {
            null
        } catch (e: NoSuchElementException) {
            null
        }

        // If mount cannot run or prints nothing, the check returns false and leaves writablePaths
        // unset.
        if (mountInfo == null) return false

        val criticalPaths: Array<String> = RootPaths.systemMountPoints
        var result: Boolean = false
        for (line: String in mountInfo) {
            // Column 1 is taken as the mount point and column 3 as comma-separated options, or
            // columns 2 and 5 in the "device on path type fs (options)" format. A path
            // is added at most once per line because of the break.
            val columns: Array<String> = line.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (columns.size < 4) continue
            val onFormat: Boolean = columns.size >= 6 && columns[1] == "on"
            val mountPoint: String = if (onFormat) columns[2] else columns[1]
            val options: String = if (onFormat) columns[5].removePrefix("(").removeSuffix(")") else columns[3]
            for (criticalPath: String in criticalPaths) {
                if (mountPoint.equals(criticalPath, ignoreCase = true)) {
                    for (opt: String in options.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()) {
                        if (opt.equals("rw", ignoreCase = true)) {
                            paths.add("\"$criticalPath\"")
                            result = true
                            break
                        }
                    }
                }
            }
        }
        results["writablePaths"] = paths.toString()
        return result
    }

    /**
     * Passes the known `su` locations to the native `checkForRoot` method from
     * [SardineNativeMethods].
     */
    fun checkRootNativeLibraries(): Boolean {
        if (!SardineNativeMethods.libraryLoaded) {
            results["rootNativeLibrariesFound"] = "false"
            return false
        }
        // Each search path is joined to "su" directly, so an entry must end with "/" to form a
        // file path.
        val rootPaths: Array<String> = RootPaths.searchPaths()
        var suPaths: Array<String> = arrayOf()
        for (rootPath: String in rootPaths) {
            suPaths = suPaths.plus("${rootPath}su")
        }

        return try {
            SardineNativeMethods.setLogDebugMessages(false)
            val isRooted: Int = SardineNativeMethods.checkForRoot(suPaths)
            // Any positive native result counts as rooted; zero or negative does not.
            if (isRooted > 0) {
                results["rootNativeLibrariesFound"] = "true"
                true
            } else {
                results["rootNativeLibrariesFound"] = "false"
                false
            }
        } catch (e: UnsatisfiedLinkError) {
            false
        }
    }

    /**
     * Detects the presence of the Xposed / LSPosed framework via three independent signals:
     *
     * 1. **Xposed classes loadable** — checks for `de.robv.android.xposed.XposedBridge`,
     *    `de.robv.android.xposed.XposedHelpers`, `org.lsposed.lspd.core.Main`, and
     *    `io.github.libxposed.api.XposedInterface` via [Class.forName].
     * 2. **Xposed stack trace frames** — inspects the current thread's stack trace for
     *    any frames from Xposed/LSPosed framework packages.
     * 3. **Native memory maps** — reads `/proc/self/maps` for Xposed/LSPosed or
     *    framework artifacts ([checkXposedMaps]).
     *
     * @return `true` if any of the three signals fire
     */
    fun checkXposedClasses(): Boolean {
        val xposedClassNames: Array<String> = arrayOf(
            "de.robv.android.xposed.XposedBridge",
            "de.robv.android.xposed.XposedHelpers",
            "org.lsposed.lspd.core.Main",
            "io.github.libxposed.api.XposedInterface",
        )
        val foundClasses: ArrayList<String> = arrayListOf()
        for (className: String in xposedClassNames) {
            try {
                // With initialize = false, a found class does not run its static initializer. Any
                // Throwable, including linkage errors, counts as not found.
                Class.forName(className, false, RootDetector::class.java.classLoader)
                foundClasses.add("\"$className\"")
            } catch (e: Throwable) {}
        }
        results["xposedClassesLoaded"] = foundClasses.toString()
        val classesFound: Boolean = foundClasses.isNotEmpty()

        val xposedPackages: Array<String> = arrayOf(
            "de.robv.android.xposed",
            "org.lsposed",
            "io.github.libxposed",
        )
        val xposedFrames: ArrayList<String> = arrayListOf()
        // A fresh Throwable captures the current call stack. Frames of code that wraps this call
        // appear in it.
        for (frame: StackTraceElement in Throwable().stackTrace) {
            for (prefix: String in xposedPackages) {
                if (frame.className.contains(prefix)) {
                    xposedFrames.add("\"${frame.className}\"")
                    break
                }
            }
        }
        results["xposedStackTraceFrames"] = xposedFrames.toString()
        val stackFrameFound: Boolean = xposedFrames.isNotEmpty()

        // The non-short-circuit or always runs checkXposedMaps, so its results entry is always
        // written.
        return classesFound or stackFrameFound or checkXposedMaps()
    }

    /**
     * Scans `/proc/self/maps` for Xposed/LSPosed framework artifacts in loaded memory regions.
     *
     * @return `true` if any map entry references Xposed/LSPosed or a known framework
     */
    fun checkXposedMaps(): Boolean {
        val artifacts: Array<String> = arrayOf(
            "lspd", "lsposed", "xposed",
            "riru", "yahfa", "sandhook",
        )
        val unexpectedPaths: ArrayList<String> = arrayListOf()
        // If maps cannot be read, an empty list is recorded and the check returns false.
        try {
            File("/proc/self/maps").forEachLine { line ->
                appendMatchingLine(artifacts, unexpectedPaths, line)
            }
        } catch (e: IOException) {
        } catch (e: SecurityException) {
        }
        results["xposedNativeArtifacts"] = unexpectedPaths.toString()
        return unexpectedPaths.isNotEmpty()
    }

    /**
     * Detects Zygisk module injection through executable `jit-cache` mappings in
     * `/proc/self/maps`: counts them and reads the first 4 bytes of each one from
     * `/proc/self/mem`, reporting those that start with the ELF magic bytes `\x7FELF`.
     *
     * @return `true` if any `jit-cache` mapping holds an ELF image
     */
    fun checkZygiskInjection(): Boolean {
        val foundNameIndicators: ArrayList<String> = arrayListOf()
        var suspiciousNativePages: Int = 0

        val mapsFile = File("/proc/self/maps")
        // An unreadable maps file returns before any results entry is written, so neither key
        // appears.
        if (!mapsFile.canRead()) return false

        try {
            // One /proc/self/mem handle is shared by every line probe. use closes it even when
            // reading maps fails.
            RandomAccessFile("/proc/self/mem", "r").use { raf ->
                mapsFile.forEachLine { line ->
                    suspiciousNativePages = checkJitCacheLine(
                        suspiciousNativePages,
                        line,
                        unexpectedModules = foundNameIndicators,
                        raf = raf
                    )
                }
            }
        } catch (e: IOException) {
            // Any IO or security failure discards partial findings, and no results entry is
            // written.
            return false
        } catch (e: SecurityException) {
            return false
        }

        results["zygiskInjectedLibraries"] = foundNameIndicators.toString()
        // The count is reported only when more than one executable jit-cache mapping was seen.
        // With zero or one, jitCacheMappingCount is absent from results.
        if (suspiciousNativePages > 1) {
            results["jitCacheMappingCount"] = "$suspiciousNativePages"
        }
        return foundNameIndicators.isNotEmpty()
    }

    /**
     * Binds to [SyncService] and waits up to 3 seconds for its reply carrying the
     * native detection signals.
     *
     * Returns `null` if binding fails or no reply arrives in time.
     */
    fun requestNativeSignals(): IsolatedCheckResult? {
        val latch = CountDownLatch(1)
        val ref = AtomicReference<IsolatedCheckResult?>(null)

        // Replies run on their own looper thread, so they can be delivered while the calling
        // thread is blocked in await.
        val thread = HandlerThread("SardineSyncReply").also { it.start() }
        val handler = Handler(thread.looper) { msg ->
            handleSyncReply(ref, msg, latch)
            true
        }
        val messenger = Messenger(handler)
        val conn = MessengerConnection(messenger, latch)

        val bound = try {
            // Bind and unbind both use the application context, so the binding does not depend on
            // the lifetime of context. They must use the same context for unbind to find the
            // connection.
            context.applicationContext.bindService(
                Intent(context, SyncService::class.java),
                conn,
                Context.BIND_AUTO_CREATE
            )
        } catch (e: Throwable) {
            false
        }

        // Without a binding no reply can come, so the reply thread is stopped and no wait happens.
        if (!bound) {
            thread.quitSafely()
            return null
        }

        try {
            // The await result is ignored. On timeout ref still holds null, and that is what is
            // returned.
            latch.await(3000, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            // This restores the interrupt flag for callers. The method still unbinds and returns
            // whatever reply arrived, possibly null.
            Thread.currentThread().interrupt()
        } finally {
            try {
                // unbindService throws IllegalArgumentException for an unregistered connection.
                // Ignoring it lets the thread still be quit.
                context.applicationContext.unbindService(conn)
            } catch (e: IllegalArgumentException) {}
            thread.quitSafely()
        }

        return ref.get()
    }

    /**
     * Checks for `su` binary in the system PATH using `which`.
     *
     * @return `true` if the `su` binary is found via `which`
     */
    fun checkSuBinaryWhich(): Boolean {
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            // Only the first output line is read. No output means su is not on PATH.
            val outputLine: String? = BufferedReader(InputStreamReader(process.inputStream)).readLine()
            if (outputLine == null) {
                process.destroy()
                return false
            }
            val entry: String = "\"${outputLine.trim()}\""
            // The entry is quoted so it matches hasRootBinary entries and parses as a JSON string
            // array in buildReportMap.
            if (!installedRootBinaries.contains(entry)) installedRootBinaries.add(entry)
            results["installedRootBinaries"] = installedRootBinaries.toString()
        } catch (e: Throwable) {
            process?.destroy()
            return false
        }
        process?.destroy()
        return true
    }

    /**
     * Builds the final report map for metadata embedding.
     *
     * Converts accumulated [results] to appropriate types:
     * - `rootNativeLibrariesFound`, `buildTags`, `jitCacheMappingCount` and
     *   `suEscalationGranted` remain as-is.
     * - All other values are parsed into an [org.json.JSONArray].
     */
    @Throws(JSONException::class)
    fun buildReportMap(): HashMap<String, Any> {
        val jsonMap: HashMap<String, Any> = hashMapOf()
        for (entry in results) {
            // These four keys hold scalar strings, such as "true", build tags or a count, that
            // would not parse as arrays.
            if (entry.key == "rootNativeLibrariesFound" || entry.key == "buildTags" ||
                entry.key == "jitCacheMappingCount" || entry.key == "suEscalationGranted") {
                jsonMap[entry.key] = entry.value
            } else {
                // Every other value must parse as a JSON array, or JSONException leaves this
                // method and no map is returned.
                jsonMap[entry.key] = JSONArray(entry.value)
            }
        }
        return jsonMap
    }

    /**
     * Runs all root, hooking and Xposed/Zygisk checks and records their findings
     * in [results].
     *
     * @return `true` if any check fires
     */
    fun checkAllRootingMethods(): Boolean {

        val rootingApps: ArrayList<String> = arrayListOf()
        rootingApps.addAll(RootAppLists.rootingPackages)
        val hasRootMgmtApps = checkPackagesInstalled(rootingApps, "rootingApps")

        val cloakingApps: ArrayList<String> = arrayListOf()
        cloakingApps.addAll(RootAppLists.cloakingPackages)
        val hasRootCloakingApps = checkPackagesInstalled(cloakingApps, "cloakingApps")

        // A found cloaking app decides this directly. Otherwise, when the native library reports
        // itself loaded, an UnsatisfiedLinkError from a native call is itself counted as a
        // cloaking signal.
        val hasRootCloakingAppsFeature = when {
            hasRootCloakingApps -> true
            SardineNativeMethods.libraryLoaded -> try {
                SardineNativeMethods.setLogDebugMessages(false)
                false
            } catch (e: UnsatisfiedLinkError) {
                true
            }
            else -> false
        }

        val suspiciousApps: ArrayList<String> = arrayListOf()
        suspiciousApps.addAll(RootAppLists.dangerousPackages)
        val hasDangerousApps = checkPackagesInstalled(suspiciousApps, "dangerousApps")

        // This must run before checkSuBinaryWhich. That method skips a path already listed, but
        // hasRootBinary adds without checking, so the reverse order would list su twice.
        val foundSuBinary = hasRootBinary("su")
        val hasDangerousProperties = checkDangerousProperties()
        val hasWritablePaths = checkWritableSystemPaths()
        // Build.TAGS may be null. An empty string is stored so buildTags is always present.
        val buildTags: String? = Build.TAGS
        results["buildTags"] = buildTags ?: ""
        val hasTestKeys: Boolean = buildTags?.contains("test-keys") == true

        val binarySuExists: Boolean = checkSuBinaryWhich()
        val hasRootNativeLibraries: Boolean = checkRootNativeLibraries()
        val hasMagiskBinary: Boolean = hasRootBinary("magisk")
        val hasZygiskInjection: Boolean = checkZygiskInjection()
        val hasXposedClasses: Boolean = checkXposedClasses()
        val hasArtMethodHooks: Boolean = checkArtMethodHooks()
        val hasSuEscalation: Boolean = checkSuEscalation()

        // Every check has already run, so each results entry is filled even when an early check
        // fires.
        return hasRootMgmtApps or hasRootCloakingAppsFeature or hasDangerousApps or foundSuBinary or
                hasDangerousProperties or hasWritablePaths or hasTestKeys or binarySuExists or
                hasRootNativeLibraries or hasMagiskBinary or
                hasZygiskInjection or hasXposedClasses or hasArtMethodHooks or hasSuEscalation
    }

    /**
     * Same detection as [checkAllRootingMethods], additionally checking for a
     * `busybox` binary.
     */
    fun checkAllRootSignalsWithBusybox(): Boolean {

        val rootingApps: ArrayList<String> = arrayListOf()
        rootingApps.addAll(RootAppLists.rootingPackages)
        val hasRootMgmtApps = checkPackagesInstalled(rootingApps, "rootingApps")

        val cloakingApps: ArrayList<String> = arrayListOf()
        cloakingApps.addAll(RootAppLists.cloakingPackages)
        val hasRootCloakingApps = checkPackagesInstalled(cloakingApps, "cloakingApps")

        // Same cloaking rule as in checkAllRootingMethods.
        val hasRootCloakingAppsFeature = when {
            hasRootCloakingApps -> true
            SardineNativeMethods.libraryLoaded -> try {
                SardineNativeMethods.setLogDebugMessages(false)
                false
            } catch (e: UnsatisfiedLinkError) {
                true
            }
            else -> false
        }

        val suspiciousApps: ArrayList<String> = arrayListOf()
        suspiciousApps.addAll(RootAppLists.dangerousPackages)
        val hasDangerousApps = checkPackagesInstalled(suspiciousApps, "dangerousApps")

        val foundSuBinary = hasRootBinary("su")
        // A busybox hit is also appended to installedRootBinaries.
        val foundBusyboxBinary = hasRootBinary("busybox")
        val hasDangerousProperties = checkDangerousProperties()
        val hasWritablePaths = checkWritableSystemPaths()
        val buildTags: String? = Build.TAGS
        results["buildTags"] = buildTags ?: ""
        val hasTestKeys: Boolean = buildTags?.contains("test-keys") == true

        val binarySuExists: Boolean = checkSuBinaryWhich()
        val hasRootNativeLibraries: Boolean = checkRootNativeLibraries()
        val hasMagiskBinary: Boolean = hasRootBinary("magisk")
        val hasZygiskInjection: Boolean = checkZygiskInjection()
        val hasXposedClasses: Boolean = checkXposedClasses()
        val hasArtMethodHooks: Boolean = checkArtMethodHooks()
        val hasSuEscalation: Boolean = checkSuEscalation()

        return hasRootMgmtApps or hasRootCloakingAppsFeature or hasDangerousApps or foundSuBinary or
                hasDangerousProperties or hasWritablePaths or hasTestKeys or binarySuExists or
                hasRootNativeLibraries or foundBusyboxBinary or hasMagiskBinary or
                hasZygiskInjection or hasXposedClasses or hasArtMethodHooks or hasSuEscalation
    }

    /**
     * Checks the known root binary directories for a file named [rootBinaryFilename].
     *
     * @return `true` if the filename exists in any standard root binary directory
     */
    fun hasRootBinary(rootBinaryFilename: String): Boolean {
        val binary: String = rootBinaryFilename
        val paths: Array<String> = RootPaths.binaryPaths
        val foundPaths: ArrayList<String> = arrayListOf()
        for (path: String in paths) {
            // The reported string joins path and name directly, so a path ending in "/" gives, for
            // example, "\"/system/bin/su\"".
            if (File(path, binary).exists()) foundPaths.add("\"$path$binary\"")
        }
        return if (foundPaths.isNotEmpty()) {
            // Findings from every call accumulate in one list shared by all binary checks.
            installedRootBinaries.addAll(foundPaths)
            results["installedRootBinaries"] = installedRootBinaries.toString()
            true
        } else false
    }

    /**
     * Checks the package manager for installed applications matching the given
     * list of [packages]. Records results under the appropriate [resultsKey].
     *
     * @param packages List of known application package IDs to check for
     * @param resultsKey Source identifier: "rootingApps", "dangerousApps", or "cloakingApps"
     * @return `true` if any of the packages are installed
     */
    fun checkPackagesInstalled(packages: ArrayList<String>, resultsKey: String): Boolean {
        val installedPkgs: ArrayList<String> = arrayListOf()
        val pkManager: PackageManager = context.packageManager
        var hasResult: Boolean = false
        for (pkg in packages) {
            try {
                // On Android 11 and later, packages not visible to this app also throw
                // NameNotFoundException and count as absent.
                pkManager.getPackageInfo(pkg, 0)
                installedPkgs.add(pkg)
                hasResult = true
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        // An unrecognised resultsKey still returns the result but records nothing.
        if (resultsKey == "rootingApps") {
            results["installedRootingApps"] = installedPkgs.toString()
        } else if (resultsKey == "dangerousApps") {
            results["installedDangerousApps"] = installedPkgs.toString()
        } else if (resultsKey == "cloakingApps") {
            results["installedRootCloakingApps"] = installedPkgs.toString()
        }
        return hasResult
    }

    /**
     * Probes whether `su -c id` returns `uid=0`, confirming actual root escalation.
     */
    fun checkSuEscalation(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("su", "-c", "id"))
            // readText blocks until su closes its output, so this call lasts as long as su takes
            // to answer.
            val output: String = BufferedReader(InputStreamReader(process.inputStream)).readText()
            process.waitFor()
            val escalated: Boolean = output.contains("uid=0")
            results["suEscalationGranted"] = "$escalated"
            escalated
        } catch (e: Throwable) {
            // If su cannot be run, "false" is still recorded, so the key is always present after
            // this call.
            results["suEscalationGranted"] = "false"
            false
        } finally {
            process?.destroy()
        }
    }

    private companion object {

        /** Appends [line] (trimmed and quoted) to [artifacts] if its lowercase form contains any of [needles]. */
        fun appendMatchingLine(
            needles: Array<String>,
            artifacts: ArrayList<String>,
            line: String
        ) {
            // Lowercasing lets "LSPosed" match "lsposed". A line is added at most once even when
            // several needles match.
            val lower: String = line.lowercase()
            for (needle in needles) {
                if (lower.contains(needle)) {
                    artifacts.add("\"${line.trim()}\"")
                    return
                }
            }
        }

        /**
         * Single-line JIT-Cache page probe.
         *
         * When a `/proc/self/maps` line is an executable `jit-cache` mapping, counts it,
         * reads 4 bytes at the mapping's start address through [raf] and adds the
         * trimmed line to [unexpectedModules] if they are the ELF magic `\x7FELF`.
         *
         * @param suspiciousNativePages number of executable `jit-cache` mappings seen so far
         * @param line the current `/proc/self/maps` line
         * @param unexpectedModules filled for mappings that hold an ELF image
         * @param raf an open `/proc/self/mem` handle
         * @return the updated mapping count
         */
        fun checkJitCacheLine(
            suspiciousNativePages: Int,
            line: String,
            unexpectedModules: ArrayList<String>,
            raf: RandomAccessFile
        ): Int {

            if (!line.contains("jit-cache")) return suspiciousNativePages

            // Maps lines have up to six whitespace-separated fields: range, permissions, offset,
            // device, inode and path. The limit of 6 keeps a path that contains spaces in one
            // field.
            val parts: List<String> = line.trim().split(Regex("\\s+"), limit = 6)
            if (parts.size < 2) return suspiciousNativePages

            // Require execute permission.
            val perms: String = parts[1]
            if (!perms.contains("x")) return suspiciousNativePages

            // The count rises for every executable jit-cache mapping before its address is parsed.
            // A line with a malformed range is therefore counted but never probed.
            val count: Int = suspiciousNativePages + 1

            val addrRange: String = parts[0]
            val rangeParts: List<String> = addrRange.split("-")
            if (rangeParts.size != 2) return count

            // Map addresses are hex with no 0x prefix, so "7f12ab000-7f12ac000" gives start
            // 0x7f12ab000. Parsing as ULong accepts values above Long.MAX_VALUE, and toLong keeps
            // the same 64 bits. A start with the top bit set becomes negative, so seek throws
            // IOException, which is caught below.
            val startVal: ULong = try {
                rangeParts[0].toULong(16)
            } catch (e: NumberFormatException) {
                return count
            }
            val startAddr: Long = startVal.toLong()

            // An unreadable page or a short read throws IOException. The mapping stays counted but
            // is not reported.
            try {
                raf.seek(startAddr)
                val header = ByteArray(4)
                raf.readFully(header)
                // ELF magic: 0x7F 'E' 'L' 'F'
                if (header[0] == 127.toByte() && header[1] == 69.toByte() &&
                    header[2] == 76.toByte() && header[3] == 70.toByte()) {
                    unexpectedModules.add("\"${line.trim()}\"")
                }
            } catch (e: IOException) {
            }
            return count
        }

        fun handleSyncReply(
            ref: AtomicReference<IsolatedCheckResult?>,
            msg: Message,
            latch: CountDownLatch
        ): Boolean {
            // Only what == 2 carries a result. Any other message still releases the latch below,
            // so the caller returns null at once instead of waiting out the timeout.
            if (msg.what == 2) {
                val b = msg.data
                val isRooted: Boolean = b.getBoolean("isRooted")
                val suGranted: Boolean = b.getBoolean("suGranted")
                val json: String? = b.getString("signalsJson")
                // A missing, empty or unparsable signalsJson yields an empty map. isRooted and
                // suGranted are still kept, reading false when absent from the Bundle.
                val testSensitiveFlags: Map<String, Any> = if (!json.isNullOrEmpty()) {
                    try {
                        val obj = JSONObject(json)
                        val map = mutableMapOf<String, Any>()
                        for (key: String in obj.keys()) {
                            map[key] = obj.get(key)
                        }
                        map as Map<String, Any>
                    } catch (e: Throwable) { emptyMap() }
                } else emptyMap()
                ref.set(IsolatedCheckResult(isRooted, suGranted, testSensitiveFlags))
            }
            latch.countDown()
            return true
        }
    }
}
