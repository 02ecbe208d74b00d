/*
 * Shared mapper helpers that read one primitive value by key from a JSON config and parse
 * timestamp strings into Instant.
 */
package com.vellazo.data.mappers

import com.vellazo.logger.LucraLogger
import kotlin.time.Instant
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull

/**
 * Gives null when the element is not an object, the key is missing, the value is an array or
 * object, or it is JSON null.
 */
internal fun JsonElement?.configString(key: String): String? = (this as? JsonObject)?.get(key)?.let { it as? JsonPrimitive }?.contentOrNull

internal fun JsonElement?.configDouble(key: String): Double? = (this as? JsonObject)?.get(key)?.let { it as? JsonPrimitive }?.doubleOrNull

internal fun String?.toInstantOrNull(
    field: String,
    lucraLogger: LucraLogger,
): Instant? =
    this?.let {
        // A parse failure is logged with the field name and yields null; a null input returns null
        // without logging.
        runCatching { Instant.parse(it) }
            .onFailure { lucraLogger.logNonFatalException(it, "Malformed $field timestamp, treating it as absent") }
            .getOrNull()
    }
