@file:JvmName("ContactUsViewModelKt")

package com.vellazo.home_landing.view_models

import java.util.Locale

/**
 * For keys, "Build Type " becomes "build_type" and "version-code" becomes "version_code".
 */
private val nonTagCharactersRegex = "[^a-z0-9]+".toRegex()
/**
 * Separators in values are removed, not replaced, and case is kept: "Pixel 7 Pro" becomes
 * "Pixel7Pro".
 */
private val tagValueSplitRegex = "[^a-zA-Z0-9.]+".toRegex()

/**
 * Turns the input into a tag key made of lowercase letters, numbers, and underscores.
 */
private fun toSupportTagKey(keyInput: String): String = keyInput
    .trim()
    .lowercase(Locale.US)
    .replace(nonTagCharactersRegex, "_")
    .trim('_')

/**
 * Turns the input into a tag value made of letters, numbers, and the dot character.
 */
private fun toSupportTagValue(valueInput: String): String {
    val trimmed = valueInput.trim()
    if (trimmed.isBlank()) return ""

    return trimmed.split(tagValueSplitRegex)
        .filter { it.isNotBlank() }
        .joinToString(separator = "")
}

internal fun addSupportTag(
    target: MutableList<String>,
    keyInput: String,
    valueInput: String?,
) {
    val key = toSupportTagKey(keyInput)
    val value = valueInput?.let(::toSupportTagValue)
    // A key or value that normalizes to nothing, such as "--", adds no tag.
    if (key.isEmpty() || value.isNullOrEmpty()) return

    // Tags take the form "key:value", for example "sdk:34".
    target += "$key:$value"
}
