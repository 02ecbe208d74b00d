package com.vellazo.telemetry.redaction

internal object TelemetryRedactor {
    const val REDACTED = "[redacted]"

    private val deniedKeyFragments = listOf(
        "authorization",
        "id_token", "idtoken",
        "access_token", "accesstoken",
        "refresh_token", "refreshtoken",
        "session_token", "sessiontoken",
        "bearer", "jwt",
        "cookie", "authtoken", "auth_token",
        "password", "passwd",
        "secret", "apikey", "api_key",
        "fcm", "pushtoken", "push_token",
        "phone", "email",
        "ssn", "socialsecurity",
        "dob", "dateofbirth", "birthdate",
        "firstname", "lastname", "fullname",
        "street", "postalcode", "zipcode",
        "cardnumber", "cvv", "iban", "routing",
        "accountnumber", "account_number",
        "address",
        "birthday",
        "latitude", "longitude",
        "geolocation"
    )

    // Short/ambiguous keys that should match exactly after normalization
    // (hyphens, underscores and spaces stripped) rather than by substring,
    // to avoid false positives like "zip" matching e.g. a "zipper" field.
    private val deniedKeyExact = setOf(
        "state",
        "city",
        "region",
        "county",
        "zip",
        "lat",
        "lng",
        "lon"
    )

    /**
     * Applied in order, each on the previous output; the "[redacted]" marker has no digits or "@",
     * so later patterns never re-match it.
     */
    private val patterns = listOf(
        Regex("\\beyJ[A-Za-z0-9_-]{6,}\\.[A-Za-z0-9_-]{6,}(?:\\.[A-Za-z0-9_-]+)?"),
        Regex("(?i)\\bbearer\\s+[A-Za-z0-9._~+/=-]{8,}"),
        Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}"),
        Regex("(?<!\\d)\\+\\d{10,15}(?!\\d)"),
        Regex("(?<!\\d)\\(?\\d{3}\\)?[-.\\s]\\d{3}[-.\\s]\\d{4}(?!\\d)"),
        Regex("(?<!\\d)\\d{3}-\\d{2}-\\d{4}(?!\\d)")
    )

    // Extra breadcrumb-only patterns on top of [patterns]: URLs and bare
    // runs of 10 to 15 digits.
    private val unstructuredBreadcrumbPatterns = listOf(
        Regex("(?i)\\b(?:https?://|www\\.)[^\\s<>\"']+"),
        Regex("(?<!\\d)\\d{10,15}(?!\\d)")
    )

    /**
     * Null or blank keys are never denied. Example: "User-Email" normalizes to "useremail", which
     * contains "email".
     */
    fun isDeniedKey(key: String?): Boolean {
        if (key.isNullOrBlank()) return false
        val normalized = key.lowercase()
            .replace("-", "")
            .replace("_", "")
            .replace(" ", "")
        if (normalized in deniedKeyExact) return true
        return deniedKeyFragments.any(normalized::contains)
    }

    fun scrubText(text: String?): String? {
        if (text.isNullOrEmpty()) return text
        return patterns.fold(text) { current, pattern ->
            pattern.replace(current, REDACTED)
        }
    }

    // A non-null value under a denied key is redacted whole; otherwise strings
    // are scrubbed and maps, collections and arrays are scrubbed element by
    // element under the same key.
    fun scrubValue(key: String?, value: Any?): Any? = when (value) {
        null -> null
        else -> when {
            // Checked before the type, so a whole map or list under a denied key becomes one
            // "[redacted]" string.
            isDeniedKey(key) -> REDACTED
            value is String -> scrubText(value)
            value is Map<*, *> -> scrubMap(value)
            value is Iterable<*> -> value.map { scrubValue(key, it) }
            value is Array<*> -> value.map { scrubValue(key, it) }
            // Unlike other arrays, a CharArray comes back as a single scrubbed String, not a list.
            value is CharArray -> scrubText(String(value))
            value is BooleanArray -> value.map { scrubValue(key, it) }
            // Primitive arrays become Lists of boxed elements, with values unchanged.
            value is ByteArray -> value.map { scrubValue(key, it) }
            value is ShortArray -> value.map { scrubValue(key, it) }
            value is IntArray -> value.map { scrubValue(key, it) }
            value is LongArray -> value.map { scrubValue(key, it) }
            value is FloatArray -> value.map { scrubValue(key, it) }
            value is DoubleArray -> value.map { scrubValue(key, it) }
            else -> value
        }
    }

    /**
     * A null map gives an empty map. Keys are stringified, with null becoming "". Keys with equal
     * strings collapse, and the last one wins.
     */
    fun scrubMap(map: Map<*, *>?): Map<String, Any?> {
        if (map == null) return emptyMap()
        return map.entries.associate { (key, value) ->
            val keyString = key?.toString().orEmpty()
            keyString to scrubValue(keyString, value)
        }
    }

    // Breadcrumb text gets the same patterns as [scrubText], and then has
    // URLs and unstructured long digit runs removed as well.
    internal fun scrubBreadcrumbText(text: String?): String? {
        // Null stays null. Empty text comes back unchanged from scrubText, and the extra patterns
        // leave it empty.
        val base = scrubText(text) ?: return null
        return unstructuredBreadcrumbPatterns.fold(base) { current, pattern ->
            pattern.replace(current, REDACTED)
        }
    }
}
