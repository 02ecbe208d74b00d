package mdi.sdk

import android.util.Log
import com.caltenor.ai.mdisdk.SardineLogLevel

/**
 * Internal logging utility for the SDK
 *
 * Provides console logging with support for different log levels.
 * Messages above the configured [logLevel] are dropped.
 *
 * Usage:
 *   SdkLogger.verbose("Detailed debugging information")
 *   SdkLogger.debug("Important operational messages")
 *   SdkLogger.error("Error conditions")
 */
internal object SdkLogger {
    private const val TAG = "DeviceIntel"

    /**
     * A message is logged only when logLevel is at or above its own level, so INFO by default lets
     * ERROR through but drops VERBOSE.
     */
    internal var logLevel: Int = SardineLogLevel.INFO.level

    fun verbose(message: String) {
        if (logLevel >= SardineLogLevel.VERBOSE.level) {
            Log.v(TAG, message)
        }
    }

    fun debug(message: String) {
        if (logLevel >= SardineLogLevel.DEBUG.level) {
            Log.d(TAG, message)
        }
    }

    fun error(message: String) {
        if (logLevel >= SardineLogLevel.ERROR.level) {
            Log.e(TAG, message)
        }
    }

    /**
     * Log an error with exception details
     */
    fun errorWithException(message: String, exception: Throwable) {
        if (logLevel >= SardineLogLevel.ERROR.level) {
            // Only the exception message is logged, with no stack trace.
            Log.e(TAG, "$message ${exception.message}")
        }
    }
}
