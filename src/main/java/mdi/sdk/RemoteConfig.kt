/*
 * Loads the error-reporting config from the server and turns its JSON into an
 * ErrorReportingConfig. fetchConfig posts the client details, saves a 200 response body through
 * SdkPreferences and parses it. Non-200 codes and exceptions yield the default URL with useNetstat
 * false. ConfigFetchTask also calls parseConfig for the cached copy.
 */
package mdi.sdk

import android.content.Context

import com.caltenor.ai.mdisdk.Options
import com.caltenor.ai.mdisdk.SdkPreferences
import com.caltenor.ai.mdisdk.UrlBuilder

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

internal object RemoteConfig {
    /**
     * This default is what both methods return whenever fetching or parsing fails, always paired
     * with useNetstat false.
     */
    private const val DEFAULT_URL =
        "https://ORG_ID.ingest.sentry.io/api/PROJECT_ID/store/?sentry_key=SENTRY_KEY"

    /**
     * Fetches remote config from server and stores a copy on success.
     * Returns the default config on any error.
     * @param context
     * @param options
     * @param fetcher
     */
    fun fetchConfig(context: Context, options: Options, fetcher: RemoteConfig): ErrorReportingConfig {
        try {
            // Create a JSON object to hold the data
            val data = JSONObject()
            data.put("platform", "android")
            data.put("version", "2.0.0")
            data.put("clientID", options.clientID)

            val url = UrlBuilder.getConfigUrl(options)
            val rawData = data.toString()
            // The client ID doubles as the request token passed to HttpPayloadSender.post.
            val token = options.clientID
            val response = try {
                HttpPayloadSender.post(url, rawData, token, false)
            } catch (e: HttpException) {
                // Wrapping HttpException only changes its type; the Throwable catch below still
                // turns it into the default config.
                throw IOException(e)
            }
            if (response.code == 200) {
                // new config --> store to disk
                SdkPreferences.instance.saveConfig(context, response.body)
                SdkLogger.debug("successfully fetched remote config")
                return parseConfig(response.body)
            } else {
                // error case --> return default config
                SdkLogger.error("error while fetching config: ${response.code}")
                return ErrorReportingConfig(DEFAULT_URL, false)
            }
        } catch (e: JSONException) {
            SdkLogger.errorWithException("unexpected json error", e)
            return ErrorReportingConfig(DEFAULT_URL, false)
        } catch (thr: Throwable) {
            // error case --> return default config
            SdkLogger.errorWithException("error while fetching config", thr)
            return ErrorReportingConfig(DEFAULT_URL, false)
        }
    }

    fun parseConfig(newConfig: String?): ErrorReportingConfig {
        try {
            // Both keys are required, and a missing one throws JSONException and gives the
            // default. For example, {"errorReportingUrl":"u","useNetstat":true} gives
            // ErrorReportingConfig("u", true). A null argument fails at !! outside this catch, so
            // the caller's own catch has to handle it.
            val json = JSONObject(newConfig!!)
            val errorReportingUrl = json.getString("errorReportingUrl")
            val useNetstat = json.getBoolean("useNetstat")
            return ErrorReportingConfig(errorReportingUrl, useNetstat)
        } catch (e: JSONException) {
            SdkLogger.errorWithException("unexpected json error", e)
            return ErrorReportingConfig(DEFAULT_URL, false)
        }
    }
}
