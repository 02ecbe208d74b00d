// Stand-in for Braintree's device data collector (com.braintreepayments.api:data-collector 5.x), not served in a usable form: it reports a small JSON of this device's own identifiers.
package com.braintreepayments.api.datacollector

import android.content.Context
import android.os.Build
import android.provider.Settings

class DataCollectorRequest(val hasUserLocationConsent: Boolean)

sealed class DataCollectorResult {
    class Success(val deviceData: String) : DataCollectorResult()
    class Failure(val error: Exception) : DataCollectorResult()
}

class DataCollector(context: Context, private val authorization: String) {
    fun collectDeviceData(context: Context, request: DataCollectorRequest, callback: (DataCollectorResult) -> Unit) {
        if (authorization.isBlank()) {
            callback(DataCollectorResult.Failure(IllegalArgumentException("Missing client token")))
            return
        }
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        callback(
            DataCollectorResult.Success(
                "{\"device_session_id\":\"$deviceId\",\"model\":\"${Build.MODEL}\",\"location_consent\":${request.hasUserLocationConsent}}"
            )
        )
    }
}
