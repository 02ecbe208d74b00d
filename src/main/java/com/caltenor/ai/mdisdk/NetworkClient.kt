/*
 * Sends collected SDK data to remote endpoints and retries failed sends. submitData posts a JSON
 * body of client fields, the stored device token and the payload; sendPixel sends the payload as
 * GET query parameters; sendDnsRequest sends a GET built from a query string. On the first failure
 * the payload is saved to a preference list, and retryWithBackoff then reruns the send on a new
 * thread after 15 seconds, up to three times. Each kind of send has its own shared counter in
 * SdkContextHolder. A success resets that counter, removes the saved payload and sends any stored
 * events.
 */
package com.caltenor.ai.mdisdk

import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import javax.net.ssl.HttpsURLConnection
import mdi.sdk.BehaviorTracker
import mdi.sdk.CertificatePinner
import mdi.sdk.FatalSubmitException
import mdi.sdk.HttpPayloadSender
import mdi.sdk.MethodTimingLog
import mdi.sdk.NonRetryableException
import mdi.sdk.OptionsException
import mdi.sdk.RetryCounter
import mdi.sdk.RetryableNetworkException
import mdi.sdk.ScreenshotMonitor
import mdi.sdk.SdkContextHolder
import mdi.sdk.SdkLogger
import mdi.sdk.SdkUtils.toJsonArray
import mdi.sdk.SignalSubmissionTracker
import mdi.sdk.TouchSession
import org.json.JSONArray
import org.json.JSONObject

internal class NetworkClient {
    companion object {
        @JvmStatic
        fun retryWithBackoff(counter: RetryCounter, doWork: () -> Unit, onResult: () -> Unit) {
            if (counter.count < 3) {
                val countFromStorage = counter.count + 1
                counter.count = countFromStorage
                val t = Thread {
                    // Waits before retrying; the work still runs if the wait is interrupted.
                    try {
                        Thread.sleep(15000L)
                    } catch (ignored: InterruptedException) {
                    } finally {
                        doWork()
                    }
                }
                t.start()
            } else {
                counter.count = 0
                onResult()
            }
        }

        @JvmStatic
        private fun reportAndNotify(e: Throwable, callback: MobileIntelligence.Callback<MobileIntelligence.SubmitResponse>?) {
            MobileIntelligence.reportError(e)
            if (callback != null) {
                try {
                    callback.onSuccess(MobileIntelligence.SubmitResponse())
                } catch (ex: Error) {
                    MobileIntelligence.reportError(ex)
                }
            }
        }
    }

    /**
     * Calls back through the shared instance in SdkContextHolder. The FatalSubmitException is
     * swallowed so it does not escape the retry thread, which has no handler.
     */
    private fun resubmitData(payload: Map<String, String?>, callback: MobileIntelligence.Callback<MobileIntelligence.SubmitResponse>?) {
        try {
            SdkContextHolder.networkClient.submitData(payload, callback)
        } catch (ignore: FatalSubmitException) {
        }
    }

    /**
     * The outer try sorts failures into three outcomes: rethrow, report only, or retry. The inner
     * try covers only the work done after a successful POST, so nothing there triggers a resend.
     */
    fun submitData(payload: Map<String, String?>, callback: MobileIntelligence.Callback<MobileIntelligence.SubmitResponse>?) {
        var networkStartTime: Long = 0
        var networkEndTime: Long = 0
        try {
            val jsonPayload = JSONObject()
            jsonPayload.put("client", buildClientInfo())
            val deviceToken = SdkPreferences.instance.getDeviceToken(getContext())
            jsonPayload.put("deviceToken", deviceToken)
            jsonPayload.put("payload", payload.toJsonArray())
            val jsonString = jsonPayload.toString()
            val context = getContext()
            val enableLog = context.packageName == "com.caltenor.ai.mdisample"
            if (BehaviorTracker.instance == null) {
                BehaviorTracker.instance = BehaviorTracker()
            }
            val collector = BehaviorTracker.instance!!
            // The payload JSON is broadcast only at verbose log level and only when the app's
            // package name matches one fixed package. setPackage limits delivery to the app
            // itself.
            if (SdkLogger.logLevel >= SardineLogLevel.VERBOSE.level && enableLog) {
                val intent = Intent("debug_payload")
                intent.putExtra("payload", jsonString)
                intent.setPackage(getContext().packageName)
                getContext().sendBroadcast(intent)
            }

            // make network
            TrafficStats.setThreadStatsTag(111)
            networkStartTime = System.currentTimeMillis()
            val mobileIntelligence = MobileIntelligence
            // The response body is passed to updateDeviceToken, which may replace the stored
            // token.
            val responseDeviceToken = HttpPayloadSender.post(
                UrlBuilder.getEventsUrl(mobileIntelligence.options), jsonString, mobileIntelligence.options.clientID, true
            ).body

            networkEndTime = System.currentTimeMillis()
            updateDeviceToken(responseDeviceToken)

            // Entries with null values are dropped before recording, so the cast to non-null
            // values holds.
            SignalSubmissionTracker.recordSent(payload.filterValues { it != null } as Map<String, String>)
            try {
                clearCollectedData()
                // Timing is logged only when the first attempt succeeds; after a retry the counter
                // is still nonzero at this point.
                if (SdkContextHolder.submitRetryCounter.count == 0) {
                    MethodTimingLog.instance.recordTiming(
                        "submitData",
                        mobileIntelligence.systemTimeMillisOfLastSubmitData,
                        networkStartTime,
                        networkEndTime,
                        System.currentTimeMillis()
                    )
                }
                val LOG_TAG = "Submit Data completed successfully. (responseTime: " +
                        (System.currentTimeMillis() - mobileIntelligence.systemTimeMillisOfLastSubmitData) +
                        "ms, networkTime: " +
                        (networkEndTime - networkStartTime) +
                        "ms)"
                SdkLogger.debug(LOG_TAG)
                if (callback != null) {
                    callback.onSuccess(MobileIntelligence.SubmitResponse())
                }
                // The payload saved by handleSubmitFailure is removed only after the callback has
                // run, and the counter is reset after that.
                SdkPreferences.instance.removeFromPayload(getContext(), payload)
                SdkContextHolder.submitRetryCounter.count = 0
                StoredEventsSender.sendStoredEvents(getContext())
                return
            } catch (e: Exception) {
                // An exception here is reported only. The method then returns without calling the
                // callback, resetting the counter or removing the saved payload.
                MobileIntelligence.reportError(e)
            } catch (e: Error) {
                // An Error is wrapped, and the outer catch rethrows it instead of retrying.
                throw FatalSubmitException(e)
            }
        } catch (e: FatalSubmitException) {
            throw e
        } catch (e: RetryableNetworkException) {
            handleSubmitFailure(payload, callback, e)
            return
        } catch (e: NonRetryableException) {
            // A non-retryable failure is reported once and skips the retry path, so the callback
            // is not called.
            MobileIntelligence.reportError(e)
            return
        } catch (e: IOException) {
            handleSubmitFailure(payload, callback, e)
            return
        } catch (e: Throwable) {
            handleSubmitFailure(payload, callback, e)
        }
    }

    fun handlePixelFailure(payload: Map<String, String?>, e: Throwable) {
        val counter = SdkContextHolder.pixelRetryCounter
        // The payload is saved only on the first failure, so retries do not add it to the list
        // again.
        if (counter.count == 0) {
            SdkPreferences.instance.appendToList(getContext(), "ppxxllBBkk22091a", payload)
        }
        retryWithBackoff(counter, { SdkContextHolder.networkClient.sendPixel(payload) }) { MobileIntelligence.reportError(e) }
    }

    /**
     * Each payload entry becomes a query parameter on the pixel URI. Any exception, including the
     * cast failing for a non-HTTPS URL, goes to handlePixelFailure.
     */
    fun sendPixel(payload: Map<String, String?>) {
        try {
            val builder = UrlBuilder.buildPixelUri(MobileIntelligence.options)
            for ((key, value) in payload) {
                builder.appendQueryParameter(key, value)
            }
            val endPoint = builder.build()
            val url = URL(endPoint.toString())
            val httpClient = url.openConnection() as HttpURLConnection
            httpClient.requestMethod = "GET"
            httpClient.setRequestProperty("X-SDK-VERSION", "2.0.0")
            httpClient.doOutput = false
            TrafficStats.setThreadStatsTag(112)
            // The certificate check runs before the response code is read, so a failed check
            // throws into the retry path.
            CertificatePinner.checkConnection(httpClient as HttpsURLConnection)
            val respCode = httpClient.responseCode
            // Only 5xx responses are retried. For example, 404 counts as done and removes the
            // stored payload, while 503 schedules a retry.
            if (respCode < 500 || respCode > 599) {
                SdkPreferences.instance.removeFromList(getContext(), "ppxxllBBkk22091a", payload)
                SdkContextHolder.pixelRetryCounter.count = 0
                StoredEventsSender.sendStoredParams(getContext())
            } else {
                val responseId = httpClient.getHeaderField("x-request-id")
                val e = "error from pixel : $respCode | $responseId"
                handlePixelFailure(payload, Exception(e))
            }
        } catch (e: Throwable) {
            handlePixelFailure(payload, e)
        }
    }

    fun handleSubmitFailure(payload: Map<String, String?>, callback: MobileIntelligence.Callback<MobileIntelligence.SubmitResponse>?, e1: Throwable) {
        // Same shape as handlePixelFailure, but it uses the submit counter and list key. On the
        // final failure it also notifies the callback.
        val counter = SdkContextHolder.submitRetryCounter
        if (counter.count == 0) {
            SdkPreferences.instance.appendToList(getContext(), "xxdrrEpp6re38", payload)
        }
        retryWithBackoff(counter, { resubmitData(payload, callback) }) { reportAndNotify(e1, callback) }
    }

    /**
     * The token is saved only when the body is JSON with a non-empty deviceToken that differs from
     * the stored one. A parse failure is reported and not rethrown, so submitData continues.
     */
    fun updateDeviceToken(str: String?) {
        try {
            val sdkPreferences = SdkPreferences.instance
            val oldTokenFromPreference = sdkPreferences.getDeviceToken(getContext())
            if (str != null && str.isNotEmpty()) {
                val jsonObject = JSONObject(str)
                if (jsonObject.has("deviceToken")) {
                    val responseToken = jsonObject.getString("deviceToken")
                    if (responseToken.isNotEmpty() && responseToken != oldTokenFromPreference) {
                        sdkPreferences.saveDeviceToken(getContext(), responseToken)
                    }
                }
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }

    fun sendDnsRequest(query: String) {
        try {
            val mobileIntelligence = MobileIntelligence
            // If options are missing, the assertion throws, and the catch below turns that into a
            // retry.
            mobileIntelligence.assertNotNull(mobileIntelligence.options, "Options should not be null")
            val endPoint = UrlBuilder.buildBackgroundUri(query, mobileIntelligence.options).build()
            val url = URL(endPoint.toString())
            val httpClient = url.openConnection() as HttpURLConnection
            httpClient.requestMethod = "GET"
            httpClient.setRequestProperty("X-SDK-VERSION", "2.0.0")
            TrafficStats.setThreadStatsTag(110)
            // A non-200 status is reported but not retried, and the counter is still reset below.
            // Only thrown exceptions lead to a retry.
            if (httpClient.responseCode != 200) {
                mobileIntelligence.reportError(
                    Exception(
                        "error from DNS : " + httpClient.responseCode + " | " +
                                httpClient.getHeaderField("x-request-id")
                    )
                )
            }
            SdkContextHolder.dnsRetryCounter.count = 0
        } catch (e: Throwable) {
            retryWithBackoff(SdkContextHolder.dnsRetryCounter, { SdkContextHolder.networkClient.sendDnsRequest(query) }) {
                MobileIntelligence.reportError(e)
            }
        }
    }

    /**
     * Builds an array of two-element [name, value] arrays. The time is the current epoch time in
     * milliseconds, written as a string.
     */
    fun buildClientInfo(): JSONArray {
        val array = JSONArray()
        val options = MobileIntelligence.options
        array.put(JSONArray(listOf("sessionKey", options.sessionKey)))
        array.put(JSONArray(listOf("clientId", MobileIntelligence.options.clientID)))
        array.put(JSONArray(listOf("flow", MobileIntelligence.options.flow)))
        array.put(JSONArray(listOf("partnerId", MobileIntelligence.options.partnerId)))
        array.put(JSONArray(listOf("parentSessionKey", MobileIntelligence.options.parentSessionKey)))
        array.put(JSONArray(listOf("customOptions", MobileIntelligence.options.customOptions)))
        array.put(JSONArray(listOf("dnsSubdomain", MobileIntelligence.options.dnsSubdomain)))
        array.put(JSONArray(listOf("revision", "2.0.0")))
        array.put(JSONArray(listOf("time", "" + Calendar.getInstance().time.time)))
        return array
    }

    /**
     * Empties the behavior, touch, screenshot and timing buffers after a successful submit, so the
     * next payload does not send the same events again.
     */
    fun clearCollectedData() {
        val collector = BehaviorTracker.monitor.getMonitor()
        collector.inputEvents.clear()
        collector.focusEvents.clear()
        collector.actionEvents.clear()
        // The TouchSession instance is read while holding the lock on its default listener.
        val recorder = synchronized(TouchSession.defaultListener) {
            TouchSession.instance
        }
        recorder.timeLog.setLength(0)
        recorder.eventLog.setLength(0)
        ScreenshotMonitor.screenshotTimes.clear()
        ScreenshotMonitor.screenshotNames.clear()
        MethodTimingLog.instance.reset()
    }

    /**
     * ensureInitialized runs first, so the context holder is set before it is read.
     */
    @Synchronized
    fun getContext(): Context {
        ensureInitialized()
        return SdkContextHolder.contextHolder.context
    }

    @Synchronized
    fun ensureInitialized() {
        // Touches the shared client so the globals are initialized.
        SdkContextHolder.networkClient
    }

    /**
     * Returns an ordered map, so the query parameters keep this order when sendPixel appends them.
     * advertisingId is an empty string when the device data has no such key, and null when the key
     * exists with a null value. Missing options make assertNotNull throw.
     */
    @Throws(OptionsException::class)
    fun buildPixelParams(): LinkedHashMap<String, String?> {
        val mobileIntelligence = MobileIntelligence
        val options = mobileIntelligence.options
        mobileIntelligence.assertNotNull(options, "Options should not be null")
        val deviceValues = DeviceInfoCollector.extraData
        val advertisingId = if (deviceValues.containsKey("advertisingId")) deviceValues["advertisingId"] as String? else ""
        return linkedMapOf(Pair("sessionKey", options.sessionKey),
            Pair("clientId", options.clientID),
            Pair("flow", options.flow),
            Pair("os", "android"),
            Pair("userIdHash", options.userId),
            Pair("app", "true"),
            Pair("advertisingId", advertisingId),
            Pair(
                "androidId",
                DeviceInfoCollector.getAndroidId(getContext())
            ),
            Pair("deviceToken", SdkPreferences.instance.getDeviceToken(getContext())))
    }
}
