/*
 * Serializable stack trace with an optional list of frames and an optional string-to-string
 * register map.
 */
package com.caltenor.ai.mdisdk.sentry.core.protocol

import kotlinx.serialization.Serializable

@Serializable
class SentryStackTrace(
    var frames: List<SentryStackFrame>? = null,
    var registers: Map<String, String>? = null,
) {

    /**
     * Takes only an ArrayList and stores it in the nullable frames property.
     */
    fun setFrames(frames: ArrayList<SentryStackFrame>) {
        this.frames = frames
    }

}
