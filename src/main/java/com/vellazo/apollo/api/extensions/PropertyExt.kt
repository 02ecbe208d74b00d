/*
 * Wraps nullable values in Apollo Optional and coerces loosely typed scalars into Int or Double.
 */
package com.vellazo.apollo.api.extensions

import com.apollographql.apollo3.api.Optional

/**
 * A null value becomes Absent, so the field is left out of the request.
 */
fun <T : Any> T?.optional(): Optional<T> = this?.let { Optional.Present(it) } ?: Optional.Absent

fun Any.toApiDoubleOrNull(): Double = when (this) {
    is Int -> this.toDouble()
    is Double -> this
    is String -> this.toDouble()
    else -> throw Exception()
}

/**
 * Unparseable strings and unknown types give null, and a Double such as 3.9 is truncated to 3.
 */
fun Any?.toApiIntOrNull(): Int? = when (this) {
    is Int -> this
    is Long -> this.toInt()
    is Double -> this.toInt()
    is String -> this.toIntOrNull()
    else -> null
}

/**
 * JvmName keeps this from clashing on the JVM with the non-null overload; non-numeric strings
 * still throw.
 */
@JvmName("toApiDoubleOrNull_2")
fun Any?.toApiDoubleOrNull(): Double? = when (this) {
    is Int -> this.toDouble()
    is Double -> this
    is String -> this.toDouble()
    null -> null
    else -> throw Exception()
}
