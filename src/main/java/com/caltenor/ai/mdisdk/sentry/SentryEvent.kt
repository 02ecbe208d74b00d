/*
 * Builds a serializable error-report record whose constructor adds a random event id, capture time
 * and fixed platform and release values to the caller's contexts, exceptions, tags and
 * environment.
 */
package com.caltenor.ai.mdisdk.sentry

import com.caltenor.ai.mdisdk.SardineEnvironment
import com.caltenor.ai.mdisdk.sentry.core.protocol.Contexts
import com.caltenor.ai.mdisdk.sentry.core.protocol.SentryException
import kotlinx.serialization.Serializable
import java.util.HashMap
import java.util.UUID

@Serializable
class SentryEvent {
    private var contexts: Contexts? = null
    private var eventId: String? = null
    private var environment: String? = null
    private var timestamp: Double = 0.0
    private var platform: String? = null
    private var release: Long = 0L
    private var exception: List<SentryException>? = null
    private var tags: Map<String, String?>? = null

    constructor(
        contexts: Contexts?,
        environment: SardineEnvironment,
        exception: List<SentryException>?,
        tags: HashMap<String, String?>?
    ) {
        this.contexts = contexts
        eventId = UUID.randomUUID().toString()
        // Converts epoch milliseconds to seconds and keeps the fraction, so 1500 ms becomes 1.5.
        timestamp = System.currentTimeMillis() / 1000.0
        platform = "java"
        release = 91L
        // Stores the enum constant's name, not the enum itself.
        this.environment = environment.name
        this.exception = exception
        this.tags = tags
    }
}
