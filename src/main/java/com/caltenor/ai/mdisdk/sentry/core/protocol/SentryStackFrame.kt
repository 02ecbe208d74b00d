package com.caltenor.ai.mdisdk.sentry.core.protocol

import kotlinx.serialization.Serializable

/** One frame of a stack trace, caller order as SentryStackTraceFactory builds it. */
@Serializable
class SentryStackFrame {
    var filename: String? = null
    var function: String? = null
    var module: String? = null
    var lineno: Int? = null
    var inApp: Boolean? = null
    var isNative: Boolean? = null
}
