/*
 * Holds one exception's type, value, module, thread id, stack trace and mechanism, each nullable
 * and null until set, for kotlinx.serialization to encode.
 */
package com.caltenor.ai.mdisdk.sentry.core.protocol

import kotlinx.serialization.Serializable

@Serializable
class SentryException {
    private var type: String? = null
    private var value: String? = null
    private var module: String? = null
    private var threadId: Long? = null
    private var stacktrace: SentryStackTrace? = null
    /**
     * clearMechanism is the only member here that writes this field, and it only resets it to
     * null.
     */
    private var mechanism: Mechanism? = null

    fun setType(type: String?) {
        this.type = type
    }

    fun setValue(value: String?) {
        this.value = value
    }

    fun setModule(module: String?) {
        this.module = module
    }

    fun setThreadId(threadId: Long?) {
        this.threadId = threadId
    }

    fun setStacktrace(stacktrace: SentryStackTrace?) {
        this.stacktrace = stacktrace
    }

    fun clearMechanism() {
        this.mechanism = null
    }
}
