/*
 * Converts a hex color string, with or without a leading #, to an ARGB color int.
 */
@file:JvmName("LucraStyleGuideKt")

package com.vellazo.common.style_guide

fun String.hexStringToColorInt(): Int {
    val cleanHex = if (this.startsWith("#")) substring(1) else this
    return when (cleanHex.length) {
        // Six digits get opaque alpha, so FF0000 becomes 0xFFFF0000.
        6 -> (cleanHex.toLong(16) or 0xFF000000L).toInt() // Add alpha for RGB
        8 -> cleanHex.toLong(16).toInt() // Use ARGB as is
        else -> throw IllegalArgumentException("Invalid hex string length: ${cleanHex.length}")
    }
}
