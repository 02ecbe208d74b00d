// Stand-in for com.segment.analytics:analytics (Segment's Analytics client), not usable from Maven Central: records the calls made, sends nothing over the network.
package com.segment.analytics

import android.content.Context

interface Integration {
    interface Factory {
        val key: String
    }
}

class Analytics private constructor(
    val writeKey: String,
    val integrations: List<Integration.Factory>,
    val logLevel: LogLevel,
    val flushQueueSize: Int,
) {
    enum class LogLevel { NONE, INFO, DEBUG, BASIC, VERBOSE }

    /** One recorded call: its kind ("track", "screen", "identify"), its name or user id and its payload. */
    data class Call(val type: String, val name: String?, val payload: Map<String, Any?>)

    private val recorded = mutableListOf<Call>()
    /** The calls made since creation or the last [reset], oldest first. */
    val calls: List<Call> get() = synchronized(recorded) { recorded.toList() }
    var userId: String? = null
        private set
    private val traits = Traits()

    private fun record(call: Call) = synchronized(recorded) { recorded.add(call) }

    fun track(event: String) = track(event, null)

    /**
     * An empty event name is recorded here, while Segment's client throws IllegalArgumentException
     * for it.
     */
    fun track(event: String, properties: Properties?) {
        record(Call("track", event, properties.orEmpty()))
    }

    fun screen(name: String?) = screen(name, null)

    /**
     * A null name is recorded here, while Segment's client throws when it gets neither a name nor
     * a category.
     */
    fun screen(name: String?, properties: Properties?) {
        record(Call("screen", name, properties.orEmpty()))
    }

    fun identify(newTraits: Traits) = identify(null, newTraits, null)

    /**
     * A null userId with null traits still records a call here, while Segment's client throws
     * IllegalArgumentException.
     */
    fun identify(userId: String?, newTraits: Traits?, options: Options?) {
        if (userId != null) this.userId = userId
        newTraits?.let { traits.putAll(it) }
        record(Call("identify", this.userId, traits.toMap()))
    }

    fun reset() {
        userId = null
        traits.clear()
        synchronized(recorded) { recorded.clear() }
    }

    class Builder(context: Context, private val writeKey: String) {
        private val factories = mutableListOf<Integration.Factory>()
        private var logLevel = LogLevel.NONE
        private var flushQueueSize = 20

        init {
            require(writeKey.isNotBlank()) { "writeKey must not be null or empty." }
        }

        fun use(factory: Integration.Factory): Builder = apply { factories.add(factory) }
        fun logLevel(logLevel: LogLevel): Builder = apply { this.logLevel = logLevel }
        fun flushQueueSize(flushQueueSize: Int): Builder = apply {
            require(flushQueueSize in 1..250) { "flushQueueSize must be greater than 0 and at most 250." }
            this.flushQueueSize = flushQueueSize
        }
        fun build(): Analytics = Analytics(writeKey, factories.toList(), logLevel, flushQueueSize)
    }
}
