/*
 * Renders every Configuration property as a bold name, a line break, the value and a blank line,
 * found by reflection, with three named properties masked.
 */
package com.vellazo.data.model

import kotlin.reflect.KProperty1

fun Configuration.formattedString(): String {
    val stringBuilder = StringBuilder()
    val needToHide = listOf("segmentKey", "velveTecLicense", "pgEncrypt")
    this::class.members
            .filterIsInstance<KProperty1<Configuration, *>>()
            .forEach { prop ->
                val isHidden = needToHide.contains(prop.name)
                // Masked values keep their first six characters, so "abcdefgh" becomes
                // "abcdef****" and null becomes "null****".
                stringBuilder
                        .append("<b>${prop.name}:</b>")
                        .append("<br>")
                        .append(
                                if (isHidden) "${prop.get(this)}".take(6) + "****"
                                else "${prop.get(this)}"
                        )
                        .append("<br>")
                        .append("<br>")
            }
    return stringBuilder.toString()
}
