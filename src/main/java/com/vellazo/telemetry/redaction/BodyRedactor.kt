package com.vellazo.telemetry.redaction

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Redacts byte-capped HTTP body reads for telemetry breadcrumbs.
 *
 * Only JSON bodies are recorded. Values under keys denied by
 * [TelemetryRedactor.isDeniedKey] become [OMITTED], every other string leaf
 * becomes [STRING_OMITTED], long arrays are capped at [MAX_ARRAY_ELEMENTS]
 * elements, and the serialized result is capped at [MAX_OUTPUT_CHARS].
 * Non-JSON bodies are replaced with a marker.
 */
public object BodyRedactor {

  /** Appended to redacted output cut at [MAX_OUTPUT_CHARS]. */
  public const val TRUNCATED: String = "<truncated>"

  /** Replaces the value of any denylisted key. */
  private const val OMITTED: String = "<omitted>"

  /** Replaces every string leaf not stored under a denylisted key. */
  private const val STRING_OMITTED: String = "<string omitted>"

  /** Replaces a body whose content type is not JSON. */
  private const val NOT_JSON: String = "<non-json body omitted>"

  /** Replaces a JSON body that fails to parse or to redact. */
  private const val UNPARSEABLE: String = "<unparseable body omitted>"

  private const val MAX_ARRAY_ELEMENTS = 5

  /** Caps the serialized redacted tree; longer output is cut and marked with [TRUNCATED]. */
  private const val MAX_OUTPUT_CHARS = 4_000

  private val json = Json {
    // Tolerant parsing: unknown keys and lenient syntax are accepted.
    ignoreUnknownKeys = true
    isLenient = true
  }

  /**
   * The body redacted for a Sentry breadcrumb, or null for a null or blank
   * body. Bodies whose content type is not JSON degrade to a marker, as do
   * JSON bodies that cannot be parsed.
   */
  public fun redact(body: String?, contentType: String?): String? {
    // Returning null makes the caller set no body key at all.
    if (body.isNullOrBlank()) return null
    // Only content declared as JSON is ever recorded.
    val treatAsJson =
      contentType?.contains("json", ignoreCase = true) == true
    if (!treatAsJson) return NOT_JSON
    val root =
      runCatching { json.parseToJsonElement(body) }.getOrNull()
        ?: return UNPARSEABLE
    // A cut result is no longer valid JSON and is at most 4,000 + 11 = 4,011 characters long.
    return runCatching { omitSensitive(root).toString() }
      .getOrNull()
      ?.let { out ->
        if (out.length > MAX_OUTPUT_CHARS) out.take(MAX_OUTPUT_CHARS) + TRUNCATED else out
      }
      ?: UNPARSEABLE
  }

  /**
   * `message [code]` strings from a top-level GraphQL `errors[]`. The message
   * is scrubbed; the code is appended only when it matches
   * `[A-Za-z][A-Za-z0-9_.-]{0,63}`. Returns empty for non-GraphQL or
   * non-JSON bodies.
   */
  public fun extractGraphQlErrors(body: String?): List<String> {
    if (body.isNullOrBlank()) return emptyList()
    // Only a top-level object can carry errors; a top-level array or primitive yields an empty
    // list.
    val root =
      runCatching { json.parseToJsonElement(body).jsonObject }.getOrNull()
        ?: return emptyList()
    // An "errors" value that is not an array yields an empty list instead of throwing.
    val errors = runCatching { root["errors"]?.jsonArray }.getOrNull() ?: return emptyList()
    return errors.mapNotNull { element ->
      val err = runCatching { element.jsonObject }.getOrNull() ?: return@mapNotNull null
      // An error whose message is missing or scrubs to null is dropped,
      // even when it has a valid code.
      val message =
        runCatching { err["message"]?.jsonPrimitive?.contentOrNull }.getOrNull()
      // A code that fails the format is dropped, but its message is still kept.
      val code =
        runCatching { err["extensions"]?.jsonObject?.get("code")?.jsonPrimitive?.contentOrNull }
          .getOrNull()
          ?.takeIf { it.matches(ERROR_CODE_FORMAT) }
      val safeMessage = TelemetryRedactor.scrubText(message)
      when {
        safeMessage != null && code != null -> "$safeMessage [$code]"
        safeMessage != null -> safeMessage
        else -> null
      }
    }
  }

  /** A valid GraphQL extensions.code shape, at most 64 characters long. */
  private val ERROR_CODE_FORMAT = Regex("[A-Za-z][A-Za-z0-9_.-]{0,63}")

  /**
   * Recursively replaces values stored under denylisted keys with [OMITTED]
   * and every other string leaf with [STRING_OMITTED]; numbers, booleans and
   * nulls are kept. Arrays longer than [MAX_ARRAY_ELEMENTS] keep their first
   * elements plus a `<n more>` marker.
   */
  private fun omitSensitive(element: JsonElement): JsonElement {
    // Keys are never altered. A denied key replaces its whole value, including nested objects,
    // arrays and numbers.
    return when (element) {
      is JsonObject ->
        JsonObject(
          element.entries.associate { (key, value) ->
            key to if (TelemetryRedactor.isDeniedKey(key)) JsonPrimitive(OMITTED) else omitSensitive(value)
          },
        )
      is JsonArray ->
        JsonArray(
          buildList {
            // An array of 8 keeps 5 redacted elements plus "<3 more>". The marker is added after
            // redaction, so it is not replaced by STRING_OMITTED.
            if (element.size <= MAX_ARRAY_ELEMENTS) {
              addAll(element.map { omitSensitive(it) })
            } else {
              addAll(element.take(MAX_ARRAY_ELEMENTS).map { omitSensitive(it) })
              add(JsonPrimitive("<${element.size - MAX_ARRAY_ELEMENTS} more>"))
            }
          },
        )
      is JsonNull -> JsonNull
      is JsonPrimitive ->
        if (element.isString) JsonPrimitive(STRING_OMITTED) else element
    }
  }
}
