/*
 * Lenient numeric conversion: null, unparsable strings and non-numeric values become 0.0 instead
 * of throwing.
 */
@file:JvmName("AnyExtKt")

package com.vellazo.apollo.api.extensions

import kotlin.text.toDoubleOrNull

fun Any?.toDouble(): Double =
    when (this) {
        null -> 0.0
        is Int -> this.toDouble()
        is Float -> this.toDouble()
        is Double -> this.toDouble()
        is String -> this.toDoubleOrNull() ?: 0.0
        is Number -> this.toDouble()
        else -> 0.0
    }
