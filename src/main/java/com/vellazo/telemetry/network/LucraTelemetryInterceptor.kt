package com.vellazo.telemetry.network

import com.vellazo.telemetry.redaction.BodyRedactor
import com.vellazo.telemetry.redaction.SentryScrubbers
import io.sentry.Breadcrumb
import io.sentry.IScopes
import io.sentry.SentryLevel
import java.io.IOException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Application-side OkHttp breadcrumb interceptor for Lucra networking.
 *
 * Every request adds an `http` breadcrumb whose `data` carries the method,
 * the endpoint URL (query parameters and fragment dropped), the allowlisted
 * and scrubbed response headers, the byte-capped and redacted request and
 * response bodies, a GraphQL-errors summary when the response is JSON, the
 * failure class for transport failures (no pretend status code), the
 * duration, and a WARNING level for erroring calls.
 *
 * While [scopesProvider] returns null, traffic passes through untraced.
 */
public class LucraTelemetryInterceptor(
  private val scopesProvider: () -> IScopes?,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // No scopes: proceed without touching the SDK at all.
    val scopes = scopesProvider() ?: return chain.proceed(chain.request())
    // The clock starts before proceed, so the duration covers the rest of the chain plus the
    // peekBody buffering below, but not the caller's own body read.
    val request = chain.request()
    val start = System.nanoTime()

    val response =
      try {
        chain.proceed(request)
      } catch (failure: IOException) {
        // Transport failure: record why and when, then rethrow unchanged so
        // normal retry/handling behaviour is untouched.
        record(
          scopes = scopes,
          request = request,
          status = null,
          durationMs = elapsedMs(start),
          headers = emptyMap(),
          transportFailure = failure::class.java.simpleName,
          responseBody = null,
        )
        throw failure
      }

    // Buffer a CLONE of the body (byte-capped, non-destructive) so the caller
    // still reads the real stream.
    val responseBody = runCatching { response.peekBody(MAX_BODY_BYTES).string() }.getOrNull()
    // peekBody runs before this call, so durationMs includes buffering up to 64 KiB of the
    // response.
    record(
      scopes = scopes,
      request = request,
      status = response.code,
      durationMs = elapsedMs(start),
      headers = SentryScrubbers.filterHeaders(response.headers.toSingleValueMap()),
      transportFailure = null,
      responseBody = responseBody,
      responseContentType = response.body?.contentType()?.toString(),
    )
    return response
  }

  private fun record(
    scopes: IScopes,
    request: Request,
    status: Int?,
    durationMs: Long,
    headers: Map<String, String>,
    transportFailure: String?,
    responseBody: String?,
    responseContentType: String? = null,
  ) {
    // This parses only the capped body copy; a response cut at 65,536 bytes may fail to parse and
    // then yields no summary.
    val errorsSummary = BodyRedactor.extractGraphQlErrors(responseBody)
    // A 200 response that carries GraphQL errors still counts as errored, as does any status of
    // 400 or above.
    val errored =
      transportFailure != null ||
        (status != null && status >= HTTP_ERROR_FLOOR) ||
        errorsSummary.isNotEmpty()

    scopes.addBreadcrumb(
      Breadcrumb.http(sanitizedUrl(request.url.toString()), request.method, status).apply {
        this.level = if (errored) SentryLevel.WARNING else SentryLevel.INFO
        setData(DATA_DURATION_MS, durationMs)
        if (transportFailure != null) {
          // No pretend status code ever travels in `status` for transport
          // failures; the failure class says why there is no response.
          setData(DATA_FAILURE, transportFailure)
        }
        // Keys keep the casing returned by filterHeaders, e.g. "header.Content-Type". The prefix
        // keeps header names apart from keys such as "failure".
        headers.forEach { (name, value) -> setData(HEADER_PREFIX + name, value) }
        readRequestBody(request)?.let { body ->
          // Request bodies get the same redaction as response bodies;
          // non-JSON content is replaced with a marker rather than echoed raw.
          BodyRedactor.redact(body, request.body?.contentType()?.toString())
            ?.let { setData(DATA_REQUEST_BODY, it) }
        }
        BodyRedactor.redact(responseBody, responseContentType)
          ?.let { setData(DATA_RESPONSE_BODY, it) }
        if (errorsSummary.isNotEmpty()) {
          // At most 5 summaries; e.g. 8 errors record only the first 5.
          setData(DATA_GRAPHQL_ERRORS, errorsSummary.take(MAX_GRAPHQL_ERRORS))
        }
      },
    )
  }

  /** Buffers a copy of the request body, or null when it cannot or may not be read. */
  private fun readRequestBody(request: Request): String? {
    val body = request.body ?: return null
    // Duplex bodies cannot be buffered, and writing a one-shot body would
    // consume the caller's payload, so both are omitted.
    if (body.isDuplex() || body.isOneShot()) return null
    val length = body.contentLength()
    // The check is strictly greater than, so a body of exactly 65,536 bytes is still read.
    if (length > MAX_BODY_BYTES) return null // oversized: omit
    // A write failure drops only the request body from the breadcrumb and does not fail the call.
    return runCatching { Buffer().apply { body.writeTo(this) }.readUtf8() }.getOrNull()
  }

  /**
   * The URL **without query parameters** and without fragment, since query
   * parameters may carry credentials that must never reach Sentry.
   */
  private fun sanitizedUrl(url: String): String =
    url.substringBefore('?').substringBefore('#')

  /**
   * Integer division truncates: 1,999,999 ns gives 1 ms.
   */
  private fun elapsedMs(startNanos: Long): Long =
    (System.nanoTime() - startNanos) / NANOS_PER_MS

  /**
   * OkHttp's get returns the last value of a repeated header, so earlier values are dropped.
   */
  private fun Headers.toSingleValueMap(): Map<String, String> =
    names().associateWith { name -> this[name].orEmpty() }

  private companion object {
    /**
     * 64 KiB (65,536 bytes). This caps both the response peek and the request bodies that get
     * read.
     */
    const val MAX_BODY_BYTES = 64L * 1024L
    const val MAX_GRAPHQL_ERRORS = 5
    const val HTTP_ERROR_FLOOR = 400
    const val NANOS_PER_MS = 1_000_000L

    // Breadcrumb data keys (flat keys on a Breadcrumb.http).
    const val DATA_DURATION_MS = "duration_ms"
    const val DATA_REQUEST_BODY = "request_body"
    const val DATA_RESPONSE_BODY = "response_body"
    const val DATA_GRAPHQL_ERRORS = "graphql_errors"
    const val DATA_FAILURE = "failure"
    const val HEADER_PREFIX = "header."
  }
}
