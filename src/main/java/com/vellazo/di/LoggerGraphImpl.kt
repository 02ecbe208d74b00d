/*
 * Builds both loggers lazily, and each refers to the other. The Segment logger's error lambda
 * reads lucraLogger only when it is invoked, not when the logger is built. lucraLogger registers
 * sinks in order: Logcat, Segment, then telemetry and custom, and it skips whichever of the last
 * two is null.
 */
package com.vellazo.di

import android.app.Application
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.SegmentLogger
import com.vellazo.logger.impl.LogcatLogger
import com.vellazo.logger.impl.SegmentAppsFlyerLogger
import kotlin.reflect.KClass

class LoggerGraphImpl(
    application: Application,
    customLogger: LucraLogger.Logger?,
    telemetryLogger: LucraLogger.Logger?,
    outputLogs: Boolean,
    nonFatalBlockList: List<KClass<out Throwable>>,
) : LoggerGraph {
    override val segmentAppsFlyerLogger: SegmentLogger by lazy {
        SegmentAppsFlyerLogger(
            context = application.applicationContext,
            reportError = { t, m -> lucraLogger.logNonFatalException(t, m) },
        )
    }

    override val lucraLogger by lazy {
        LucraLogger(nonFatalBlockList).also {
            it.addLogger(LogcatLogger(outputLogs))
            // Requires the SegmentLogger instance to also implement LucraLogger.Logger; otherwise
            // the first access throws ClassCastException.
            it.addLogger(segmentAppsFlyerLogger as LucraLogger.Logger)
            telemetryLogger?.also { logger -> it.addLogger(logger) }
            customLogger?.also { logger -> it.addLogger(logger) }
        }
    }
}
