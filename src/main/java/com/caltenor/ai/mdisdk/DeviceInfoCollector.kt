/*
 * Gathers device, settings, network, hardware, telephony and integrity signals into one shared
 * sorted string map, then turns that map into a request payload. initialize starts background
 * trackers and monitors, launches the native root check and a one-time bootstrap task on the IO
 * dispatcher, and hands the root-check result on to submission. refreshSignals repeats the
 * root-check and collection path, throttled to once per second. The collect methods write their
 * findings through reportValue or recordJson, which serialize writes on this object's monitor, and
 * several of them cache their first result in a field and report that cached value on later calls.
 * buildPayload stamps the request time, filters the map and adds a CRC32 checksum over selected
 * signals under "sdDt".
 */
package com.caltenor.ai.mdisdk

import android.Manifest
import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.biometrics.BiometricManager
import android.hardware.display.DisplayManager
import android.hardware.input.InputManager
import android.media.MediaCodecList
import android.media.MediaDrm
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.os.StatFs
import android.provider.Settings
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.view.Display
import android.view.Surface

import com.caltenor.ai.mdisdk.sentry.android.core.Installation

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.SocketException
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Security
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.CRC32

import kotlin.math.ln
import kotlin.math.sqrt

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

import mdi.sdk.AppScanTask
import mdi.sdk.AppScanner
import mdi.sdk.AudioDeviceSnapshots
import mdi.sdk.BiometricAvailability
import mdi.sdk.BehaviorBiometrics
import mdi.sdk.BehaviorTracker
import mdi.sdk.DeviceMemoryUtils
import mdi.sdk.ErrorReportingConfig
import mdi.sdk.GuardedCallTask
import mdi.sdk.IsolatedCheckResult
import mdi.sdk.InitTasksRunner
import mdi.sdk.KeyRotationTask
import mdi.sdk.LocationCollector
import mdi.sdk.PhoneCallTracker
import mdi.sdk.ProbeState
import mdi.sdk.RootAppLists
import mdi.sdk.RootDetector
import mdi.sdk.SafeRunnable
import mdi.sdk.SdkLogger
import mdi.sdk.SdkUtils
import mdi.sdk.SignalCollectionTask
import mdi.sdk.SignalSubmissionTracker
import mdi.sdk.ThermalStatusMonitor
import mdi.sdk.TouchSession
import mdi.sdk.UsbCameraMonitor

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Suppress("RegExpRedundantEscape")
internal object DeviceInfoCollector {
    /**
     * Wall-clock time in milliseconds of the last refreshSignals run that got past the throttle; 0
     * means no run has happened yet.
     */
    var lastRequestTime = 0L
    /**
     * Holds advertising identifier results outside infoMap; collectAdvertisingId reads it so it
     * never asks twice, and writes the ID, its latency and a reason into it.
     */
    val extraData = HashMap<String, Any?>()
    val initMutex = Mutex()
    /**
     * Set by checkRooted once an "isRooted" result is stored; later initialize or refreshSignals
     * calls then pass checkRooted an already-completed null deferred instead of launching native
     * root detection again.
     */
    val rootCheckComplete: AtomicBoolean = AtomicBoolean(false)
    /**
     * Guards the GuardedCallTask launch so it runs at most once per process, whichever of
     * initialize or refreshSignals reaches it first.
     */
    val bootstrapStarted: AtomicBoolean = AtomicBoolean(false)
    var mockLocationChecker: LocationCollector? = null
    val infoMap = TreeMap<String, String>()
    /**
     * Telephony JSON built on the first collectTelephony call and re-reported unchanged on later
     * calls.
     */
    var telephonyInfo: JSONObject? = null
    /**
     * Subscription list, set only after at least one active subscription was read; while null, the
     * next collectSubscriptionInfo call queries again.
     */
    var subscriptionInfos: JSONArray? = null
    /**
     * Hex string of the DRM device identifier, cached after the first successful read so later
     * calls skip opening a MediaDrm session.
     */
    var mediaDrmId: String? = null
    /**
     * Set before the advertising ID lookup starts, so repeated calls return immediately.
     */
    var advertisingIdRequested = false
    /**
     * View of the IO dispatcher that runs at most four of its tasks at the same time.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(4)
    /**
     * Cached partition fingerprints. An empty map is cached too, so below Q the lookup happens
     * once and later calls report an empty object.
     */
    var fingerprintedPartitions: HashMap<String, String>? = null
    /**
     * Error-reporting configuration passed to initialize; collectRemoteAccess waits up to five
     * seconds for it.
     */
    var configFuture: FutureTask<ErrorReportingConfig>? = null

    /**
     * Starts the collectors and background work and returns at once; the slow parts run on threads
     * or IO coroutines. Any throwable during setup is reported and delivered to the callback as a
     * generic initialization error. Failures inside the launched coroutines do not reach this
     * catch.
     */
    fun initialize(
        context: Context,
        configs: FutureTask<ErrorReportingConfig>,
        callback: MobileIntelligence.Callback<MobileIntelligence.SubmitResponse>?,
    ) {
        try {
            mockLocationChecker = LocationCollector()
            configFuture = configs
            // Stored in epoch milliseconds; it is also one of the fields that feed the sdDt
            // checksum in buildPayload.
            infoMap.put("sdkInitializedAt", Calendar.getInstance().time.time.toString())
            generateSessionKey()
            PhoneCallTracker.startTracking(context)
            // The thermal listener is registered at most once. Below API 29 the flag is never set,
            // so the power manager is fetched again on each call.
            if (!ProbeState.initialized) {
                ProbeState.powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (Build.VERSION.SDK_INT >= 29) {
                    ThermalStatusMonitor.registerThermalListener(ProbeState.powerManager)
                    ProbeState.initialized = true
                }
            }
            UsbCameraMonitor.startMonitoring(context)
            AudioDeviceSnapshots.initAudioManager(context)
            val task = AppScanTask(context)
            // App scanning runs on its own plain thread, with its failures contained by
            // SafeRunnable.
            Thread(SafeRunnable(task)).start()
            // Once a root check has completed, its result is not computed again.
            val rootCheckDeferred: Deferred<IsolatedCheckResult?> = if (rootCheckComplete.get()) {
                CompletableDeferred<IsolatedCheckResult?>(null)
            } else {
                // Native root detection starts here and runs alongside the rest of setup;
                // checkRooted awaits this deferred later.
                CoroutineScope(Dispatchers.IO).async { RootDetector(context).requestNativeSignals() }
            }
            if (bootstrapStarted.compareAndSet(false, true)) {
                CoroutineScope(Dispatchers.IO).launch { GuardedCallTask(context).run() }
            }
            // Submission receives the root-check deferred so it can wait for the result instead of
            // racing it.
            CoroutineScope(Dispatchers.IO).launch {
                initSubmit(context, rootCheckDeferred, callback)
            }
        } catch (e: Throwable) {
            callback?.onError(Exception("SDK initialization failed"))
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Clears per-session buffers between submissions. The call event log is cut to one entry: if
     * its last entry starts with "2:", "3:" or "4:", that entry is kept; otherwise the log becomes
     * "-1:" plus the current time. For example "1:100|3:200" becomes "3:200", while "1:100|0:150"
     * or an empty log becomes "-1:<now>".
     */
    fun resetState() {
        try {
            val existing = PhoneCallTracker.eventLog
            val lastEvent = if (existing.isEmpty()) {
                ""
            } else {
                // Entries are separated by "|", so the last segment is the most recent event.
                existing.toString().split("|").lastOrNull() ?: ""
            }
            when {
                lastEvent.isEmpty() -> {
                    existing.clear()
                    if (existing.isNotEmpty()) existing.append("|")
                    existing.append(-1).append(":").append(System.currentTimeMillis())
                }
                lastEvent.startsWith("2:") || lastEvent.startsWith("3:") || lastEvent.startsWith("4:") -> {
                    existing.clear()
                    existing.append(lastEvent)
                }
                else -> {
                    existing.clear()
                    if (existing.isNotEmpty()) existing.append("|")
                    existing.append(-1).append(":").append(System.currentTimeMillis())
                }
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
        // Truncated while holding the buffer's own lock, so the reset does not interleave with any
        // other code that holds that lock.
        synchronized(ProbeState.buffer) {
            ProbeState.buffer.setLength(0)
        }
        try {
            UsbCameraMonitor.cameras.clear()
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
        // Drops recorded input, focus and action events so the next session starts empty.
        BehaviorTracker.monitor.getMonitor().apply {
            inputEvents.clear()
            focusEvents.clear()
            actionEvents.clear()
        }
        // Creates the biometrics singleton if it is missing, then marks it uninitialized so it
        // gets set up again.
        BehaviorBiometrics.instance ?: run { BehaviorBiometrics.instance = BehaviorBiometrics() }
        BehaviorBiometrics.instance!!.initialized = false
    }

    /**
     * Builds a 32-character random key from a 36-symbol alphabet of lowercase letters and digits
     * using SecureRandom. The key is stored under "k001" and handed to KeyRotationTask on a
     * separate thread. Each call replaces the stored key.
     */
    fun generateSessionKey() {
        val sb = StringBuilder()
        val random = SecureRandom()
        for (i in 0..31) {
            val chars = "abcdefghijklmnopqrstuvwxyz1234567890"
            val `val` = random.nextInt(chars.length)
            sb.append(chars[`val`])
        }
        val sessionKey = sb.toString()
        reportValue(sessionKey, "k001")
        val r = KeyRotationTask(sessionKey)
        Thread(SafeRunnable(r)).start()
    }

    /**
     * Same store as reportValue. Both lock this object, so the two can be mixed freely from
     * different threads.
     */
    fun report(o: Any?, key: String) {
        synchronized(this) {
            SdkUtils.putTrimmed(key, o, infoMap)
        }
    }

    /**
     * Returns the secure ANDROID_ID unless it is null, empty, or equal to one excluded constant
     * (compared case-insensitively). In those cases it falls back to the installation ID, and
     * returns null if that lookup throws a RuntimeException.
     */
    fun getAndroidId(context: Context): String? {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (androidId != null && androidId.isNotEmpty() &&
            !androidId.lowercase(Locale.ROOT).contentEquals("9774d56d682e549c")
        ) {
            return androidId
        }
        return try {
            Installation.getInstallationId(context)
        } catch (e: RuntimeException) {
            null
        }
    }

    /**
     * Gathers global, secure and system settings into one JSON object, stored as a string under
     * "setting". Each reader returns "" when it throws. A null result means the setting is unset,
     * and putting null into a JSONObject removes the key, so unset settings are simply absent.
     */
    fun collectSettings(context: Context) {
        val `object` = JSONObject()
        try {
            `object`.put("http_proxy", getGlobalSetting(context, Settings.Global.HTTP_PROXY))
            `object`.put(
                "stay_on_while_plugged_in",
                getGlobalSetting(context, Settings.Global.STAY_ON_WHILE_PLUGGED_IN)
            )
            `object`.put("use_google_mail", getGlobalSetting(context, Settings.Global.USE_GOOGLE_MAIL))
            `object`.put("wait_for_debugger", getGlobalSetting(context, Settings.Global.WAIT_FOR_DEBUGGER))
            `object`.put("device_name", getGlobalSetting(context, Settings.Global.DEVICE_NAME))
            `object`.put("install_non_market_apps", getSecureSetting(context, Settings.Secure.INSTALL_NON_MARKET_APPS))

            var deviceName: String? = ""
            try {
                // The Bluetooth adapter name is read only when BLUETOOTH_CONNECT is granted;
                // otherwise the field stays "".
                if (SdkUtils.hasPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                ) {
                    deviceName = BluetoothAdapter.getDefaultAdapter().name
                }
            } catch (e: Throwable) {
                MobileIntelligence.reportError(e)
                deviceName = ""
            }
            `object`.put("bluetooth_name", deviceName)

            `object`.put("adb_enabled", getGlobalSetting(context, Settings.Global.ADB_ENABLED))
            `object`.put(
                "transition_animation_scale",
                getGlobalSetting(context, Settings.Global.TRANSITION_ANIMATION_SCALE)
            )
            `object`.put(
                "development_settings_enabled",
                getSecureSetting(context, Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED)
            )
            `object`.put("data_roaming", getDataRoaming(context))
            `object`.put("accessibility_enabled", getSecureSetting(context, Settings.Secure.ACCESSIBILITY_ENABLED))
            `object`.put("default_input_method", getSecureSetting(context, Settings.Secure.DEFAULT_INPUT_METHOD))
            `object`.put("rtt_calling_mode", getSecureSetting(context, Settings.Secure.RTT_CALLING_MODE))

            var fontScale: String? = ""
            try {
                fontScale = Settings.System.getString(context.contentResolver, Settings.System.FONT_SCALE)
            } catch (e: Throwable) {
                MobileIntelligence.reportError(e)
                fontScale = ""
            }
            `object`.put("font_scale", fontScale)

            var screenOffTimeout: String? = ""
            try {
                screenOffTimeout =
                    Settings.System.getString(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT)
            } catch (e: Throwable) {
                MobileIntelligence.reportError(e)
                screenOffTimeout = ""
            }
            `object`.put("screen_off_timeout", screenOffTimeout)
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }

        // Runs even when an earlier step threw, so whatever was gathered before the failure is
        // still stored.
        reportValue(`object`.toString(), "setting")
    }

    /**
     * True when FLAG_DEBUGGABLE is set in the host app's application flags.
     */
    fun isDebuggable(context: Context): Boolean {
        val appInfo = context.applicationContext.applicationInfo
        return 0 != appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

    /**
     * True when any display's flags equal FLAG_PRESENTATION exactly; a display that has that flag
     * plus others is not counted.
     */
    fun hasSecondaryDisplay(context: Context): Boolean {
        val displayManager =
            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager? ?: return false
        val displays = displayManager.displays
        for (display in displays) {
            if (display != null) {
                if (display.flags == Display.FLAG_PRESENTATION) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reads the sticky battery broadcast: registering a null receiver returns the last
     * ACTION_BATTERY_CHANGED intent without subscribing. Status CHARGING or FULL counts as
     * charging. Instant apps, a missing intent and any error all give false.
     */
    fun isCharging(context: Context?): Boolean {
        try {
            if (isInstantApp2(context)) {
                return false
            }
            val batteryStatus = context!!.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                Context.RECEIVER_NOT_EXPORTED
            )
            val status = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
        return false
    }

    /**
     * Builds the "remote" JSON from privileged, installed and running apps (via RootAppLists) plus
     * port states, and also stores the port states alone under "ports". Each of nine fixed ports
     * is marked "used" when a netstat line shows it ESTABLISHED, or when binding a TCP or UDP
     * socket to it fails.
     */
    fun collectRemoteAccess(context: Context) {
        val remoteAccessData = JSONObject()
        val portTestResults = HashMap<String, String>()
        val netstatOutputs = ArrayList<String>()

        // Waits at most five seconds for the configuration. On timeout, on failure, or with no
        // future, a default with enabled=false is used, which skips netstat.
        val config = try {
            configFuture?.get(5, TimeUnit.SECONDS) ?: ErrorReportingConfig(
                "https://oORG_ID.ingest.sentry.io/api/PROJECT_ID/store/?sentry_key=SENTRY_KEY",
                false
            )
        } catch (e: Exception) {
            ErrorReportingConfig(
                "https://oORG_ID.ingest.sentry.io/api/PROJECT_ID/store/?sentry_key=SENTRY_KEY",
                false
            )
        }

        try {
            // netstat runs only when the configuration enables it and the OS is below Q; otherwise
            // the list stays empty and every port goes to the bind test.
            if (config.enabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val process = Runtime.getRuntime().exec("netstat -an")
                // Closing the process's stdin means the command can never block waiting for input.
                process.outputStream.close()
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                try {
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        netstatOutputs.add(line!!)
                    }
                } finally {
                    reader.close()
                    process.destroy()
                }
            }
        } catch (e: IOException) {
            MobileIntelligence.reportError(e)
        }

        for (port in intArrayOf(80, 443, 500, 1701, 1723, 3389, 5938, 6568, 7070)) {
            var isUsed = false
            for (line in netstatOutputs) {
                // Example: for port 443, a line containing both ":443" and "ESTABLISHED" marks it
                // used without trying to bind.
                if (line.contains(String.format(":%d", port)) && line.contains("ESTABLISHED")) {
                    isUsed = true
                    break
                }
            }

            // A port that cannot be bound is treated as used.
            if (!isUsed) {
                var tcpSocket: ServerSocket? = null
                var udpSocket: DatagramSocket? = null
                try {
                    // Binds TCP first, then UDP on the same port. If either bind throws a socket
                    // or IO exception, the port is marked used. Both sockets are closed on every
                    // path so the probe does not keep the port.
                    tcpSocket = ServerSocket(port)
                    tcpSocket.reuseAddress = true
                    udpSocket = DatagramSocket(port)
                    udpSocket.reuseAddress = true
                    udpSocket.close()
                    try {
                        tcpSocket.close()
                    } catch (ignored: IOException) { }
                    isUsed = false
                } catch (e: SocketException) {
                    udpSocket?.close()
                    try {
                        tcpSocket?.close()
                    } catch (ignored: IOException) { }
                    isUsed = true
                } catch (e: IOException) {
                    udpSocket?.close()
                    try {
                        tcpSocket?.close()
                    } catch (ignored: IOException) { }
                    isUsed = true
                } catch (e: Throwable) {
                    udpSocket?.close()
                    try {
                        tcpSocket?.close()
                    } catch (ignored: IOException) { }
                    // Any other throwable is rethrown after the sockets are closed, so
                    // collectRemoteAccess ends without storing results.
                    throw e
                }
            }

            SdkUtils.putTrimmed(port.toString(), if (isUsed) "used" else "unused", portTestResults)
        }

        try {
            val appsWithPrivileges = RootAppLists.appsWithSpecialPermissions(context)
            val appsWithPrivilegesObject = JSONObject()

            for ((key, value) in appsWithPrivileges) {
                appsWithPrivilegesObject.put(key, JSONArray(value))
            }
            remoteAccessData.put("appWithSpecialPermissions", appsWithPrivilegesObject)
            remoteAccessData.put("installed", JSONArray(RootAppLists.installedApps(context)))
            remoteAccessData.put("running", JSONArray(RootAppLists.runningApps(context)))
            // Port results are stored both inside "remote" and on their own under "ports".
            remoteAccessData.put("ports", JSONObject(portTestResults as Map<*, *>))
        } catch (e: JSONException) {
            MobileIntelligence.reportError(e)
        }

        recordJson("remote", remoteAccessData)
        recordJson("ports", JSONObject(portTestResults as Map<*, *>))
    }

    /**
     * Stores "vpn": the kind of VPN-like interface found by getVpnInterfaceName, plus which known
     * VPN packages are installed or running. A null interface result drops the "detectVpn" key.
     */
    fun collectVpn(context: Context) {
        val vpnData = JSONObject()
        try {
            vpnData.put("detectVpn", getVpnInterfaceName())
            val vpnPackages = RootAppLists.vpnPackages
            vpnData.put("installed", JSONArray(RootAppLists.installedPackages(context, vpnPackages)))
            vpnData.put("running", JSONArray(RootAppLists.runningPackages(context, vpnPackages)))
        } catch (e: JSONException) {
            MobileIntelligence.reportError(e)
        }
        recordJson("vpn", vpnData)
    }

    /**
     * Collects information about the current mock location configuration and applications installed on the device that
     * can set a mock location.
     *
     * @param context the [Context]
     */
    fun collectMockLocation(context: Context) {
        val mockLocationData = JSONObject()
        try {
            val errorAppsWithPermission =
                ArrayList<String>(RootAppLists.mockLocationApps(context).asList())

            // ACCESS_MOCK_LOCATION apps
            mockLocationData.put(
                Manifest.permission.ACCESS_MOCK_LOCATION,
                JSONArray(errorAppsWithPermission)
            )

            // Mock location enabled packages
            val mockLocationInstalled =
                ArrayList<String>(RootAppLists.mockLocationApps(context).asList())
            mockLocationData.put(
                "installed",
                JSONArray(RootAppLists.installedPackages(context, RootAppLists.mockLocationPackages))
            )

            // Mock location enabled running
            val mockLocationRunning =
                ArrayList<String>(RootAppLists.mockLocationApps(context).asList())
            mockLocationData.put(
                "running",
                JSONArray(RootAppLists.runningPackages(context, RootAppLists.mockLocationPackages))
            )
            // Reads the flag from the LocationCollector created in initialize; before initialize
            // has run it reports false.
            mockLocationData.put(
                "isAllowMockLocation",
                mockLocationChecker?.isMockLocation ?: false
            )
        } catch (e: JSONException) {
            MobileIntelligence.reportError(e)
        }
        // Stored even if a JSON step failed, holding whatever keys were added before the failure.
        recordJson("mockgps", mockLocationData)
    }

    /**
     * Collects information about proxy applications and server settings.
     *
     * @param context the [Context]
     */
    fun collectProxy(context: Context) {
        val proxyData = JSONObject()
        try {
            // getDefaultProxy2 returns null when no proxy is set, so "detectUserProxy" is then
            // left out.
            proxyData.put("detectUserProxy", getDefaultProxy2(context))
            val proxyPackages = RootAppLists.proxyPackages
            proxyData.put("installed", JSONArray(RootAppLists.installedPackages(context, proxyPackages)))
            proxyData.put("running", JSONArray(RootAppLists.runningPackages(context, proxyPackages)))
        } catch (e: JSONException) {
            MobileIntelligence.reportError(e)
        }
        recordJson("proxy", proxyData)
    }

    /**
     * Stores one label under "networkConnectivityType". It is "no_permission" without
     * ACCESS_NETWORK_STATE, "NoConnection" when there is no active network, and otherwise the
     * first matching transport in the fixed order below. From Q on it checks the active network's
     * capabilities; on older versions it uses the legacy network type.
     */
    fun collectNetworkType(context: Context) {
        try {
            if (!SdkUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                reportValue("no_permission", "networkConnectivityType")
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

                if (networkCapabilities != null) {
                    // The order sets precedence: capabilities that report both Wi-Fi and VPN
                    // transports give "wifi".
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        reportValue("wifi", "networkConnectivityType")
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        reportValue("cellular", "networkConnectivityType")
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        reportValue("ethernet", "networkConnectivityType")
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        reportValue("vpn", "networkConnectivityType")
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        reportValue("bluetooth", "networkConnectivityType")
                    } else if (networkCapabilities.hasTransport(6)) { // TRANSPORT_LOWPAN
                        reportValue("lowpan", "networkConnectivityType")
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                        reportValue("wifi_aware", "networkConnectivityType")
                    } else {
                        reportValue("other", "networkConnectivityType")
                    }
                } else {
                    reportValue("NoConnection", "networkConnectivityType")
                }
            } else {
                // Legacy path for older OS versions, mapping ConnectivityManager network types to
                // the same labels.
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                if (activeNetwork != null) {
                    if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                        reportValue("wifi", "networkConnectivityType")
                    } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                        reportValue("cellular", "networkConnectivityType")
                    } else if (activeNetwork.type == ConnectivityManager.TYPE_ETHERNET) {
                        reportValue("ethernet", "networkConnectivityType")
                    } else if (activeNetwork.type == ConnectivityManager.TYPE_VPN) {
                        reportValue("vpn", "networkConnectivityType")
                    } else if (activeNetwork.type == ConnectivityManager.TYPE_BLUETOOTH) {
                        reportValue("bluetooth", "networkConnectivityType")
                    } else {
                        reportValue("other", "networkConnectivityType")
                    }
                } else {
                    reportValue("NoConnection", "networkConnectivityType")
                }
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Returns the host, port and exclusion list of the default proxy. Returns null when no proxy
     * is configured or the lookup throws.
     */
    fun getDefaultProxy2(context: Context): JSONObject? {
        val proxyObject = JSONObject()
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val proxy = connectivityManager.defaultProxy ?: return null
            proxyObject.put("host", proxy.host)
            proxyObject.put("port", proxy.port)
            // deepToString renders the array as text such as "[a, b]", or "null" for a null list.
            proxyObject.put("exclusionList", Arrays.deepToString(proxy.exclusionList))
            proxyObject
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
            null
        }
    }

    /**
     * Returns the secure setting: null when it is unset, "" when reading throws.
     */
    fun getSecureSetting(context: Context, param: String): String? {
        var value: String? = ""
        try {
            value = Settings.Secure.getString(context.contentResolver, param)
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
            value = ""
        }
        return value
    }

    /**
     * Global-setting counterpart of getSecureSetting: null when unset, "" on any exception.
     */
    fun getGlobalSetting(context: Context, param: String): String? {
        var value: String? = ""
        try {
            value = Settings.Global.getString(context.contentResolver, param)
        } catch (e: Settings.SettingNotFoundException) {
            value = ""
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
            value = ""
        }
        return value
    }

    /**
     * From Q on, returns "true" or "false" from TelephonyManager. On earlier versions, returns the
     * raw global setting string, which may be null.
     */
    fun getDataRoaming(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return tm.isDataRoamingEnabled.toString() + ""
        } else {
            return Settings.Global.getString(context.contentResolver, Settings.Global.DATA_ROAMING)
        }
    }

    /**
     * Reports the DRM device unique ID as lowercase hex under "mediaDrm", reusing mediaDrmId once
     * it is non-empty. The MediaDrm session is closed in finally whether or not the read succeeds.
     */
    fun collectMediaDrmId() {
        if (mediaDrmId != null && mediaDrmId!!.isNotEmpty()) {
            reportValue(mediaDrmId, "mediaDrm")
            return
        }
        var drm: MediaDrm? = null
        try {
            val WIDEVINE_UUID: UUID =
                UUID(-1301668207276963122L, -6645017420763422227L)

            drm = MediaDrm(WIDEVINE_UUID)
            val wvId: ByteArray = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            var wvIdStr = ""
            for (b in wvId) {
                // Bytes are widened as unsigned and padded to two digits: byte 0x0A gives "0a",
                // and byte -1 gives "ff".
                val v = b.toInt() and 0xFF
                if (Integer.toHexString(v).length == 1) {
                    wvIdStr += "0"
                }
                wvIdStr += Integer.toHexString(v)
            }
            mediaDrmId = wvIdStr
            reportValue(wvIdStr, "mediaDrm")
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        } finally {
            if (drm != null) {
                drm.close()
            }
        }
    }

    /**
     * Reports the installed security providers as "name, info" strings. Outside instant apps it
     * then reports the storage encryption status as a word, or "" on error. An unlisted status
     * code reports nothing.
     */
    fun collectSecurityInfo(context: Context?) {
        val providersArray = JSONArray()
        val providers = Security.getProviders()
        for (provider in providers) {
            providersArray.put(provider.name + ", " + provider.info)
        }
        reportValue(providersArray, "securityProviders")
        if (!isInstantApp2(context)) {
            try {
                val devicePolicyManager =
                    context!!.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                when (devicePolicyManager.storageEncryptionStatus) {
                    DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED ->
                        reportValue("unsupported", "deviceStorageEncryptionStatus")
                    DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE ->
                        reportValue("inactive", "deviceStorageEncryptionStatus")
                    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING ->
                        reportValue("activating", "deviceStorageEncryptionStatus")
                    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE ->
                        reportValue("active", "deviceStorageEncryptionStatus")
                    DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER ->
                        reportValue("activePerUser", "deviceStorageEncryptionStatus")
                }
            } catch (e: Throwable) {
                MobileIntelligence.reportError(e)
                reportValue("", "deviceStorageEncryptionStatus")
            }
        }
    }

    /**
     * When memory info is available, reports RAM totals and the low-memory flag, then storage
     * figures; otherwise it reports only "memoryInfoStatus" = "Not Available". Instant apps get -1
     * for the internal storage keys and no external figures.
     */
    fun collectMemoryInfo(context: Context) {
        val memoryInfo = DeviceMemoryUtils.getMemoryInfo(context)
        if (memoryInfo != null) {
            reportValue("Available", "memoryInfoStatus")
            reportValue(memoryInfo.totalMem, "totalMemory")
            reportValue(memoryInfo.availMem, "availableMemory")
            reportValue(memoryInfo.lowMemory, "lowMemory")
            if (isInstantApp2(context)) {
                reportValue(-1, "totalInternalStorage")
                reportValue(-1, "unusedInternalStorage")
                return
            }
            try {
                val externalFilesDir = context.getExternalFilesDir(null)
                if (externalFilesDir != null) {
                    // The "internal" figures come from a StatFs on the app's external files
                    // directory. That directory can be null (for example when storage is not
                    // mounted), and then these two keys are skipped.
                    val internalStats = StatFs(externalFilesDir.path)
                    reportValue(DeviceMemoryUtils.getTotalBytes(internalStats), "totalInternalStorage")
                    reportValue(DeviceMemoryUtils.getFreeBytes(internalStats), "unusedInternalStorage")
                }
                val externalStats = DeviceMemoryUtils.getStatFsForPath(context, externalFilesDir)
                if (externalStats != null) {
                    reportValue(DeviceMemoryUtils.getTotalStorageBytes(externalStats), "totalExternalStorage")
                    reportValue(DeviceMemoryUtils.getAvailableStorageBytes(externalStats), "unusedExternalStorage")
                }
            } catch (e: Throwable) {
                MobileIntelligence.reportError(e)
                // On failure only the internal keys are set to -1; external keys already written
                // stay as they are.
                reportValue(-1, "totalInternalStorage")
                reportValue(-1, "unusedInternalStorage")
            }
            return
        }
        reportValue("Not Available", "memoryInfoStatus")
    }

    /**
     * Reports capacity percentage, health and design capacity, each in its own try so one failure
     * does not stop the rest. Instant apps get -1 for the percentage and return early.
     */
    fun collectBattery(context: Context?) {
        try {
            if (isInstantApp2(context)) {
                reportValue(-1, "batteryRemainingCapacityPercentage")
                return
            }
            val batteryManager = context!!.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            reportValue(
                batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY),
                "batteryRemainingCapacityPercentage"
            )
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
        try {
            val batteryStatus = context!!.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                Context.RECEIVER_NOT_EXPORTED
            )
            // -1 means the health extra was absent, and nothing is reported.
            when (batteryStatus!!.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
                -1 -> {}
                BatteryManager.BATTERY_HEALTH_GOOD -> reportValue("good", "batteryHealth")
                BatteryManager.BATTERY_HEALTH_DEAD -> reportValue("dead", "batteryHealth")
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> reportValue("overVoltage", "batteryHealth")
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> reportValue("unspecified faliure", "batteryHealth")
                BatteryManager.BATTERY_HEALTH_COLD -> reportValue("cold", "batteryHealth")
                else -> reportValue("unknown", "batteryHealth")
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
            reportValue("unknown", "batteryHealth")
        }
        // The design capacity is only available through the hidden PowerProfile class.
        val batteryCapacity = try {
            val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java)
                .newInstance(context)
            Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getBatteryCapacity")
                .invoke(powerProfile) as Double
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
            0.0
        }
        // Truncated to Int, so 4500.0 becomes 4500; a failed lookup reports 0.
        reportValue(batteryCapacity.toInt(), "batteryTotalCapacity")
    }

    /**
     * Central write path; trimming is left to SdkUtils.putTrimmed, and the call holds this
     * object's lock.
     */
    @Synchronized
    fun reportValue(o: Any?, key: String) {
        SdkUtils.putTrimmed(key, o, infoMap)
    }

    /**
     * Returns the first non-loopback address of the requested family, walking interfaces and their
     * addresses in enumeration order. Returns null when none is found or enumeration throws.
     */
    fun getIpAddress(useIPv6: Boolean): String? {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (iface in interfaces) {
                val addrs = Collections.list(iface.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        if (useIPv6 && addr is Inet6Address) {
                            val sAddr = addr.hostAddress!!
                            // Strip the scope id ("%wlan0") from the address
                            val delim = Regex("%").split(sAddr, 0)
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            // For example, "fe80::1%wlan0" splits into ["fe80::1", "wlan0"] and
                            // "fe80::1" is returned; without a "%" the whole address comes back.
                            return if (delim.isNotEmpty()) delim[0] else sAddr
                        }
                        if (!useIPv6 && addr is Inet4Address) {
                            return addr.hostAddress
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Failures here are only logged, not passed to reportError.
            SdkLogger.error("IP Address: $e")
        }
        return null
    }

    /**
     * Returns "tun", "ppp" or "pptp" for the first up interface whose name contains one of them,
     * checked in that order. Returns null when none matches or on error.
     */
    fun getVpnInterfaceName(): String? {
        try {
            var iface: NetworkInterface
            val iterator: Iterator<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces()).iterator()
            while (iterator.hasNext()) {
                iface = iterator.next()
                if (iface.isUp) {
                    if (iface.name.contains("tun")) {
                        return "tun"
                    } else if (iface.name.contains("ppp")) {
                        return "ppp"
                    } else if (iface.name.contains("pptp")) {
                        return "pptp"
                    }
                }
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
        return null
    }

    /**
     * Looks up the device's phone number. On T and later with READ_PHONE_NUMBERS, it asks
     * SubscriptionManager for the default subscription and returns any non-empty result. Below T,
     * with any of the three permissions, it takes the first active subscription that has a number.
     * If nothing was found and a permission is held, it falls back to line1Number. On an exception
     * it returns what it had so far.
     */
    fun getPhoneNumber2(tMgr: TelephonyManager, context: Context): String? {
        var str: String? = ""
        try {
            val canReadPhoneNumbers =
                SdkUtils.hasPermission(context, Manifest.permission.READ_PHONE_NUMBERS) ||
                    SdkUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE) ||
                    SdkUtils.hasPermission(context, Manifest.permission.READ_SMS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                SdkUtils.hasPermission(context, Manifest.permission.READ_PHONE_NUMBERS)
            ) {
                val subsManager =
                    context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                str = subsManager.getPhoneNumber(SubscriptionManager.DEFAULT_SUBSCRIPTION_ID)
                if (str != "") {
                    return str
                }
            } else {
                str = ""
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && canReadPhoneNumbers) {
                val subsManager =
                    context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                val subInfoList = subsManager.activeSubscriptionInfoList
                if (subInfoList != null && subInfoList.size > 0) {
                    for (subInfo in subInfoList) {
                        val number = subInfo.number
                        // Use the first subscription that has a number
                        if (number != null && number.isNotEmpty()) {
                            str = number
                            break
                        }
                    }
                }
            }
            // Example: below T with only READ_PHONE_STATE and no subscription numbers, str stays
            // "" and line1Number is returned.
            return if (str == "" && canReadPhoneNumbers) {
                tMgr.line1Number
            } else {
                str
            }
        } catch (e: Exception) {
            MobileIntelligence.reportError(e)
            return str
        }
    }

    /**
     * Reports the app-visible size as height "x" width under "screenResolution". It then reports
     * the display's real size under "screenNativeBounds", ordered using the natural orientation
     * from collectOrientation and the current rotation.
     */
    fun collectScreenResolution(context: Context?) {
        try {
            val width = context!!.resources.displayMetrics.widthPixels
            val height = context.resources.displayMetrics.heightPixels
            // For example, a window 2340 tall and 1080 wide gives "2340x1080".
            val value = height.toString() + "x" + width
            reportValue(value, "screenResolution")
            val defaultDisplay = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val display = defaultDisplay.getDisplay(Display.DEFAULT_DISPLAY)
            val size = Point()
            display.getRealSize(size)
            val rotation = display.rotation
            val portrait = collectOrientation(context)
            // Example: a portrait-native device with real size 1080x2400 at rotation 0 takes y
            // first and reports "2400x1080". Rotated 90, the real size becomes 2400x1080 and
            // x-first again gives "2400x1080", so the value does not change with rotation.
            when (portrait) {
                Configuration.ORIENTATION_LANDSCAPE -> if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                    reportValue(
                        size.x.toString() + "x" + size.y,
                        "screenNativeBounds"
                    )
                } else {
                    reportValue(
                        size.y.toString() + "x" + size.x,
                        "screenNativeBounds"
                    )
                }

                Configuration.ORIENTATION_PORTRAIT -> if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                    reportValue(
                        size.y.toString() + "x" + size.x,
                        "screenNativeBounds"
                    )
                } else {
                    reportValue(
                        size.x.toString() + "x" + size.y,
                        "screenNativeBounds"
                    )
                }
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Reports the rotation in degrees under "orientationAngle" and returns the device's natural
     * orientation, which is also reported as "defaultOrientation". A landscape configuration at 0
     * or 180 means a landscape-native device, while at 90 or 270 it means a rotated
     * portrait-native one; a portrait configuration maps the other way. Errors give portrait.
     */
    fun collectOrientation(context: Context): Int {
        try {
            val orientation = context.resources.configuration.orientation
            var rotation = Surface.ROTATION_0
            val display = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val mDisplay = display.getDisplay(Display.DEFAULT_DISPLAY)
            rotation = mDisplay.rotation

            when (rotation) {
                Surface.ROTATION_0 -> reportValue("0", "orientationAngle")
                Surface.ROTATION_90 -> reportValue("90", "orientationAngle")
                Surface.ROTATION_180 -> reportValue("180", "orientationAngle")
                Surface.ROTATION_270 -> reportValue("270", "orientationAngle")
            }

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (rotation == Surface.ROTATION_0) {
                    reportValue("landscape", "defaultOrientation")
                    return Configuration.ORIENTATION_LANDSCAPE
                } else if (rotation == Surface.ROTATION_90) {
                    reportValue("portrait", "defaultOrientation")
                    return Configuration.ORIENTATION_PORTRAIT
                } else if (rotation == Surface.ROTATION_180) {
                    reportValue("landscape", "defaultOrientation")
                    return Configuration.ORIENTATION_LANDSCAPE
                } else if (rotation == Surface.ROTATION_270) {
                    reportValue("portrait", "defaultOrientation")
                    return Configuration.ORIENTATION_PORTRAIT
                }
            } else {
                if (rotation == Surface.ROTATION_0) {
                    reportValue("portrait", "defaultOrientation")
                    return Configuration.ORIENTATION_PORTRAIT
                } else if (rotation == Surface.ROTATION_90) {
                    reportValue("landscape", "defaultOrientation")
                    return Configuration.ORIENTATION_LANDSCAPE
                } else if (rotation == Surface.ROTATION_180) {
                    reportValue("portrait", "defaultOrientation")
                    return Configuration.ORIENTATION_PORTRAIT
                } else if (rotation == Surface.ROTATION_270) {
                    reportValue("landscape", "defaultOrientation")
                    return Configuration.ORIENTATION_LANDSCAPE
                }
            }
            reportValue("portrait", "defaultOrientation")
            return Configuration.ORIENTATION_PORTRAIT
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
        return Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Reports brightness as 0..100 under "screenBrightness", or "-1" when the setting is missing
     * or reading fails.
     */
    fun collectScreenBrightness(context: Context) {
        try {
            val brightness =
                Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
                    .toFloat()
            if (Build.MANUFACTURER == "Google") {
                // Maps the raw setting through a gamma curve onto a 0..65535 range, then to percent
                val normalized = (brightness - 0.0F) / 153.0F * 12
                // Example: raw 12.75 gives normalized 1.0, then sqrt(1.0)*0.5 = 0.5, which scales
                // to 32768 and is reported as 50. Raw 153 gives normalized 12, and
                // ln(11.715)*0.1788+0.5599 ≈ 1.0, reported as 100.
                val screenBrightness = if (normalized <= 1.0F) {
                    sqrt(normalized.toDouble()).toFloat() * 0.5F
                } else {
                    ln((normalized - 0.28466892F).toDouble()).toFloat() * 0.17883277F + 0.5599107F
                }
                val ddbrightness = Math.round((65535 - 0F) * screenBrightness + 0F).toDouble()
                var screenBrightnessInt = 100
                // Scaled values above 65535 clamp to 100, and values below 0 clamp to 0.
                if (!(ddbrightness > 65535.0)) {
                    screenBrightnessInt = if (ddbrightness < 0.0) 0 else ((ddbrightness - 0.0) / 65535.0 * 100).toInt()
                }
                reportValue(screenBrightnessInt, "screenBrightness")
            } else {
                // Other manufacturers are scaled linearly from 0..255, so raw 128 gives 50.
                val ddbrightness = brightness / 255
                reportValue((ddbrightness * 100).toInt(), "screenBrightness")
            }
        } catch (e: Settings.SettingNotFoundException) {
            reportValue("-1", "screenBrightness")
        } catch (e: Throwable) {
            reportValue("-1", "screenBrightness")
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Looks up the advertising ID through reflection, so the Play Services library is optional.
     * Skipped when there is no context, when children-compliance is enabled, or when a lookup was
     * already requested or stored. Results go to extraData, not infoMap.
     */
    fun collectAdvertisingId(context: Context?) {
        if (context == null || MobileIntelligence.options.enableGooglePlayChildrenCompliance || advertisingIdRequested) {
            return
        }
        if (extraData.containsKey("advertisingId") || extraData.containsKey("advertisingIdReason")) {
            return
        }
        advertisingIdRequested = true

        val start = Date().time
        val adId: Pair<String?, String?> = try {
            val clazz = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            val adInfo = clazz.getMethod("getAdvertisingIdInfo", Context::class.java)
                .invoke(clazz, context)!!
            // With limit-ad-tracking on, no ID is kept, and the reason "LimitAdTrackingEnabled" is
            // stored instead.
            if (!(adInfo.javaClass
                    .getMethod("isLimitAdTrackingEnabled").invoke(adInfo) as Boolean)
            ) {
                Pair.create(
                    adInfo.javaClass
                        .getMethod("getId")
                        .invoke(adInfo) as String?,
                    ""
                )
            } else {
                Pair.create("", "LimitAdTrackingEnabled")
            }
        } catch (e: NoClassDefFoundError) {
            Pair.create("", "NoClassDefFound")
        } catch (e: InvocationTargetException) {
            val cause = e.cause
            if (cause.toString().contains("GooglePlayServiceNotAvailableException"))
                Pair.create("", "GooglePlayServiceNotAvailable")
            Pair.create("", e.cause.toString())
        } catch (e: ClassNotFoundException) {
            Pair.create("", "GMS Advertising Identifier dependency not available")
        } catch (e: NoSuchMethodException) {
            Pair.create("", "NoSuchMethod")
        } catch (e: IllegalAccessException) {
            Pair.create("", "IllegalAccess")
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
            Pair.create("", "Exception")
        }

        val first = adId.first!!
        // The latency in milliseconds and the ID are stored only when an ID was obtained. The
        // reason is always stored, and is "" on success.
        if (first.isNotEmpty()) {
            val end = Date().time
            extraData["advertisingIdLatency"] = (end - start).toString() + ""
            extraData["advertisingId"] = first
        }
        extraData["advertisingIdReason"] = adId.second
    }

    /**
     * Reports the codec count and the MIME types of every encoder. A type supported by several
     * encoders appears once per encoder.
     */
    fun collectMediaCodecs() {
        val codecCount = MediaCodecList.getCodecCount()
        reportValue(codecCount, "mediaCodecsCount")
        val codecsSupported = JSONArray()
        for (i in 0 until codecCount) {
            val mediaCodecInfo = MediaCodecList.getCodecInfoAt(i)
            if (mediaCodecInfo.isEncoder) {
                val type = mediaCodecInfo.supportedTypes
                for (format in type) {
                    codecsSupported.put(format)
                }
            }
        }
        reportValue(codecsSupported, "mediaCodecsSupported")
    }

    /**
     * Maps each input device name to its vendor ID; devices that share a name keep the last one's
     * vendor ID.
     */
    fun collectInputDevices(context: Context) {
        val inputManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager
        val inputDeviceInfo = HashMap<String, String>()
        val ids = inputManager.inputDeviceIds
        for (id in ids) {
            val device = inputManager.getInputDevice(id)
            inputDeviceInfo[device!!.name] = "" + device.vendorId
        }
        val pObj = JSONObject(inputDeviceInfo as Map<*, *>?)
        reportValue(pObj, "inputDevices")
    }

    /**
     * Reports one Base64 SHA digest per signing signature of the host app. Base64.DEFAULT ends its
     * output with a newline, so line breaks are stripped. The list is reported in finally, so a
     * failure stores whatever was collected, possibly nothing.
     */
    fun collectSignatures(context: Context) {
        val signaturesArray = ArrayList<String?>()
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
            for (sig in packageInfo.signatures!!) {
                val digest = MessageDigest.getInstance("SHA")
                digest.update(sig.toByteArray())
                signaturesArray.add(
                    Regex("(\r\n|\n)").replace(Base64.encodeToString(digest.digest(), Base64.DEFAULT), "")
                )
            }

        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        } finally {
            reportValue(signaturesArray, "signatures")
        }
    }

    /**
     * Reports the camera count and, when it is above zero, one text entry per camera with its
     * facing and mounting orientation in degrees.
     */
    fun collectCameraInfo() {
        val number = Camera.getNumberOfCameras()

        reportValue(number, "numberOfCameras")

        if (number > 0) {
            val cameraListArray = JSONArray()
            for (i in 0 until number) {
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(i, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraListArray.put("Front Camera With " + info.orientation + " Deg. orientation")
                } else {
                    cameraListArray.put("Back Camera With " + info.orientation + " Deg. orientation")
                }
            }
            reportValue(cameraListArray, "CamerasDetails")
        }
    }

    /**
     * Reads static build constants. The radio version can be null and is passed to putTrimmed as
     * it is.
     */
    fun collectBuildInfo() {
        try {
            reportValue(Build.PRODUCT, "product")
            reportValue(Build.MANUFACTURER, "manufacturer")
            reportValue(Build.BRAND, "brand")
            reportValue(Build.DEVICE, "device")
            reportValue(Build.MODEL, "model")
            reportValue(Build.HARDWARE, "hardware")
            reportValue(Build.FINGERPRINT, "build_fingerprint")
            reportValue(Build.BOARD, "board")
            reportValue(Build.BOOTLOADER, "bootloader")
            reportValue(Build.getRadioVersion(), "radioVersion")
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Reports SSID, BSSID and the wlan0 MAC, but only with children-compliance off and
     * ACCESS_WIFI_STATE granted.
     */
    fun collectWifi(context: Context) {
        val compliance = MobileIntelligence.options.enableGooglePlayChildrenCompliance
        if (!compliance && SdkUtils.hasPermission(
                context,
                Manifest.permission.ACCESS_WIFI_STATE
            )
        ) {
            val wifiManager =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info = wifiManager.connectionInfo
            var ssid = info.ssid
            // trim leading and trailing whitespace
            var start = 0
            var end = ssid.length - 1
            var leadingWhitespace = true
            // Follows the same rule as String.trim, removing characters at or below 0x20 from both
            // ends. All double quotes are then dropped, so "\"HomeNet\"" becomes HomeNet.
            while (start <= end) {
                val c = if (leadingWhitespace) ssid[start] else ssid[end]
                val isWhitespace = c.code <= 0x20
                if (leadingWhitespace) {
                    if (isWhitespace) {
                        start++
                    } else {
                        leadingWhitespace = false
                    }
                } else {
                    if (isWhitespace) {
                        end--
                    } else {
                        break
                    }
                }
            }
            ssid = ssid.subSequence(start, end + 1).toString().replace("\"", "")
            reportValue(ssid, "ssid")
            reportValue(info.bssid, "bssid")
            var wlanMac = ""
            // The labeled block lets the loop exit early. Running to the end of the block clears
            // wlanMac.
            run walk@{
                try {
                    for (nif in Collections.list(
                        NetworkInterface.getNetworkInterfaces()
                    )) {
                        if (nif.name.equals("wlan0", ignoreCase = true)) {
                            val macBytes = nif.hardwareAddress
                            if (macBytes == null) {
                                // An interface with no hardware address leaves wlanMac as "".
                                return@walk
                            }
                            val res1 = StringBuilder()
                            for (b in macBytes) {
                                // Bytes are not zero-padded, so the placeholder 02:00:00:00:00:00
                                // comes out as "2:0:0:0:0:0". Both spellings are discarded and
                                // reported as "".
                                val i = (b.toInt() and 0xFF)
                                val s = Integer.toHexString(i)
                                res1.append("$s:")
                            }
                            if (res1.isNotEmpty()) {
                                res1.deleteCharAt(res1.length - 1)
                            }
                            wlanMac = res1.toString()
                            if (wlanMac != "02:00:00:00:00:00" && wlanMac != "2:0:0:0:0:0"
                            ) {
                                // if it doesn't match these generic values keep it
                                return@walk
                            }
                        }
                    }
                } catch (e: Throwable) {
                    MobileIntelligence.reportError(e)
                }
                // Reached when no wlan0 interface was found, when the MAC was a placeholder, or
                // when enumeration failed.
                wlanMac = ""
            }
            reportValue(wlanMac, "mac")
        }
    }

    /**
     * True only for an instant app; a null context gives false.
     */
    fun isInstantApp2(context: Context?): Boolean {
        if (context != null) {
            return context.packageManager.isInstantApp
        }
        return false
    }

    fun collectSensors(context: Context) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val deviceSensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
        val sensorList = ArrayList<String>()

        for (sensor in deviceSensors) {
            sensorList.add(sensor.getName() + ", " + sensor.getVendor())
        }
        // Sorted so the array order does not depend on the order the sensor list returns.
        Collections.sort(sensorList)

        val sensorListArray = JSONArray()
        for (sensor in sensorList) {
            sensorListArray.put(sensor)
        }

        reportValue(sensorListArray, "sensors")
    }

    /**
     * Collects and reports the GPU's OpenGL ES version.
     *
     * @param context the [Context]
     */
    fun collectOpenGlesVersion(context: Context) {
        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val configInfo = am.deviceConfigurationInfo
        // The upper 16 bits hold the major version and the lower 16 bits the minor, so 0x30002 is
        // reported as "30002", meaning 3.2.
        val supportedGlesVersion = Integer.toHexString(configInfo.reqGlEsVersion)
        reportValue(supportedGlesVersion, "OpenGLESVersion")
    }

    /**
     * With READ_PHONE_STATE, reports each active subscription's details as JSON under
     * "subscriptionInfoList". The fields added depend on API level, and "isDefaultSim" marks the
     * default data subscription. The built array is cached and reused on later calls.
     */
    fun collectSubscriptionInfo(context: Context) {
        try {
            if (null != subscriptionInfos) {
                reportValue(subscriptionInfos, "subscriptionInfoList")
                return
            }
            if (SdkUtils.hasPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                val mSubscriptionManager =
                    context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
                if (mSubscriptionManager != null) {
                    val subscriptionInfoList = mSubscriptionManager.activeSubscriptionInfoList
                    // An empty or null list leaves the cache null, so the next call queries again.
                    if (subscriptionInfoList != null && subscriptionInfoList.isNotEmpty()) {
                        val defaultSubId =
                            SubscriptionManager.getDefaultDataSubscriptionId()
                        subscriptionInfos = JSONArray()
                        for (subscriptionInfo in subscriptionInfoList) {
                            val subscriptionInfoObject = JSONObject()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                subscriptionInfoObject.put("cardId", subscriptionInfo.cardId)
                                subscriptionInfoObject.put("carrierId", subscriptionInfo.carrierId)
                                subscriptionInfoObject.put(
                                    "isOpportunistic",
                                    subscriptionInfo.isOpportunistic
                                )
                                subscriptionInfoObject.put("mcc", subscriptionInfo.mccString)
                                subscriptionInfoObject.put("mnc", subscriptionInfo.mncString)
                                subscriptionInfoObject.put("isEmbedded", subscriptionInfo.isEmbedded)
                                subscriptionInfoObject.put(
                                    "subscriptionType",
                                    subscriptionInfo.subscriptionType
                                )
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                subscriptionInfoObject.put("portIndex", subscriptionInfo.portIndex)
                            }
                            subscriptionInfoObject.put("carrierName", subscriptionInfo.carrierName)
                            subscriptionInfoObject.put("countryIso", subscriptionInfo.countryIso)
                            subscriptionInfoObject.put("dataRoaming", subscriptionInfo.dataRoaming)
                            subscriptionInfoObject.put("displayName", subscriptionInfo.displayName)
                            subscriptionInfoObject.put("iccId", subscriptionInfo.iccId)
                            subscriptionInfoObject.put("simSlotIndex", subscriptionInfo.simSlotIndex)
                            subscriptionInfoObject.put("subscriptionId", subscriptionInfo.subscriptionId)
                            subscriptionInfoObject.put(
                                "isDefaultSim",
                                subscriptionInfo.subscriptionId == defaultSubId
                            )
                            subscriptionInfos!!.put(subscriptionInfoObject)
                        }
                        reportValue(subscriptionInfos, "subscriptionInfoList")
                    }
                }
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Runs a full collection pass after starting the root-check and bootstrap tasks, the same way
     * as initialize. Example: calls at 10000 ms and 10600 ms mean the second returns at once; a
     * call at 11000 ms runs.
     */
    suspend fun refreshSignals(context: Context) {
        // Skip when called again within one second
        if (lastRequestTime > 0L && System.currentTimeMillis() - lastRequestTime < 1000L) {
            return
        }
        lastRequestTime = System.currentTimeMillis()
        val rootCheckDeferred: Deferred<IsolatedCheckResult?> = if (rootCheckComplete.get()) {
            CompletableDeferred<IsolatedCheckResult?>(null)
        } else {
            CoroutineScope(Dispatchers.IO).async { RootDetector(context).requestNativeSignals() }
        }
        if (bootstrapStarted.compareAndSet(false, true)) {
            CoroutineScope(Dispatchers.IO).launch { GuardedCallTask(context).run() }
        }
        try {
            runTask(context, rootCheckDeferred)
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Runs SignalCollectionTask inside coroutineScope, so this returns only after it and all its
     * child coroutines finish. Failures are reported, not rethrown.
     */
    suspend fun runTask(context: Context, rootCheckDeferred: Deferred<IsolatedCheckResult?>) {
        try {
            coroutineScope(SignalCollectionTask(context, rootCheckDeferred))
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Runs InitTasksRunner in its own scope and waits for it; failures are reported, not rethrown.
     */
    suspend fun runWithScope(context: Context) {
        try {
            coroutineScope(InitTasksRunner(context))
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Computes "isRooted" once per process by combining the Java-side su check and its report map
     * with the native deferred's signals. It then sets rootCheckComplete so later passes skip
     * native detection.
     */
    suspend fun checkRooted(
        context: Context,
        rootCheckDeferred: Deferred<IsolatedCheckResult?>,
    ) {
        try {
            // A stored result ends the call early, so the detectors do not run twice.
            if (synchronized(this) { infoMap.containsKey("isRooted") }) {
                return
            }
            val detector = RootDetector(context)
            val ran = detector.checkSuEscalation()
            val accessVector = detector.buildReportMap()
            for ((k, v) in accessVector) {
                synchronized(this) {
                    SdkUtils.putTrimmed(k, v, infoMap)
                }
            }
            var result = ran
            val rootCheckResult = rootCheckDeferred.await()
            if (rootCheckResult != null) {
                result = result || rootCheckResult.isRooted
                for ((signalKey, signalValue) in rootCheckResult.signals) {
                    // A signal fires when it is true, the string "true" in any case, or a
                    // non-empty JSON array. Fired signals are always written. Unfired ones are
                    // written only if the key is absent, so an earlier positive value is never
                    // overwritten by a negative one.
                    val fired = when (signalValue) {
                        is Boolean -> signalValue == true
                        is String -> signalValue.equals("true", ignoreCase = true)
                        is JSONArray -> signalValue.length() > 0
                        else -> false
                    }
                    if (fired) {
                        reportValue(signalValue, signalKey)
                        // buildTags and jitCacheMappingCount are reported but don't mark the device as rooted.
                        if (signalKey != "buildTags" && signalKey != "jitCacheMappingCount") {
                            // Example: a non-empty array under some other signal key sets result
                            // true, while jitCacheMappingCount with entries is reported but leaves
                            // result unchanged.
                            result = true
                        }
                    } else if (!synchronized(this) { infoMap.containsKey(signalKey) }) {
                        reportValue(signalValue, signalKey)
                    }
                }
            }
            // True if checkSuEscalation returned true, if the native result said rooted, or if any
            // counted signal fired.
            reportValue(result, "isRooted")
            rootCheckComplete.set(true)
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Stores the JSON as its string text under the given key.
     */
    fun recordJson(key: String, value: JSONObject) {
        val jsonString = value.toString()
        synchronized(this) {
            SdkUtils.putTrimmed(key, jsonString, infoMap)
        }
    }

    /**
     * Passes reportEmulator as the scanner's callback, so the scan outcome lands under
     * "isEmulator" and "emulatorDetails".
     */
    fun scheduleAppScan(context: Context) {
        try {
            AppScanner(context).scan(::reportEmulator)
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Returns "" for a missing key, so absent signals still take a position in the checksum input.
     */
    @Synchronized
    fun getValue(key: String): String {
        val v = infoMap[key] as String?
        return v ?: ""
    }

    /**
     * Builds the submission map under this object's lock. The previous sdDt is removed first, so
     * it is neither filtered into the payload nor counted in its size. The checksum input is 17
     * values joined with commas, including the filtered entry count and the fresh requestTime.
     */
    fun buildPayload(): LinkedHashMap<String, String> {
        synchronized(this) {
            infoMap["requestTime"] = Calendar.getInstance().time.time.toString()
            infoMap.remove("sdDt")
            val preparedData = SignalSubmissionTracker.filterForSubmission(infoMap) as LinkedHashMap<String, String>
            val size = preparedData.size
            val concat = TextUtils.join(
                ",",
                arrayOf(
                    getValue("ipv6"),
                    getValue("debuggable"),
                    getValue("isRooted"),
                    getValue("detectDebugger"),
                    getValue("country"),
                    getValue("isEmulator"),
                    getValue("vpn"),
                    getValue("proxy"),
                    size.toString(),
                    getValue("model"),
                    getValue("detectDebuggerSlowedThread"),
                    getValue("mockgps"),
                    getValue("ipv4"),
                    getValue("sdkInitializedAt"),
                    getValue("appName"),
                    getValue("signatures"),
                    getValue("requestTime")
                )
            )
            // Checksum over the key signals, sent as "sdDt"
            val c = CRC32()
            c.update(concat.toByteArray())
            // CRC32.getValue lies in 0..4294967295 and is reported as a decimal number.
            val sdDt = Math.abs(c.value)
            reportValue(sdDt, "sdDt")
            // Stored both in infoMap and in the returned map; the entry count used in the checksum
            // does not include it.
            preparedData["sdDt"] = sdDt.toString()
            return preparedData
        }
    }

    /**
     * Merges caller-supplied values into infoMap, trimming each one, then submits on the IO
     * dispatcher without waiting.
     */
    fun runTask(context: Context, additionalData: HashMap<String, Any?>, callback: MobileIntelligence.Callback<MobileIntelligence.SubmitResponse>?) {
        for ((key, value) in additionalData) {
            synchronized(this) {
                SdkUtils.putTrimmed(key, value, infoMap)
            }
        }

        CoroutineScope(Dispatchers.IO).launch { submitEvent(callback, context) }
    }

    @Suppress("DEPRECATION")
    fun hasTelephony(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }

    fun getLanguageTag(): String {
        // For example "en-US" for US English.
        return Locale.getDefault().toLanguageTag()
    }

    /**
     * Returns null when no installer is recorded for the host app.
     */
    fun getInstallerPackage(context: Context): String? {
        val pm = context.packageManager
        return pm.getInstallerPackageName(context.packageName)
    }

    /**
     * Callback for the app scanner; stores the verdict and its details as two separate keys.
     */
    fun reportEmulator(
        isEmulator: Boolean,
        legacyDetails: String?,
    ) {
        reportValue(isEmulator, "isEmulator")
        reportValue(legacyDetails, "emulatorDetails")
    }

    /**
     * Builds the telephony JSON once and caches it. The cache is assigned before filling, so a
     * failure part-way still caches the partial object for later calls. Reports SIM state, SIM
     * country ISO, operator name and phone type.
     */
    fun collectTelephony(context: Context) {
        telephonyInfo?.let {
            reportValue(it, "telephony")
            return
        }
        telephonyInfo = JSONObject()
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        try {
            if ("full" == "plusTelephony") {
                telephonyInfo!!.put("line1Number", getPhoneNumber2(telephonyManager, context))
                if (!MobileIntelligence.options.enableGooglePlayChildrenCompliance) {
                    telephonyInfo!!.put("imei", getDefaultInputMethod(context))
                }

                val operator = telephonyManager.networkOperator
                if (operator != null && operator.length > 3) {
                    telephonyInfo!!.put("mcc", operator.substring(0, 3))
                    telephonyInfo!!.put("mnc", operator.substring(3))
                }

                if (SdkUtils.hasPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    val cellInfoList = telephonyManager.allCellInfo
                    if (cellInfoList != null) {
                        for (i in cellInfoList.indices) {
                            try {
                                val info = cellInfoList[i]
                                if (info is CellInfoGsm) {
                                    val gsm = info.cellSignalStrength
                                    val gsml = info.cellIdentity
                                    telephonyInfo!!.put(
                                        "cellId",
                                        if (gsml.cid == Int.MAX_VALUE) 0 else gsml.cid
                                    )
                                    telephonyInfo!!.put(
                                        "lac",
                                        if (gsml.lac == Int.MAX_VALUE) 0 else gsml.lac
                                    )
                                    telephonyInfo!!.put("dbm", gsm.dbm)
                                } else if (info is CellInfoLte) {
                                    val lte = info.cellSignalStrength
                                    val lteStats = info.cellIdentity
                                    telephonyInfo!!.put(
                                        "cellId",
                                        if (lteStats.ci == Int.MAX_VALUE) 0 else lteStats.ci
                                    )
                                    telephonyInfo!!.put(
                                        "tac",
                                        if (lteStats.tac == Int.MAX_VALUE) 0 else lteStats.tac
                                    )
                                    telephonyInfo!!.put("dbm", lte.dbm)
                                }
                            } catch (e: Throwable) {
                                MobileIntelligence.reportError(e)
                            }
                        }
                    }
                }
            }

            var simState = ""
            try {
                // Each SIM field is read separately and falls back to "", so one failure does not
                // lose the others.
                simState = telephonyManager.simState.toString()
            } catch (e: Throwable) {
                MobileIntelligence.reportError(e)
            }
            telephonyInfo!!.put("simState", simState)

            var simCountryIso = ""
            try {
                simCountryIso = telephonyManager.simCountryIso.toString()
            } catch (e: Throwable) {
                MobileIntelligence.reportError(e)
            }
            telephonyInfo!!.put("simCountryIso", simCountryIso)

            var simOperatorName = ""
            try {
                simOperatorName = telephonyManager.simOperatorName.toString()
            } catch (e: Throwable) {
                MobileIntelligence.reportError(e)
            }
            telephonyInfo!!.put("simOperatorName", simOperatorName)
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }

        var type: String? = null
        val phoneType = telephonyManager.phoneType
        // Only if CDMA or GSM
        if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            type = "cdma"
        } else if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
            type = "gsm"
        }
        try {
            // Phone types other than CDMA and GSM leave type null, and putting null removes
            // "phoneType".
            telephonyInfo!!.put("phoneType", type)
        } catch (e: JSONException) {
            MobileIntelligence.reportError(e)
        }

        reportValue(telephonyInfo, "telephony")
    }


    /**
     * Reports fingerprint and biometric availability under two keys. The fingerprint key is
     * "supported", "none enrolled" or "not supported" below T when either permission is held,
     * "new_os" on T and later, and "old_os" otherwise. The biometric key is filled on Q and later
     * when a permission is held, and is "old_os" otherwise.
     */
    fun collectFingerprintSensor(context: Context) {
        val hasPermission = SdkUtils.hasPermission(
            context,
            Manifest.permission.USE_FINGERPRINT
        )
        val hasBiometricPermission = SdkUtils.hasPermission(
            context,
            Manifest.permission.USE_BIOMETRIC
        )
        val permissionsGranted = hasPermission || hasBiometricPermission
        val biometricMgr = BiometricAvailability(context)

        // Fingerprint sensor
        if (permissionsGranted && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val canAuth = biometricMgr.canAuthenticate(biometricMgr.allowedAuthenticators)
            val fingerprintSensorPresent = when (canAuth) {
                BiometricManager.BIOMETRIC_SUCCESS -> "supported"
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> "none enrolled"
                else -> "not supported"
            }
            reportValue(fingerprintSensorPresent, "fingerPrintSensor")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            reportValue("new_os", "fingerPrintSensor")
        } else {
            reportValue("old_os", "fingerPrintSensor")
        }

        // Biometric sensor
        if (permissionsGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val canAuth = biometricMgr.canAuthenticate(biometricMgr.allowedAuthenticators)
            val biometricSensorPresent = when (canAuth) {
                BiometricManager.BIOMETRIC_SUCCESS -> "supported"
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> "hardware not available"
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> "none enrolled"
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> "no hardware"
                else -> "hardware not available"
            }
            reportValue(biometricSensorPresent, "biometricSensorSupported")
            return
        }
        reportValue("old_os", "biometricSensorSupported")
    }

    /**
     * Returns the part of the default input method ID after its last dot, so "pkg.ime/.LatinIME"
     * gives "LatinIME". With no dot, or a dot at the very end, the whole string is returned.
     */
    fun getDefaultInputMethod(context: Context): String {
        val defaultIme: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        val dotIndex = defaultIme.lastIndexOf(".")
        val aosKeyboard = (if (dotIndex >= 0 && dotIndex + 1 < defaultIme.length)
            defaultIme.substring(dotIndex + 1)
        else
            defaultIme)
        return aosKeyboard
    }

    /**
     * Reports the system partition's fingerprint under "fingerprintedPartitions" and caches the
     * map after the first call.
     */
    fun collectFingerprints() {
        try {
            if (null != fingerprintedPartitions) {
                val partitions = JSONObject((fingerprintedPartitions as Map<*, *>?)!!)
                reportValue(partitions, "fingerprintedPartitions")
                return
            }
            fingerprintedPartitions = HashMap()

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return
            }

            // Only the "system" partition is kept; other fingerprinted partitions are ignored.
            for (partition in Build.getFingerprintedPartitions()) {
                if ("system" == partition.name) {
                    fingerprintedPartitions!!["system"] = partition.fingerprint
                }
            }
            if (!fingerprintedPartitions!!.isEmpty()) {
                val partitions = JSONObject((fingerprintedPartitions as Map<*, *>?)!!)
                reportValue(partitions, "fingerprintedPartitions")
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    /**
     * Reports the last touch time under "TTOUCH" and the touch event log under "TTOUCHV2", each
     * only when it is non-null. The default listener is read while holding the TouchSession lock.
     */
    fun collectTouchInfo() {
        val listener = synchronized(TouchSession) {
            TouchSession.defaultListener
        }
        val touchInfo = listener.time
        if (touchInfo != null)
            reportValue(touchInfo, "TTOUCH")
        if (TouchSession.instance.eventLog != null)
            reportValue(TouchSession.instance.eventLog, "TTOUCHV2")
    }

}
