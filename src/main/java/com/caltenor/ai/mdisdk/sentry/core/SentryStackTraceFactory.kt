/*
 * Turns stack trace elements into SentryStackFrame objects in reverse order, so the outermost call
 * comes first and the throwing frame last. Frames are marked in-app by class-name prefix lists,
 * which are empty here.
 */
package com.caltenor.ai.mdisdk.sentry.core

import com.caltenor.ai.mdisdk.sentry.core.protocol.SentryStackFrame

class SentryStackTraceFactory() {
    private val inAppExcludes = emptyList<String>()
    private val inAppIncludes = emptyList<String>()


    fun buildFrames(elements: Array<StackTraceElement>?): ArrayList<SentryStackFrame>? {
        // Null or empty input returns null rather than an empty list, so the caller's stack trace
        // gets null frames.
        if (elements == null || elements.isEmpty()) {
            return null
        }
        val frames = ArrayList<SentryStackFrame>()
        for (element in elements) {
            val frame = SentryStackFrame()
            val className = element.className
            // With both prefix lists empty, a frame is marked in-app only when its class name is
            // empty.
            var isInApp = false
            if (className.isNotEmpty()) {
                for (include in inAppIncludes) {
                    if (className.startsWith(include)) {
                        isInApp = true
                        break
                    }
                }
                if (!isInApp) {
                    for (exclude in inAppExcludes) {
                        if (className.startsWith(exclude)) {
                            break
                        }
                    }
                }
            } else {
                isInApp = true
            }
            frame.inApp = isInApp
            frame.module = element.className
            frame.function = element.methodName
            frame.filename = element.fileName
            // StackTraceElement uses negative numbers when the line is unknown or the method is
            // native, and those leave lineno unset.
            if (element.lineNumber >= 0) {
                frame.lineno = element.lineNumber
            }
            frame.isNative = element.isNativeMethod
            frames.add(frame)
        }
        // [thrower, caller, main] becomes [main, caller, thrower].
        frames.reverse()
        return frames
    }
}
