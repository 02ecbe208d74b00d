/*
 * Builds all telemetry parts around one lazily created Sentry-backed service. The logger sink and
 * the interceptor get a bound reference to that service's scopesOrNull function, not a scopes
 * value fixed when they are built.
 */
package com.vellazo.telemetry.di

import android.app.Application
import com.vellazo.common.environment.LucraInstance
import com.vellazo.logger.LucraLogger
import com.vellazo.telemetry.TelemetryService
import com.vellazo.telemetry.impl.SentryTelemetryLogger
import com.vellazo.telemetry.impl.SentryTelemetryService
import com.vellazo.telemetry.network.LucraTelemetryInterceptor
import okhttp3.Interceptor

class TelemetryGraphImpl(
    application: Application,
    lucraInstance: LucraInstance,
    sdkVersion: String,
    versionInfoMap: Map<String, String>
) : TelemetryGraph {
    private val sentryService: SentryTelemetryService by lazy {
        SentryTelemetryService(
            application.applicationContext,
            lucraInstance.environment.sentryDsn,
            lucraInstance.environment.name,
            sdkVersion,
            versionInfoMap
        )
    }

    /**
     * A plain getter, so every read returns the same lazy instance, and the first read builds it.
     */
    override val telemetryService: TelemetryService get() = sentryService

    override val telemetrySink: LucraLogger.Logger by lazy {
        // Creating the bound reference reads sentryService, so the first use of this sink also
        // constructs the Sentry service.
        SentryTelemetryLogger(sentryService::scopesOrNull)
    }

    override val networkInterceptor: Interceptor by lazy {
        // Same bound reference as the sink, so both share one service instance.
        LucraTelemetryInterceptor(sentryService::scopesOrNull)
    }
}
