// Stands in for the game's backend (GraphQL + Forge REST): the objects earlier mutations wrote, kept by id.
package com.vellazo.standin

import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Objects written by mutations, by id (the backend's ids are UUIDs, unique across types). A later
 * read of the same id, by any operation, sees what was written.
 */
class Store {
    private val records = LinkedHashMap<String, MutableMap<String, Any?>>()

    @Synchronized
    fun get(id: String): Map<String, Any?>? = records[id]?.let { LinkedHashMap(it) }

    @Synchronized
    fun write(id: String, values: Map<String, Any?>) {
        val record = records.getOrPut(id) { LinkedHashMap() }
        record.putAll(values)
        record["id"] = id
    }

    /** Records whose values equal every scalar criterion (criteria that are maps or lists are not compared). */
    @Synchronized
    fun find(criteria: Map<String, Any?>): List<Map<String, Any?>> {
        val scalars = criteria.filterValues { it !is Map<*, *> && it !is List<*> }
        if (scalars.isEmpty()) return emptyList()
        return records.values.filter { record ->
            scalars.all { (key, value) -> record.containsKey(key) && same(record[key], value) }
        }.map { LinkedHashMap(it) }
    }

    /** Ids of the records holding [value] under [key]. */
    @Synchronized
    fun idsWith(key: String, value: Any?): List<String> =
        records.filterValues { it.containsKey(key) && same(it[key], value) }.keys.toList()

    private fun same(a: Any?, b: Any?): Boolean = a == b || (a != null && b != null && a.toString() == b.toString())
}

internal object Values {
    /** A deterministic UUID made from [seed]. */
    fun uuid(seed: String): String = UUID.nameUUIDFromBytes(seed.toByteArray()).toString()

    /** JSON with sorted keys, so equal values give equal seeds. */
    fun canonical(value: Any?): String = toJson(sorted(value)).toString()

    private fun sorted(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.sortedBy { it.key.toString() }.associate { it.key.toString() to sorted(it.value) }
        is List<*> -> value.map { sorted(it) }
        else -> value
    }

    fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is List<*> -> JsonArray(value.map { toJson(it) })
        is Array<*> -> JsonArray(value.map { toJson(it) })
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    fun fromJson(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> element.entries.associateTo(LinkedHashMap()) { it.key to fromJson(it.value) }
        is JsonArray -> element.map { fromJson(it) }
        is JsonPrimitive -> when {
            element.isString -> element.content
            element.booleanOrNull != null -> element.booleanOrNull
            element.longOrNull != null -> element.longOrNull
            else -> element.doubleOrNull
        }
    }

    /** A fixed instant in ISO-8601, the plain value of time fields. */
    const val INSTANT = "2025-01-01T00:00:00.000Z"
    const val DATE = "2025-01-01"
}
