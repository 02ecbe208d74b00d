/*
 * Exposes the telemetry pieces other code uses: a startable service, a logger sink and an OkHttp
 * interceptor.
 */
package com.vellazo.telemetry.di

import com.vellazo.logger.LucraLogger
import com.vellazo.telemetry.TelemetryService
import okhttp3.Interceptor

interface TelemetryGraph {
    val telemetryService: TelemetryService
    val telemetrySink: LucraLogger.Logger
    val networkInterceptor: Interceptor
}
