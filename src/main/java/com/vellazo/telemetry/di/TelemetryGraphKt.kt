/*
 * A top-level factory that returns a new TelemetryGraphImpl on each call; JvmName sets the Java
 * class name to TelemetryGraphKt.
 */
@file:JvmName("TelemetryGraphKt")

package com.vellazo.telemetry.di

import android.app.Application
import com.vellazo.common.environment.LucraInstance

fun createTelemetryGraph(
    application: Application,
    lucraInstance: LucraInstance,
    sdkVersion: String,
    versionInfoMap: Map<String, String>
): TelemetryGraph = TelemetryGraphImpl(application, lucraInstance, sdkVersion, versionInfoMap)
