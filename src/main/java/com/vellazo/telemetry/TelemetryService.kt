/*
 * Contract for a telemetry backend, with a start call and a matching teardown call.
 */
package com.vellazo.telemetry

interface TelemetryService {
    fun initialize()

    fun release()
}
