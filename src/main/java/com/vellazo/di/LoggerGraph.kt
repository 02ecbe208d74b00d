/*
 * Exposes the two loggers that the logging graph builds for the rest of the SDK.
 */
package com.vellazo.di

import com.vellazo.logger.LucraLogger
import com.vellazo.logger.SegmentLogger

interface LoggerGraph {
    val lucraLogger: LucraLogger
    val segmentAppsFlyerLogger: SegmentLogger
}
