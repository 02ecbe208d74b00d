/*
 * Reports a throwable, off the calling thread, to two places: the error-reporting URL read from a
 * config future, and the SDK's own backend events endpoint. Each report is a SentryEvent built
 * from device context, the environment option, the cause chain turned into records by
 * SentryExceptionFactory, and an app map holding the app name, client ID and session key. The
 * config future is awaited on the background thread, so the configured post waits until
 * configuration resolves. Failures are logged through SdkLogger and never reach the caller. Sentry
 * payloads use snake_case keys, while backend payloads keep the declared property names.
 */
package com.caltenor.ai.mdisdk.sentry

import android.content.Context
import com.caltenor.ai.mdisdk.Options
import com.caltenor.ai.mdisdk.UrlBuilder
import com.caltenor.ai.mdisdk.sentry.core.SentryExceptionFactory
import com.caltenor.ai.mdisdk.sentry.core.SentryStackTraceFactory
import com.caltenor.ai.mdisdk.sentry.core.protocol.SentryException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import mdi.sdk.ErrorReportingConfig
import mdi.sdk.HttpException
import mdi.sdk.HttpPayloadSender
import mdi.sdk.SdkLogger
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.FutureTask

class SentryReporter(
    context: Context,
    private val sdkOptions: Options,
    private val configs: FutureTask<ErrorReportingConfig>
) {
    private val sentryExceptionFactory =
        SentryExceptionFactory(SentryStackTraceFactory())

    private val contextBuilder = SentryContextBuilder(context)
    /**
     * Read once at construction. ApplicationInfo.name is null when the app declares no Application
     * class, and the null is then stored as a map value.
     */
    private val appName : String? = context.applicationInfo.name

    fun reportException(e: Throwable) {
        // Each call starts its own unpooled thread, so concurrent reports run in no fixed order.
        Thread { sendErrorReport(e) }.start()  // sending on a background thread, don't want to block
    }

    private fun sendErrorReport(e: Throwable) {
        // The same map goes into the main Sentry event, the fallback event and the backend event.
        val app = HashMap<String, String?>().also {
            it["appName"] = appName
            it["clientID"] = sdkOptions.clientID
            it["sessionKey"] = sdkOptions.sessionKey
        }
        try {
            val event = SentryEvent(
                contextBuilder.a(),
                sdkOptions.environment,
                sentryExceptionFactory.buildExceptions(e),
                app
            )
            // grab config to know if we need to send to sentry
            val config = configs.get()
            // An empty URL turns off the configured post, though the event has already been built.
            if (config.errorReportingUrl.isNotEmpty()) {
                val sentryAuthKey = sdkOptions.clientID
                val jsonString = sentryJson.encodeToString(SentryEvent.serializer(), event)
                try {
                    HttpPayloadSender.post(config.errorReportingUrl, jsonString, sentryAuthKey, false)
                } catch (httpException: HttpException) {
                    // Wrapping routes HTTP failures to the IOException handler, which only logs
                    // them, instead of the fallback path below.
                    throw IOException(httpException)
                }
            }
        } catch (sentryException: IOException) {
            SdkLogger.errorWithException("post json error", sentryException)
        } catch (configFetchException: Throwable) {
            try {
                // The fallback event has no context and a single exception with only the failure's
                // type and message, with no stack trace.
                val sentryEvent = SentryEvent(
                    null,
                    sdkOptions.environment,
                    listOf(
                        SentryException().apply {
                            setType(configFetchException.javaClass.simpleName)
                            setValue(configFetchException.message)
                        }
                    ),
                    app
                )
                // If the future itself failed, get() throws again here and the secondary handler
                // logs it.
                val config = configs.get()
                if (config.errorReportingUrl.isNotEmpty()) {
                    val sentryAuthKey = sdkOptions.clientID
                    val jsonString = sentryJson.encodeToString(SentryEvent.serializer(), sentryEvent)
                    try {
                        HttpPayloadSender.post(config.errorReportingUrl, jsonString, sentryAuthKey, false)
                    } catch (httpException: HttpException) {
                        throw IOException(httpException)
                    }
                }
            } catch (secondaryException: Throwable) {
                SdkLogger.errorWithException(
                    "error while reporting error reporting issue, nothing we can do", secondaryException
                )
            }
        }

        // This runs after the configured path in every case and needs no config, so the backend
        // post is attempted for every report.
        try {
            // pass this down to our backend too
            val event = SentryEvent(
                contextBuilder.a(),
                sdkOptions.environment,
                sentryExceptionFactory.buildExceptions(e),
                app
            )
            val urlString = UrlBuilder.buildApiBaseUrl(sdkOptions) + "/v1/events/android-error"
            val authKey = sdkOptions.clientID
            val json = backendJson.encodeToString(SentryEvent.serializer(), event)
            try {
                HttpPayloadSender.post(urlString, json, authKey, false)
            } catch (httpException: HttpException) {
                throw IOException(httpException)
            }
        } catch (e: Throwable) {
            SdkLogger.errorWithException("error while reporting to our backend", e)

        }
    }

    companion object {
        /**
         * encodeDefaults writes properties left at their default values. explicitNulls = false
         * drops null properties, so a null appName is left out of the JSON.
         */
        private val sentryJson = Json {
            encodeDefaults = true
            explicitNulls = false
            namingStrategy = JsonNamingStrategy.SnakeCase
        }
        private val backendJson = Json {
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
