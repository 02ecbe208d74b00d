package com.vellazo.telemetry.redaction

import io.sentry.Breadcrumb
import io.sentry.SentryEvent
import java.util.Locale

/**
 * Applies [TelemetryRedactor] to Sentry wire models before they leave the
 * device.
 *
 * Free-text fields are pattern-scrubbed with [TelemetryRedactor.scrubText],
 * keyed values go through [TelemetryRedactor.scrubValue], request headers are
 * reduced to [ALLOWED_HEADERS], and the request's query string, body and
 * cookies are cleared.
 */
public object SentryScrubbers {

  /**
   * The header allowlist. Header names are compared in lower case;
   * credential-bearing headers are deliberately absent.
   */
  val ALLOWED_HEADERS: Set<String> =
    setOf(
      // Transport metadata.
      "content-type",
      "content-length",
      "content-encoding",
      "x-request-id",
      "x-correlation-id",
      // Identify the SDK build and device OS.
      "sdkversion",
      "deviceos",
      // Standard cooldown hint.
      "retry-after",
    )

  /** Scrubs every free-text and breadcrumb field of [event], and clears
   * request headers outside the allowlist, query string, body and cookies. */
  public fun scrub(event: SentryEvent): SentryEvent {
    event.message?.let {
      it.formatted = TelemetryRedactor.scrubText(it.formatted)
      it.message = TelemetryRedactor.scrubText(it.message)
      // Params that scrub to null are dropped, so this list can be shorter than before.
      it.params = it.params?.mapNotNull(TelemetryRedactor::scrubText)
    }
    event.exceptions?.forEach { it.value = TelemetryRedactor.scrubText(it.value) }
    // Keys are snapshotted first because setExtra writes back while the loop runs.
    event.extras?.keys?.toList()?.forEach { key ->
      event.setExtra(key, TelemetryRedactor.scrubValue(key, event.getExtra(key)))
    }
    // When scrubText returns null, the tag keeps its original value rather than being removed.
    event.tags?.toMap()?.forEach { (key, value) ->
      event.setTag(key, TelemetryRedactor.scrubText(value) ?: value)
    }
    // Breadcrumbs are scrubbed in place; this also covers the header and body keys the interceptor
    // writes.
    event.breadcrumbs?.forEach { scrub(it) }
    event.request?.let { request ->
      request.headers = request.headers?.let(SentryScrubbers::filterHeaders)
      request.queryString = null
      request.data = null
      request.cookies = null
    }
    return event
  }

  /** Scrubs text and values of one breadcrumb IN PLACE. */
  public fun scrub(breadcrumb: Breadcrumb): Breadcrumb {
    // Breadcrumb messages use scrubBreadcrumbText instead of scrubText.
    breadcrumb.message = TelemetryRedactor.scrubBreadcrumbText(breadcrumb.message)
    // The key list is copied before setData replaces values in the same data map.
    breadcrumb.data.keys.toList().forEach { key ->
      breadcrumb.setData(key, TelemetryRedactor.scrubValue(key, breadcrumb.getData(key)))
    }
    return breadcrumb
  }

  /**
   * Keeps only [ALLOWED_HEADERS], preserving original casing, then
   * substring-scrubs each value as a defense in depth.
   */
  public fun filterHeaders(headers: Map<String, String>): Map<String, String> =
    headers
      .filterKeys { it.lowercase(Locale.ROOT) in ALLOWED_HEADERS }
      .mapValues { (_, value) -> TelemetryRedactor.scrubText(value) ?: value }
}
