/*
 * Holds the configuration an SDK session starts with, as a serializable value object whose
 * @JvmField members Java callers read as plain fields. Options.Builder gathers settings one
 * chained call at a time, starting from defaults such as the sandbox environment, the DEFAULT
 * region and all three tracking switches on. The two subdomain setters and setCustomOptions check
 * host names against the same pattern and throw IllegalArgumentException on a mismatch. build
 * checks the session key and client ID, then passes every builder field positionally into the
 * constructor.
 */
package com.caltenor.ai.mdisdk

import android.util.Log
import kotlinx.serialization.Serializable
import mdi.sdk.SardineEnvironmentSerializers
import mdi.sdk.SdkLogger
import org.json.JSONObject

/**
 * Serialized with kotlinx.serialization, except that environment goes through
 * SardineEnvironmentSerializers instead of a generated serializer.
 */
@Serializable
class Options(
    @JvmField val clientID: String,
    @JvmField var flow: String,
    @JvmField var sessionKey: String,
    @JvmField var parentSessionKey: String,
    @JvmField var partnerId: String? = null,
    @Deprecated("Use userId instead") var userIDHash: String? = null,
    @JvmField var userId: String? = null,
    @JvmField var enableBehaviorBiometrics: Boolean,
    @JvmField var enableClipboardTracking: Boolean,
    @JvmField var enableFieldTracking: Boolean,
    val collectInstalledAppInfo: Boolean,
    val shouldAutoSubmitOnInit: Boolean,
    val sourcePlatform: String? = null,
    val region: Region,
    @Serializable(with = SardineEnvironmentSerializers::class) @JvmField val environment: SardineEnvironment,
    var baseUrl: String = "",
    var apiSubdomain: String = "",
    var pixelSubdomain: String = "",
    var dnsSubdomain: String = "",
    @JvmField var enableGooglePlayChildrenCompliance: Boolean = false,
    var customOptions: String = "",
    @JvmField var manualFieldTracking: Boolean = false
) {
    /**
     * Only the enum name is stored, through toString in setPlatform and in the builder default;
     * each constant's value string equals its name, so either form gives the same text.
     */
    enum class SourcePlatform(val value: String) {
        ReactNativeExpo("ReactNativeExpo"),
        ReactNativeFramework("ReactNativeFramework"),
        ReactNativeStaticLib("ReactNativeStaticLib"),
        Flutter("Flutter"),
        Native("Native"),
    }

    /**
     * Region is chosen independently of environment; build warns about, but does not reject, a
     * non-DEFAULT region combined with the sandbox environment.
     */
    @Serializable
    enum class Region { DEFAULT, EU, CA, AU, IN }

    companion object {
        /**
         * Matches the exact literal that setEnvironment(String) compares against.
         */
        const val ENV_PRODUCTION = "production"
        const val ENV_SANDBOX = "sandbox"
    }

    class Builder {
        private var clientID: String = ""
        private var flow: String = ""
        private var sessionKey: String = ""
        private var parentSessionKey: String = ""
        private var partnerId: String? = null
        private var userId: String? = null
        private var environment: SardineEnvironment = SardineEnvironment.SANDBOX
        private var enableBehaviorBiometrics: Boolean = true
        private var enableClipboardTracking: Boolean = true
        private var enableFieldTracking: Boolean = true
        private var manualFieldTracking: Boolean = false
        private var collectInstalledAppInfo: Boolean = false
        private var shouldAutoSubmitOnInit: Boolean = true
        private var sourcePlatform: String = Options.SourcePlatform.Native.toString()
        private var region: Region = Region.DEFAULT
        private var baseUrl: String = ""
        private var apiSubdomain: String = ""
        private var pixelSubdomain: String = ""
        private var dnsSubdomain: String = ""
        private var enableGooglePlayChildrenCompliance: Boolean = false
        private var customOptions: String = ""

        fun setEnvironment(environment: SardineEnvironment): Builder {
            this.environment = environment
            return this
        }
        fun setEnvironment(environment: String): Builder {
            // The comparison is exact and case-sensitive: only "production" selects PRODUCTION, so
            // "Production", "prod" or an empty string all fall back to SANDBOX without an error.
            this.environment = if (environment == "production") SardineEnvironment.PRODUCTION else SardineEnvironment.SANDBOX
            return this
        }

        fun enableBehaviorBiometrics(enableBehaviorBiometrics: Boolean): Builder {
            this.enableBehaviorBiometrics = enableBehaviorBiometrics
            return this
        }

        fun enableClipboardTracking(enableClipboardTracking: Boolean): Builder {
            this.enableClipboardTracking = enableClipboardTracking
            return this
        }

        fun enableFieldTracking(enableFieldTracking: Boolean): Builder {
            this.enableFieldTracking = enableFieldTracking
            return this
        }

        fun collectInstalledAppInfo(collectInstalledAppInfo: Boolean): Builder {
            this.collectInstalledAppInfo = collectInstalledAppInfo
            return this
        }

        fun enableGooglePlayChildrenCompliance(enableGooglePlayChildrenCompliance: Boolean): Builder {
            this.enableGooglePlayChildrenCompliance = enableGooglePlayChildrenCompliance
            return this
        }

        fun setClientID(clientID: String): Builder {
            this.clientID = clientID
            return this
        }

        fun setUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        /**
         * Writes the same userId field as setUserId, so whichever of the two is called last wins.
         */
        @Deprecated("Use setUserId instead")
        fun setUserIDHash(userIDHash: String): Builder {
            this.userId = userIDHash
            return this
        }

        fun setFlow(flow: String): Builder {
            this.flow = flow
            return this
        }

        fun setSessionKey(sessionKey: String): Builder {
            this.sessionKey = sessionKey
            return this
        }

        fun setParentSessionKey(parentSessionKey: String): Builder {
            this.parentSessionKey = parentSessionKey
            return this
        }

        fun setPartnerId(partnerId: String): Builder {
            this.partnerId = partnerId
            return this
        }

        fun setShouldAutoSubmitOnInit(shouldAutoSubmitOnInit: Boolean): Builder {
            this.shouldAutoSubmitOnInit = shouldAutoSubmitOnInit
            return this
        }

        /**
         * The argument is discarded and the builder is returned unchanged; the stored platform
         * only changes through setPlatform.
         */
        @Deprecated("Manual configuration is no longer required")
        fun setSourcePlatform(sourcePlatform: String): Builder {
            return this
        }

        fun setPlatform(platform: SourcePlatform): Builder {
            // An enum's toString yields its name, e.g. SourcePlatform.Flutter stores "Flutter".
            this.sourcePlatform = platform.toString()
            return this
        }

        fun setRegion(region: Region): Builder {
            this.region = region
            return this
        }

        /**
         * Unlike the subdomain setters, baseUrl is stored without any format check.
         */
        fun setBaseUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun setApiSubdomain(apiSubdomain: String): Builder {
            val pattern = "^(?!https?://)(?!-)[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(?<!-)\\.[A-Za-z]{2,}$"
            val regex = Regex(pattern)
            if (!regex.matches(apiSubdomain)) {
                throw IllegalArgumentException("Invalid domain format")
            }
            // Stored only after the check passes, so a rejected value leaves the previous
            // subdomain in place.
            this.apiSubdomain = apiSubdomain
            return this
        }

        fun setPixelSubdomain(pixelSubdomain: String): Builder {
            // Same pattern and exception as setApiSubdomain.
            val pattern = "^(?!https?://)(?!-)[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(?<!-)\\.[A-Za-z]{2,}$"
            val regex = Regex(pattern)
            if (!regex.matches(pixelSubdomain)) {
                throw IllegalArgumentException("Invalid domain format")
            }
            this.pixelSubdomain = pixelSubdomain
            return this
        }

        /**
         * Private and returning Unit, so dnsSubdomain can only be set through the dnsSubdomain key
         * passed to setCustomOptions.
         */
        private fun setDnsSubdomain(dnsSubdomain: String) {
            this.dnsSubdomain = dnsSubdomain
        }

        fun setCustomOptions(customOptionsMap: Map<String, String>?): Builder {
            // A null or empty map returns early and keeps whatever customOptions and dnsSubdomain
            // an earlier call stored, rather than clearing them.
            if (customOptionsMap.isNullOrEmpty()) {
                return this
            }
            // The whole map, dnsSubdomain key included, becomes one JSON object string, e.g.
            // {"dnsSubdomain":"dns.example.com"}; it is stored before the check below, so if that
            // check throws, customOptions already holds the new JSON while dnsSubdomain keeps its
            // old value.
            val jsonString = JSONObject(customOptionsMap)
            this.customOptions = jsonString.toString()

            val dnsSubdomain = customOptionsMap["dnsSubdomain"]
            // An absent or empty dnsSubdomain entry skips validation and leaves the stored
            // dnsSubdomain unchanged.
            if (!dnsSubdomain.isNullOrEmpty()) {
                val pattern = "^(?!https?://)(?!-)[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(?<!-)\\.[A-Za-z]{2,}$"
                val regex = Regex(pattern)
                if (!regex.matches(dnsSubdomain)) {
                    throw IllegalArgumentException("Invalid domain format for dnsSubdomain")
                }
                setDnsSubdomain(dnsSubdomain)
            }
            return this
        }

        fun build(): Options {
            // Blank means empty or whitespace only, so " " is rejected too; the session key is
            // checked first, so with both values blank the message names the session key.
            if (this.sessionKey.isBlank()) {
                throw IllegalArgumentException("Session key cannot be empty")
            }
            if (this.clientID.isBlank()) {
                throw IllegalArgumentException("Client ID cannot be empty")
            }
            // This case only logs, and only when SdkLogger.logLevel is at least
            // SardineLogLevel.WARN's level; building continues either way.
            if (this.environment == SardineEnvironment.SANDBOX && this.region != Region.DEFAULT) {
                val sandboxRegionMessage = "Sandbox $region region is deprecated; later on, please use default Sandbox environment instead."

                if (SdkLogger.logLevel >= SardineLogLevel.WARN.level) {
                    Log.w("SardineSDK", sandboxRegionMessage)
                }
            }
            // Arguments are positional and must follow the constructor's parameter order; userId
            // is passed twice, filling both the deprecated userIDHash and userId, and
            // manualFieldTracking stays false because no Builder method changes it.
            return Options(
                this.clientID,
                this.flow,
                this.sessionKey,
                this.parentSessionKey,
                this.partnerId,
                this.userId,
                this.userId,
                this.enableBehaviorBiometrics,
                this.enableClipboardTracking,
                this.enableFieldTracking,
                this.collectInstalledAppInfo,
                this.shouldAutoSubmitOnInit,
                this.sourcePlatform,
                this.region,
                this.environment,
                this.baseUrl,
                this.apiSubdomain,
                this.pixelSubdomain,
                this.dnsSubdomain,
                this.enableGooglePlayChildrenCompliance,
                this.customOptions,
                this.manualFieldTracking
            )
        }
    }
}
