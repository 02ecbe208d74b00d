/*
 * Resolves the error-reporting config on a worker thread, preferring a cached copy from shared
 * preferences and otherwise fetching it through RemoteConfig. It reads the marker int, the
 * last-check time and the stored config together under the SdkPreferences lock. The cached copy is
 * used only when the marker equals 91 and the last check is less than 86400000 ms old. If that
 * copy fails to parse, the code falls back to a network fetch.
 */
package mdi.sdk

import android.content.Context

import com.caltenor.ai.mdisdk.Options
import com.caltenor.ai.mdisdk.SdkPreferences

import java.util.concurrent.Callable

internal class ConfigFetchTask(private val context: Context, private val options: Options, private val fetcher: RemoteConfig) :
    Callable<ErrorReportingConfig> {
    override fun call(): ErrorReportingConfig {
        val sdkPreferences = SdkPreferences.instance
        var existingConfig: String
        var etag: Int
        var timeOfLastEtagCheck: Long

        // Holding SdkPreferences.lock keeps these three reads from interleaving with other holders
        // of that lock. A missing key yields 0, so the marker test fails and a fresh fetch
        // follows.
        synchronized(sdkPreferences.lock) {
            val sharedPreferences = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE)!!
            etag = sharedPreferences.getInt("447xdDDrhJJjddD", 0)
            timeOfLastEtagCheck = sharedPreferences.getLong("qqweyhhYYasdrNN", 0)
            existingConfig = CharShifter.shiftChars(sharedPreferences.getString("ueuerfgvtgTTJHgerf", "") ?: "", -27)
        }

        // Cached config is reused only in the expected format and for one day
        if (91 == etag &&
            (System.currentTimeMillis() - timeOfLastEtagCheck) < 86400000L
        ) {
            try {
                return RemoteConfig.parseConfig(existingConfig)
            } catch (_: Throwable) {
                return RemoteConfig.fetchConfig(context, options, fetcher)
            }
        } else {
            return RemoteConfig.fetchConfig(context, options, fetcher)
        }

    }
}
