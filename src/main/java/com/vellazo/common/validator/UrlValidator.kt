/*
 * Accepts a string only if it parses as a URI with a non-blank scheme and host.
 */
package com.vellazo.common.validator

import java.net.URI

fun String.isValidAbsoluteUrl(
    requireHttps: Boolean = false
): Boolean {
    if (this.isBlank()) return false

    // Malformed syntax throws while parsing, which becomes false.
    val uri = runCatching { URI(this) }.getOrNull() ?: return false

    val scheme = uri.scheme ?: return false
    if (scheme.isBlank()) return false
    if (requireHttps && !scheme.equals("https", ignoreCase = true)) return false

    val host = uri.host
    if (host.isNullOrBlank()) return false

    return true
}
