/*
 * Builds and sends one submission while holding the same init mutex used at startup, so it cannot
 * interleave with the initial collection task. Signals are refreshed, set user and platform values
 * and extra data are reported, and the built payload goes to the network client. Any thrown error,
 * including a blank client ID, is caught, reported and logged instead of propagating.
 */
package com.caltenor.ai.mdisdk

import android.content.Context
import kotlinx.coroutines.sync.withLock
import mdi.sdk.SdkLogger
import mdi.sdk.SdkContextHolder
import mdi.sdk.WrappedErrorException2

internal suspend fun submitEvent(callback: MobileIntelligence.Callback<MobileIntelligence.SubmitResponse>?, applicationContext: Context) {
    try {
        DeviceInfoCollector.initMutex.withLock {
            DeviceInfoCollector.refreshSignals(applicationContext)
            val userIDHash = MobileIntelligence.options.userIDHash
            // Null or empty values are skipped, so nothing is reported for unset options.
            if (!userIDHash.isNullOrEmpty()) {
                DeviceInfoCollector.report(MobileIntelligence.options.userIDHash, "UserIdHash")
            }
            val userID = MobileIntelligence.options.userId
            if (!userID.isNullOrEmpty()) {
                DeviceInfoCollector.report(MobileIntelligence.options.userId, "UserIdHash")
            }
            val sPlatform = MobileIntelligence.options.sourcePlatform
            if (!sPlatform.isNullOrEmpty()) {
                DeviceInfoCollector.report(MobileIntelligence.options.sourcePlatform, "sourcePlatform")
            }
            val clientID = MobileIntelligence.options.clientID
            // Blank check strips spaces and control characters, as Java's String.trim does
            if (clientID == null || clientID.trim { it <= ' ' } == "") {
                val error = Error("Cannot submit event. Client ID cannot be null or empty")
                SdkLogger.error(error.message.toString())
                // The client ID is checked only after the optional values are reported, so those
                // reports happen even when this throws.
                throw WrappedErrorException2(error)
            }

            // Extra data is reported after the fixed fields, each entry under its own key.
            for ((key, value) in DeviceInfoCollector.extraData) {
                DeviceInfoCollector.report(value, key)
            }

            val params = DeviceInfoCollector.buildPayload()
            SdkContextHolder.networkClient.submitData(params, callback)
        }
    } catch (e: Throwable) {
        // The callback is still completed when submission fails
        callback?.onSuccess(MobileIntelligence.SubmitResponse())
        MobileIntelligence.reportError(e)
        SdkLogger.errorWithException("callAPI error", e)
    }

}
