/*
 * Factory for the logger graph. Thanks to the defaults, only application and customLogger must be
 * passed, and the JvmName gives Java callers a fixed class name.
 */
@file:JvmName("LoggerGraphKt")

package com.vellazo.di

import android.app.Application
import com.vellazo.logger.LucraLogger
import kotlin.reflect.KClass

fun createLoggerGraph(
    application: Application,
    customLogger: LucraLogger.Logger?,
    telemetryLogger: LucraLogger.Logger? = null,
    outputLogs: Boolean = false,
    nonFatalBlockList: List<KClass<out Throwable>> = emptyList(),
): LoggerGraph = LoggerGraphImpl(
    application,
    customLogger,
    telemetryLogger,
    outputLogs,
    nonFatalBlockList,
)
