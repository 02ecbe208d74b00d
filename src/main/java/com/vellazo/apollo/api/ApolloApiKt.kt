/*
 * Joins the string entries of each error's "errors" extension list, separated by blank lines.
 */
package com.vellazo.apollo.api

import com.apollographql.apollo3.api.Error

fun List<Error>.toErrorString(): String {
    return mapNotNull {
        it.extensions?.get("errors") as? List<*>
    }
        .flatten()
        .joinToString("\n\n") { it as String }
}
