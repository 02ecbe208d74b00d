package com.vellazo.logger

/**
 * Extended [LucraLogger.Logger] for loggers that integrate with Segment.
 */
interface SegmentLogger : LucraLogger.Logger {
    /** Update the Segment API key at runtime */
    fun setSegmentKey(segmentApiKey: String)

    /** Whether the logger has been initialized */
    fun isInitialized(): Boolean

    /** Shut down the logger. */
    fun shutdown()
}
