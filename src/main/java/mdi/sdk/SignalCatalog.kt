/*
 * Maps each signal name to a definition that holds its submission frequency and collection
 * priority, and answers frequency lookups by name. The table is a LinkedHashMap, so iteration
 * follows declaration order: the HIGH block first, then the LOW block. After both properties are
 * set, the init block checks that fixed groups of names resolve to ALWAYS through getFrequency. A
 * failed check makes the object unusable from its first access. Keys written by CpuInfoCollector,
 * such as cpuClockSpeed, availableProcessors and cpuInfo, appear here with their own frequencies.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.signals.CollectionPriority
import com.caltenor.ai.mdisdk.signals.SubmissionFrequency

/**
 * Submission frequency and collection priority for device signals, keyed by signal name.
 * Unknown names default to [SubmissionFrequency.ALWAYS] in [getFrequency].
 */
internal object SignalCatalog {
    /**
     * Holds 50 HIGH entries followed by 60 LOW entries, each built from a name, a frequency and a
     * priority. Every key repeats the name passed to its definition, and the two should stay
     * identical because lookups go by key. If a key were listed twice, linkedMapOf would keep the
     * later definition at the earlier position without any error. Moving an entry between the two
     * blocks changes iteration order but not its priority, which only the third argument sets. For
     * example, product and totalMemory are WHEN_UPDATED, while ipv4 and isCharging are ALWAYS.
     */
    val signalsByName: LinkedHashMap<String, SignalDefinition> = linkedMapOf(
        // HIGH priority
        "isEmulator" to SignalDefinition("isEmulator", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "emulatorDetails" to SignalDefinition("emulatorDetails", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "isRooted" to SignalDefinition("isRooted", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "buildTags" to SignalDefinition("buildTags", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "installedRootBinaries" to SignalDefinition("installedRootBinaries", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "installedRootingApps" to SignalDefinition("installedRootingApps", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "installedDangerousApps" to SignalDefinition("installedDangerousApps", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "installedRootCloakingApps" to SignalDefinition("installedRootCloakingApps", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "dangerousPropertiesAreSet" to SignalDefinition("dangerousPropertiesAreSet", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "writablePaths" to SignalDefinition("writablePaths", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "rootNativeLibrariesFound" to SignalDefinition("rootNativeLibrariesFound", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "isFridaDetected" to SignalDefinition("isFridaDetected", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "fridaSignals" to SignalDefinition("fridaSignals", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "uuid" to SignalDefinition("uuid", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "sensors" to SignalDefinition("sensors", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "screenResolution" to SignalDefinition("screenResolution", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "screenNativeBounds" to SignalDefinition("screenNativeBounds", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "orientationAngle" to SignalDefinition("orientationAngle", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "defaultOrientation" to SignalDefinition("defaultOrientation", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "model" to SignalDefinition("model", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "product" to SignalDefinition("product", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "manufacturer" to SignalDefinition("manufacturer", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "brand" to SignalDefinition("brand", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "device" to SignalDefinition("device", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "hardware" to SignalDefinition("hardware", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "build_fingerprint" to SignalDefinition("build_fingerprint", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "board" to SignalDefinition("board", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "bootloader" to SignalDefinition("bootloader", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "radioVersion" to SignalDefinition("radioVersion", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "vpn" to SignalDefinition("vpn", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "mockgps" to SignalDefinition("mockgps", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "proxy" to SignalDefinition("proxy", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "country" to SignalDefinition("country", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "ipv4" to SignalDefinition("ipv4", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "ipv6" to SignalDefinition("ipv6", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "networkConnectivityType" to SignalDefinition("networkConnectivityType", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "androidId" to SignalDefinition("androidId", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "sdkVersion" to SignalDefinition("sdkVersion", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "sdkType" to SignalDefinition("sdkType", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "appVersion" to SignalDefinition("appVersion", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "appName" to SignalDefinition("appName", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "osVersion" to SignalDefinition("osVersion", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "gsfId" to SignalDefinition("gsfId", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "debuggable" to SignalDefinition("debuggable", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "detectDebugger" to SignalDefinition("detectDebugger", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "detectDebuggerSlowedThread" to SignalDefinition("detectDebuggerSlowedThread", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "signatures" to SignalDefinition("signatures", SubmissionFrequency.ALWAYS, CollectionPriority.HIGH),
        "advertisingId" to SignalDefinition("advertisingId", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "advertisingIdReason" to SignalDefinition("advertisingIdReason", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),
        "advertisingIdLatency" to SignalDefinition("advertisingIdLatency", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.HIGH),

        // LOW priority
        "blockCount" to SignalDefinition("blockCount", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "sms" to SignalDefinition("sms", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "isCharging" to SignalDefinition("isCharging", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "batteryRemainingCapacityPercentage" to SignalDefinition("batteryRemainingCapacityPercentage", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "batteryHealth" to SignalDefinition("batteryHealth", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "batteryTotalCapacity" to SignalDefinition("batteryTotalCapacity", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "callStatus" to SignalDefinition("callStatus", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "pa207" to SignalDefinition("pa207", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "pa208" to SignalDefinition("pa208", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "pa209" to SignalDefinition("pa209", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "ime" to SignalDefinition("ime", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "numberOfCameras" to SignalDefinition("numberOfCameras", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "CamerasDetails" to SignalDefinition("CamerasDetails", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "OpenGLESVersion" to SignalDefinition("OpenGLESVersion", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "fingerPrintSensor" to SignalDefinition("fingerPrintSensor", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "biometricSensorSupported" to SignalDefinition("biometricSensorSupported", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "mediaCodecsCount" to SignalDefinition("mediaCodecsCount", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "mediaCodecsSupported" to SignalDefinition("mediaCodecsSupported", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "securityProviders" to SignalDefinition("securityProviders", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "deviceStorageEncryptionStatus" to SignalDefinition("deviceStorageEncryptionStatus", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "cpuClockSpeed" to SignalDefinition("cpuClockSpeed", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "availableProcessors" to SignalDefinition("availableProcessors", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "cpuInfo" to SignalDefinition("cpuInfo", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "memoryInfoStatus" to SignalDefinition("memoryInfoStatus", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "totalMemory" to SignalDefinition("totalMemory", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "availableMemory" to SignalDefinition("availableMemory", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "lowMemory" to SignalDefinition("lowMemory", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "totalInternalStorage" to SignalDefinition("totalInternalStorage", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "totalExternalStorage" to SignalDefinition("totalExternalStorage", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "unusedInternalStorage" to SignalDefinition("unusedInternalStorage", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "unusedExternalStorage" to SignalDefinition("unusedExternalStorage", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "inputDevices" to SignalDefinition("inputDevices", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "screenBrightness" to SignalDefinition("screenBrightness", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "mediaDrm" to SignalDefinition("mediaDrm", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "fingerprintedPartitions" to SignalDefinition("fingerprintedPartitions", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "ssid" to SignalDefinition("ssid", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "bssid" to SignalDefinition("bssid", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "mac" to SignalDefinition("mac", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "remote" to SignalDefinition("remote", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "ports" to SignalDefinition("ports", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "subscriptionInfoList" to SignalDefinition("subscriptionInfoList", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "language" to SignalDefinition("language", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "timezone" to SignalDefinition("timezone", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "userAgent" to SignalDefinition("userAgent", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "installerPackageName" to SignalDefinition("installerPackageName", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "ringtone" to SignalDefinition("ringtone", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "bootTime" to SignalDefinition("bootTime", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "accessibility" to SignalDefinition("accessibility", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "isInstantApp" to SignalDefinition("isInstantApp", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "isScreenShareDetected" to SignalDefinition("isScreenShareDetected", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "grantedPermissions" to SignalDefinition("grantedPermissions", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "deniedPermissions" to SignalDefinition("deniedPermissions", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "appDefaultDirectory" to SignalDefinition("appDefaultDirectory", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "setting" to SignalDefinition("setting", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
        "TTEXTINPUT" to SignalDefinition("TTEXTINPUT", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "TINPUTFOCUS" to SignalDefinition("TINPUTFOCUS", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "TTOUCH" to SignalDefinition("TTOUCH", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "TTOUCHV2" to SignalDefinition("TTOUCHV2", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "TAUTOFILL" to SignalDefinition("TAUTOFILL", SubmissionFrequency.ALWAYS, CollectionPriority.LOW),
        "telephony" to SignalDefinition("telephony", SubmissionFrequency.WHEN_UPDATED, CollectionPriority.LOW),
    )

    /**
     * Lists names that must resolve to ALWAYS, which the init block below enforces. All nine are
     * present in signalsByName with ALWAYS. Some, like sdkVersion, sit far from the others in the
     * table, so changing their frequency there breaks this rule. Because this is a plain set,
     * listing a name twice has no effect and order carries no meaning.
     */
    val alwaysSignalNames: Set<String> = setOf(
        "sdkVersion",
        "buildTags",
        "installedRootBinaries",
        "installedRootingApps",
        "installedDangerousApps",
        "dangerousPropertiesAreSet",
        "writablePaths",
        "rootNativeLibrariesFound",
        "isFridaDetected",
    )

    /**
     * Runs after signalsByName and alwaysSignalNames are initialised, because Kotlin runs property
     * initialisers and init blocks in declaration order; placed above them, getFrequency would
     * read an unset map. check throws IllegalStateException on the first mismatch, which fails the
     * object's initialisation and every later access to it. The fourteen inline names are all HIGH
     * entries marked ALWAYS. Since getFrequency returns ALWAYS for unknown names, a name missing
     * from the table or misspelled here still passes. Only a name present with WHEN_UPDATED fails;
     * for example, changing vpn to WHEN_UPDATED would throw.
     */
    init {
        // Every name listed here must be submitted ALWAYS.
        listOf(
            "ipv6",
            "debuggable",
            "isRooted",
            "detectDebugger",
            "country",
            "isEmulator",
            "vpn",
            "proxy",
            "model",
            "detectDebuggerSlowedThread",
            "mockgps",
            "ipv4",
            "appName",
            "signatures",
        ).forEach { n ->
            check(getFrequency(n) == SubmissionFrequency.ALWAYS)
        }
        // Applies the same check to the shared set; both loops run, so a mismatch in either group
        // stops initialisation.
        alwaysSignalNames.forEach { n ->
            check(getFrequency(n) == SubmissionFrequency.ALWAYS)
        }
    }

    /**
     * Returns the stored frequency for an exact key match and ALWAYS for anything else. For
     * example, cpuInfo gives WHEN_UPDATED and cpuClockSpeed gives ALWAYS. camerasDetails differs
     * from CamerasDetails only in case, so it is not found and gives ALWAYS. Priority is not
     * returned here; callers that need it read signalsByName directly.
     */
    fun getFrequency(key: String): SubmissionFrequency {
        // A missing key falls through to ALWAYS rather than null, so callers always receive a
        // frequency.
        val signal = signalsByName[key] ?: return SubmissionFrequency.ALWAYS
        return signal.frequency
    }
}
